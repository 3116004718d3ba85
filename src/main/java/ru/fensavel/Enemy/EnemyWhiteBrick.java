/*
 * Enemy that moves 1.3 times the base speed and turns around where either of two map cells next to
 * its feet is zero. After a turn it shows the crying animation, then returns to the walking one.
 */
package ru.fensavel.Enemy;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Date;

import ru.fensavel.Game.BildMaps;
import ru.fensavel.Game.EnemyAdministration;
import ru.fensavel.Heroi.HeroAdministration;
import ru.fensavel.Loader.ResoursLoader;

public class EnemyWhiteBrick extends LepeshkaA {
    private long lastCheckMillis1;
    private long lastCheckMillis2;
    private Date lastCheckDate1;
    private Date lastCheckDate2;

    public EnemyWhiteBrick(float yStart, float xStart, SpriteBatch batch, int number, EnemyAdministration enemyAdministration, HeroAdministration hero) {
        super(yStart, xStart, batch, number, enemyAdministration, hero);
    }

    @Override
    protected void initSkinsAndParametr() {
        weight = BildMaps.kletkaWight;
        hight = BildMaps.kletkaWight;
        bodySpriteGoLeft = ResoursLoader.en_white_go;
        bodySpriteGoRight = ResoursLoader.en_white_go;
        bodyAnderAnatherBody = ResoursLoader.en_white_cry;
        bodyImgStayRight = ResoursLoader.en_white_stay;
        bodyImgDie = ResoursLoader.en_white_cry_a;
        velosityY = VELOSITIY;
        velocityX = VELOSITIX * 1.3F;
    }

    @Override
    int getMyNom() {
        return 118;
    }
    @Override
    void searhTrable() {
        super.searhTrable();
        // Checks the row index one past the cell at 20% of the body height, at the left edge and
        // at mid-width. If either cell is 0 the enemy reverses.
        if (BildMaps.map[BildMaps.YindexMap(yNow + hight * 0.2F) + 1][BildMaps.XindexMap(xNow)] != 0 && BildMaps.map[BildMaps.YindexMap(yNow + hight * 0.2F) + 1][BildMaps.XindexMap(xNow + 0.5f * weight)] != 0) {
            lastCheckDate1 = new Date();
            lastCheckMillis1 = lastCheckDate1.getTime();
            // Only a frame that lands 300 to 500 ms after the last turn swaps back to the walking
            // sprite. A frame that misses that window leaves the cry sprite in place.
            if (lastCheckMillis1 - lastCheckMillis2 >= 300 && lastCheckMillis1 - lastCheckMillis2 <= 500){
                bodySpriteGoLeft = bodySpriteGoRight = ResoursLoader.en_white_go;
            }
        }else {
            // Flipping the sign reverses direction. The time is recorded so the sprite window
            // above is measured from this turn.
            velocityX *= -1;
            cantChangeSide = true;
            bodySpriteGoLeft = bodySpriteGoRight = ResoursLoader.en_white_cry;
            lastCheckDate2 = new Date();
            lastCheckMillis2 = lastCheckDate2.getTime();
        }
    }
}
