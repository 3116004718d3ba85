/*
 * Two-cell-tall enemy that walks like its base class and checks every 5 s whether the hero is more
 * than 3 cells away horizontally. If so, it ends itself, passes 119 to admin.action and dies with
 * code 3, skipping that frame's update. It kills a hero that overlaps it near its upper cell.
 */
package ru.fensavel.Enemy;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Date;

import ru.fensavel.Game.BildMaps;
import ru.fensavel.Game.EnemyAdministration;
import ru.fensavel.Heroi.HeroAdministration;
import ru.fensavel.Loader.ResoursLoader;

public class EnemyBigForAnna2 extends LepeshkaA {
    private Date lastCheckDate2;
    private long lastCheckMillis2;
    private Date lastCheckDate1;
    private int numOblDie;
    private EnemyAdministration admin;
    private BildMaps bildMaps;
    private long lastCheckMillis1;

    public EnemyBigForAnna2(float yStart, float xStart, SpriteBatch batch, int number, EnemyAdministration admin, BildMaps bildMaps, HeroAdministration hero) {
        // The start y is moved down two cells.
        super(yStart - 2 * BildMaps.kletkaWight, xStart, batch, number, admin, hero);
        this.admin = admin;
        this.bildMaps = bildMaps;
        // The first 5 s window starts at construction.
        lastCheckDate1 = new Date();
        lastCheckMillis1 = lastCheckDate1.getTime();
    }

    @Override
    protected void initSkinsAndParametr() {
        weight = BildMaps.kletkaWight;
        hight = BildMaps.kletkaWight * 2;
        bodySpriteGoLeft = ResoursLoader.en_big_2_goLeft;
        bodySpriteGoRight = ResoursLoader.en_big_2_goRight;
        bodyAnderAnatherBody = ResoursLoader.en_big_2_goLeft;
        bodyImgStayRight = ResoursLoader.en_big_2_l_a;
        bodyImgDie = ResoursLoader.en_big_2_l_a;
        velosityY = VELOSITIY;
        velocityX = VELOSITIX;
        // Matches the getMyNom value of EnemyBigForAnna1.
        numOblDie = 119;
    }

    @Override
    int getMyNom() {
        return 1119;
    }

    @Override
    public void update(float delta) {
        if (bildMaps.heroWasBorn) {
            lastCheckDate2 = new Date();
            lastCheckMillis2 = lastCheckDate2.getTime();
            // The window restarts every 5 s whatever the distance, so distance is sampled once per
            // window rather than each frame. The clock only advances while the hero exists.
            if (lastCheckMillis2 - lastCheckMillis1 > 5000) {
                lastCheckDate1 = new Date();
                lastCheckMillis1 = lastCheckDate1.getTime();
                // With the hero at x 500 and a cell of 100, the enemy is removed when x is above
                // 800 or below 200.
                if ((xNow > bildMaps.hero.getXHero() + 3 * BildMaps.kletkaWight) || (xNow < bildMaps.hero.getXHero() - 3 * BildMaps.kletkaWight)) {
                    admin.endObj(number);
                    admin.action(yNow, xNow, numOblDie);
                    death(3);
                    //kill enemy
                    return;
                }
            }
        }
        super.update(delta);
    }

    @Override
    void killHero(float y,float x) {
        super.killHero(y,x);
        // Same thresholds as EnemyBigForAnna1, but here the test runs on every call.
        if (Math.abs(hero.getXHero() - x) < 0.9F*hero.getWeightHero()
                && Math.abs(hero.getYHero() - y - BildMaps.kletkaWight) < 0.8F*hero.getHightHero()) {
            bildMaps.heroWasBorn = false;
            HeroAdministration.kill = true;
        }
    }
}
