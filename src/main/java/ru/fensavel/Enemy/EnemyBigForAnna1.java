/*
 * Enemy that walks like its base class until the hero is within one cell horizontally. It then
 * grows to two cells tall, stops moving, plays the en_big_pasagvey animation and kills a hero it
 * overlaps. About 2 s after it stopped, it passes 1119 to admin.action, dies with code 3 and is
 * ended in the administration. The number 1119 is what EnemyBigForAnna2 returns from getMyNom,
 * while this class returns 119.
 */
package ru.fensavel.Enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Date;

import ru.fensavel.Game.BildMaps;
import ru.fensavel.Game.EnemyAdministration;
import ru.fensavel.Heroi.HeroAdministration;
import ru.fensavel.Loader.ResoursLoader;

public class EnemyBigForAnna1 extends LepeshkaA {
    /**
     * True once the enemy has stopped and grown; it never turns false again.
     */
    private boolean startPasegvay;
    private Date lastCheckDate1;
    private Date lastCheckDate2;
    protected EnemyAdministration admin;
    /**
     * Number handed to admin.action when this enemy ends.
     */
    protected int numOblDie;
    private BildMaps bildMaps;
    private long lastCheckMillis2;
    private long lastCheckMillis1;

    public EnemyBigForAnna1(float yStart, float xStart, SpriteBatch batch, int number,
            EnemyAdministration admin, BildMaps bildMaps, HeroAdministration hero) {
        super(yStart, xStart, batch, number, admin, hero);
        this.admin = admin;
        this.bildMaps = bildMaps;
        startPasegvay = false;
    }

    @Override
    protected void initSkinsAndParametr() {
        weight = BildMaps.kletkaWight;
        hight = BildMaps.kletkaWight;
        bodySpriteGoLeft = ResoursLoader.en_big_1_goLeft;
        bodySpriteGoRight = ResoursLoader.en_big_1_goRight;
        bodyAnderAnatherBody = ResoursLoader.en_big_1_goLeft;
        bodyImgStayRight = ResoursLoader.en_big_1_l_a;
        bodyImgDie = ResoursLoader.en_big_1_l_a;
        velosityY = VELOSITIY;
        velocityX = VELOSITIX;
        numOblDie = 1119;
    }

    @Override
    int getMyNom() {
        return 119;
    }
    @Override
    public void update(float delta) {
        if (bildMaps.heroWasBorn) {
            // With the hero at x 500 and a cell of 100, this holds for x in 400 to 500 or 500 to
            // 600, both ends open, so x exactly 500 does not trigger.
            if ((xNow > bildMaps.hero.getXHero()
                    && xNow < bildMaps.hero.getXHero() + BildMaps.kletkaWight)
                    || ((xNow < bildMaps.hero.getXHero()
                    && xNow > bildMaps.hero.getXHero() - BildMaps.kletkaWight))) {
                // The growth runs once, on the first frame in range: with a cell of 100 and y at
                // 300, y drops to 200 and the height becomes 200, so the body spans 200 to 400.
                // writeCoordinates then stores the new bounds.
                if (!startPasegvay) {
                    yNow -= hight;
                    hight = BildMaps.kletkaWight * 2;
                    writeCoordinates();
                }
                startPasegvay = true;
                velosityY = 0;
                velocityX = 0;
            }
            if (!startPasegvay) {
                super.update(delta);
                // Stamped on every walking frame, so the 2 s count starts from the last frame
                // before the enemy stopped.
                lastCheckDate1 = new Date();
                lastCheckMillis1 = lastCheckDate1.getTime();
            } else {
                killHero(yNow,xNow);
                lastCheckDate2 = new Date();
                lastCheckMillis2 = lastCheckDate2.getTime();
                // Drawing happens here directly, because super.update is no longer called after
                // the stop.
                batch.draw(ResoursLoader.en_big_pasagvey.getKeyFrame(delta), xNow, yNow, weight,
                        hight);
                if (lastCheckMillis2 - lastCheckMillis1 > 2000) {
                    newLife();
                }
            }
        }
    }
    private void newLife() {
        // The point passed is the top of the grown body, yNow plus two cells.
        admin.action(yNow + hight, xNow, numOblDie);
        death(3);
        admin.endObj(number);

    }
    @Override
    void killHero(float y,float x) {
        super.killHero(y,x);
        // The extra hit test only applies after the growth, when the body is two cells tall.
        if (startPasegvay) {
            Gdx.app.log("1212",String.valueOf(Math.abs(hero.getYHero() - y - BildMaps.kletkaWight)/hero.getHightHero()));
            // Horizontally, a hit needs the gap under 0.9 hero widths. Vertically, the hero's y is
            // compared with one cell above the enemy's y and must be within 0.8 hero heights.
            if (Math.abs(hero.getXHero() - x) < 0.9F*hero.getWeightHero()
                    && Math.abs(hero.getYHero() - y - BildMaps.kletkaWight) < 0.8F*hero.getHightHero()) {
                bildMaps.heroWasBorn = false;
                HeroAdministration.kill = true;
            }
        }
    }
}
