/*
 * Enemy that walks like its base class and sings when the hero has stayed close for a while. While
 * the hero is within 6 cells horizontally and the enemy's y is between the hero's y and one cell
 * above it, the elapsed time is measured from lastCheckMillis2. Between 10 and 13 s it stops,
 * plays bar_song once and draws the crying animation. Past 13 s it stops the song and restarts the
 * count.
 */
package ru.fensavel.Enemy;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Date;

import ru.fensavel.Game.BildMaps;
import ru.fensavel.Game.EnemyAdministration;
import ru.fensavel.Heroi.HeroAdministration;
import ru.fensavel.Loader.ResoursLoader;
import ru.fensavel.Screen.StartScreen;

public class EnemyGreyBrick extends LepeshkaA {
    private Date lastCheckDate1;
    private Date lastCheckDate2;
    /**
     * True while singing; drawBody uses it to pick the animation.
     */
    private boolean sing;
    private BildMaps bildMaps;
    private long lastCheckMillis2;
    private long lastCheckMillis1;
    /**
     * Lets bar_song start only once per singing period.
     */
    private boolean singStart;

    public EnemyGreyBrick(float yStart, float xStart, SpriteBatch batch, int number, EnemyAdministration enemyAdministration, HeroAdministration hero,BildMaps bildMaps) {
        super(yStart, xStart, batch, number, enemyAdministration, hero);
        this.bildMaps=bildMaps;
        sing=false;
        singStart=true;
    }

    @Override
    protected void initSkinsAndParametr() {
        weight = BildMaps.kletkaWight;
        hight = BildMaps.kletkaWight;
        bodySpriteGoLeft = ResoursLoader.en_grey_goLeft;
        bodySpriteGoRight = ResoursLoader.en_grey_goRight;
        bodyAnderAnatherBody = ResoursLoader.en_grey_cry;
        bodyImgStayRight = ResoursLoader.en_grey_go_l_a;
        bodyImgDie = ResoursLoader.en_grey_cry_a;
        velosityY = VELOSITIY;
        velocityX = VELOSITIX;
    }

    @Override
    int getMyNom() {
        return 117;
    }
    @Override
    public void update(float delta) {
        if (bildMaps.heroWasBorn) {
            if ((((xNow > bildMaps.hero.getXHero()) && (xNow < bildMaps.hero.getXHero() + 6 * BildMaps.kletkaWight))
                    || (xNow < bildMaps.hero.getXHero()) && (xNow > bildMaps.hero.getXHero() - 6 * BildMaps.kletkaWight))
                    && yNow>=bildMaps.hero.getYHero()&&yNow<=bildMaps.hero.getYHero()+BildMaps.kletkaWight) {
                lastCheckDate1 = new Date();
                lastCheckMillis1 = lastCheckDate1.getTime();
                // lastCheckMillis2 starts at 0, so the first in-range frame sees a huge gap and
                // takes the reset branch, which starts a proper 10 s count.
                if (lastCheckMillis1 - lastCheckMillis2 >= 10000) {
                    if(lastCheckMillis1 - lastCheckMillis2 <=13000){
                        sing=true;
                        velocityX=0;
                        if(singStart){
                            ResoursLoader.bar_song.play(StartScreen.soundVol);
                            singStart=false;
                        }
                    }else{
                        sing=false;
                        singStart=true;
                        ResoursLoader.bar_song.stop();
                        // Moving the reference to now makes the next song due 10 s later if the
                        // hero stays in range.
                        lastCheckMillis2 = lastCheckMillis1;
                    }
                }
            }else{
                // Leaving range keeps pushing the reference time forward, so the 10 s count
                // restarts on return, and ends a song in progress.
                singStart=true;
                if (sing) {
                    sing=false;
                    ResoursLoader.bar_song.stop();
                }
                lastCheckDate2 = new Date();
                lastCheckMillis2 = lastCheckDate2.getTime();
            }
        }
        // Movement and drawing still run each frame, singing or not.
        super.update(delta);
    }
    @Override
    void drawBody(float delta) {
        // bodyAnderAnatherBody is used as the singing animation.
        if(sing){
            batch.draw(bodyAnderAnatherBody.getKeyFrame(delta),xNow,yNow,weight,hight);
        } else{
            super.drawBody(delta);
        }
    }
}
