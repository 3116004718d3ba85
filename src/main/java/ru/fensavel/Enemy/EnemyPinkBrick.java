/*
 * Enemy that stands still until the hero comes within 3 cells horizontally and one cell
 * vertically. It then moves at half the base horizontal speed, with the sign taken from which side
 * of the hero it is on. After the hero has been out of that box for 10 s, it goes back to
 * standing: no velocity, the stay_q image, and no base update. It draws its standing image 14%
 * larger and, to match, raises the bottom of its stored bounds.
 */
package ru.fensavel.Enemy;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Date;

import ru.fensavel.Game.BildMaps;
import ru.fensavel.Game.EnemyAdministration;
import ru.fensavel.Heroi.HeroAdministration;
import ru.fensavel.Loader.ResoursLoader;

public class EnemyPinkBrick extends LepeshkaA {
    private Date lastCheckDate1;
    private Date lastCheckDate2;
    /**
     * True while the enemy is idle; it makes the direction and image be set only once per chase.
     */
    private boolean cangeCondison;
    private boolean cangeCondison2;
    private BildMaps bildMaps;
    private long lastCheckMillis2;
    private long lastCheckMillis1;

    public EnemyPinkBrick(float yStart, float xStart, SpriteBatch batch, int number,EnemyAdministration enemyAdministration, HeroAdministration hero,BildMaps bildMaps) {
        super(yStart, xStart, batch, number, enemyAdministration, hero);
        this.bildMaps=bildMaps;
    }
    @Override
    protected void initSkinsAndParametr() {
        weight = BildMaps.kletkaWight;
        hight = BildMaps.kletkaWight;
        bodySpriteGoLeft = ResoursLoader.en_pink_goLeft;
        bodySpriteGoRight =ResoursLoader. en_pink_goRight;
        bodyAnderAnatherBody = ResoursLoader.en_pink_cry;
        bodyImgStayRight = ResoursLoader.en_pink_stay_q;
        bodyImgDie = ResoursLoader.en_pink_cry_a;
        velosityY = VELOSITIY;
        // Starts at 0, so drawBody shows the standing image and the enemy stays put until first
        // triggered.
        velocityX = 0;
        cangeCondison=true;
        cangeCondison2=true;
    }
    @Override
    int getMyNom() {
        return 116;
    }
    @Override
    public void update(float delta) {
        if(bildMaps.heroWasBorn){
            if(((xNow > bildMaps.hero.getXHero())&&(xNow<bildMaps.hero.getXHero()+3*BildMaps.kletkaWight))
                    ||(xNow<bildMaps.hero.getXHero())&&(xNow>bildMaps.hero.getXHero()-3*BildMaps.kletkaWight)){
                if(yNow >= bildMaps.hero.getYHero() - BildMaps.kletkaWight && yNow <= bildMaps.hero.getYHero() + BildMaps.kletkaWight){
                    lastCheckDate1 = new Date();
                    // Marks the last frame the hero was in range; the 10 s grace period counts
                    // from here.
                    lastCheckMillis1 = lastCheckDate1.getTime();
                        if(cangeCondison){
                            // Positive when the enemy is at or to the right of the hero's x,
                            // negative otherwise. The direction is fixed at the start of a chase.
                            if((xNow - bildMaps.hero.getXHero())>=0)velocityX = 0.5F * VELOSITIX;
                            else velocityX = 0.5F * -VELOSITIX;
                            bodyImgStayRight=ResoursLoader.en_pink_stay;
                            cangeCondison=false;
                        }
                        super.update(delta);

                }else {
                    lastCheckDate2 = new Date();
                    lastCheckMillis2 = lastCheckDate2.getTime();
                    // lastCheckMillis1 starts at 0, so before the first encounter this is always
                    // false and the enemy stays idle.
                    if (lastCheckMillis2 - lastCheckMillis1 < 10000) {
                        super.update(delta);
                    } else {
                        bodyImgStayRight=ResoursLoader.en_pink_stay_q;
                        cangeCondison=true;
                        velocityX = 0;
                        // Idle frames skip super.update, so only drawing and the coordinate record
                        // happen.
                        drawBody(delta);
                        writeCoordinates();
                    }
                }
            }else {
                lastCheckDate2 = new Date();
                lastCheckMillis2 = lastCheckDate2.getTime();
                // Same 10 s grace as the vertical miss above, for a horizontal miss.
                if (lastCheckMillis2 - lastCheckMillis1 < 10000) {
                    super.update(delta);
                } else {
                    bodyImgStayRight=ResoursLoader.en_pink_stay_q;
                    cangeCondison=true;
                    velocityX = 0;
                    drawBody(delta);
                    writeCoordinates();
                }
            }
        }
    }
    @Override
    void drawBody(float delta) {
        // Any zero velocity means standing, so the static image is drawn 1.14 times the normal
        // size instead of an animation frame.
        if(velocityX==0){
            batch.draw(bodyImgStayRight,xNow,yNow,weight*1.14f,hight*1.14f);
        }else{
            super.drawBody(delta);
        }
    }
    @Override
    void writeCoordinates() {
        // Every coordinate write also runs the hero hit test, including on idle frames.
        killHero(yNow,xNow);
        // A row whose column 0 equals indefectNomber is this enemy's slot and is updated in place.
        // Column 5 is written only when a slot is first claimed.
        for (int k = 0; k < EnemyAdministration.pointEnemyInWorld.length; k++) {
            if (EnemyAdministration.pointEnemyInWorld[k][0] == indefectNomber) {
                // The bottom is raised by 0.14 of a cell. With a cell of 100 and y at 300, the
                // stored bottom is 314.
                EnemyAdministration.pointEnemyInWorld[k][1] = yNow+BildMaps.kletkaWight*0.14f;
                EnemyAdministration.pointEnemyInWorld[k][2] = xNow;
                EnemyAdministration.pointEnemyInWorld[k][3] = yNow + hight;
                EnemyAdministration.pointEnemyInWorld[k][4] = xNow + weight;
                EnemyAdministration.pointEnemyInWorld[k][7] = velocityX;
                return;
            }
        }
        // With no existing slot, the first row whose column 0 is 0 is claimed. If every row is
        // taken, nothing is recorded.
        for (int k = 0; k < EnemyAdministration.pointEnemyInWorld.length; k++) {
            if (EnemyAdministration.pointEnemyInWorld[k][0] == 0) {
                EnemyAdministration.pointEnemyInWorld[k][0] = indefectNomber;
                EnemyAdministration.pointEnemyInWorld[k][1] = yNow+BildMaps.kletkaWight*0.14f;
                EnemyAdministration.pointEnemyInWorld[k][2] = xNow;
                EnemyAdministration.pointEnemyInWorld[k][3] = yNow + hight;
                EnemyAdministration.pointEnemyInWorld[k][4] = xNow + weight;
                EnemyAdministration.pointEnemyInWorld[k][5] = getMyNom();
                EnemyAdministration.pointEnemyInWorld[k][7] = velocityX;
                return;
            }
        }
    }
}
