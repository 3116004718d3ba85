/*
 * Abstract base for a walking enemy that moves, collides, draws and dies once per frame through
 * update(). Each frame it reads its death flag from the shared static table
 * EnemyAdministration.pointEnemyInWorld, moves by its velocities, then either plays one of two
 * timed death sequences or runs terrain checks, checks against other enemies, writes its bounds
 * back into that table and draws. Every enemy finds its table row by indefectNomber in column 0,
 * so all enemies see each other only through that shared table. Subclasses supply the sprites, the
 * size and a type number.
 */
package ru.fensavel.Enemy;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Date;

import ru.fensavel.Game.BildMaps;
import ru.fensavel.Game.EnemyAdministration;
import ru.fensavel.Game.GravityAndObstruction;
import ru.fensavel.Heroi.HeroAdministration;

public abstract class LepeshkaA {
  /**
   * Any of these animations may be left null by a subclass; drawBody tests for null before using
   * them and draws bodyImgStayRight instead.
   */
  Animation<TextureRegion> bodyAnderAnatherBody, bodySmile, bodySpriteGoLeft, bodySpriteGoRight;
  Sprite bodyImgDie, bodyImgStayRight;
  /**
   * Set when terrain has already reversed the horizontal direction this frame, so the
   * enemy-collision check does not reverse it back; cleared at the end of each living update.
   */
  boolean cantChangeSide;
  float hight, weight;
  /**
   * Default walking speed, one sixteenth of a tile per frame towards negative x; for a 64-unit
   * tile that is -4. velocityX is reset to it whenever movement has stopped.
   */
  float VELOSITIX = -BildMaps.kletkaWight / 16f, VELOSITIY = 0;
  private boolean airborne = false;
  private boolean headBumped = false;
  private boolean restingOnEnemy = false;
  private boolean animDeath1 = false;
  private boolean animDeath2 = false;
  private boolean bounced = false;
  private boolean canSmile = false;
  protected SpriteBatch batch;
  /**
   * Passed to EnemyAdministration.endObj to remove this enemy once a death sequence has finished.
   */
  int number;

  /**
   * lastTimeMs is stamped on every living frame, so both death delays count from the last frame
   * the enemy was alive.
   */
  private long lastTimeMs,
       currentTimeMs;
  private Date lastDate,
       currentDate;
  private EnemyAdministration enemyAdministration;
  HeroAdministration hero;
  float xNow, yNow;
  private float reserved4, reserved3, reserved2, reserved1;
  private boolean vertical, horizontalChange, canFly;
  float velosityY, velocityX;
  /**
   * Key of this enemy's row in pointEnemyInWorld, copied from the static counter when the enemy is
   * built.
   */
  int indefectNomber;
  private GravityAndObstruction gravityAndObstruction;

  LepeshkaA(float yStart, float xStart, SpriteBatch batch, int number, EnemyAdministration enemyAdministration, HeroAdministration hero) {
      this.batch=batch;
      this.number=number;
      this.enemyAdministration=enemyAdministration;
      this.hero=hero;
        // Runs the subclass's setup before the velocities are copied below, so a subclass may
        // change VELOSITIX there. Java runs it before the subclass's own field initialisers, so it
        // must not depend on them.
        initSkinsAndParametr();
      xNow = xStart;                                                     // Начальные координаты
      yNow = yStart - 2;                                                   // Начальные координаты
      reserved4 = 0;
      reserved3 = 0;
      reserved2 = 0;
      reserved1 = 0;
      canFly = false;
      // The velocities are copied only after initSkinsAndParametr, so they pick up any speed the
      // subclass has set.
      velosityY=VELOSITIY;
      velocityX=VELOSITIX;
      indefectNomber=EnemyAdministration.nomForAllObj;
      gravityAndObstruction=new GravityAndObstruction();
  }


    public void update(float dt) {
      // Must run first, so that a death flag written by another object this frame switches the
      // enemy into a death sequence before it moves again.
      iAlive();
      yNow += velosityY;
      xNow += velocityX;
      if (animDeath1) {                                                                                                                     // 1)проигрываем анимацию смерти
        batch.draw(bodyImgDie, xNow, yNow, weight, hight);
        currentDate = new Date();
        currentTimeMs = currentDate.getTime();
        // Death 1 shows bodyImgDie in place, since death(1) zeroed both velocities, and removes
        // the body once 1000 ms have passed.
        if (currentTimeMs - lastTimeMs >= 1000) {                                                                                          // Задержка перед удалением труппы
          enemyAdministration.endObj(number);                                                                                                          // Удаляем труп
        }
      } else if (animDeath2) {                                                                                                              // 2)проигрываем анимацию смерти
        // Death 2 draws the standing sprite rotated 180 degrees about its far corner. It moves at
        // velosityY -2.3 and velocityX 1 per frame with no gravity, flips the vertical direction
        // once after 400 ms and is removed after 2000 ms.
        batch.draw(bodyImgStayRight, xNow, yNow, weight, hight, weight, hight, 1f, 1f, 180f);
        currentDate = new Date();
        currentTimeMs = currentDate.getTime();
        if (currentTimeMs - lastTimeMs >= 400 && !bounced) {
          velosityY *= -1;
          bounced = true;
        }
        if (currentTimeMs - lastTimeMs >= 2000) {                                                                                          // Задержка перед удалением труппы
          enemyAdministration.endObj(number);                                                                                                          // Удаляем труп
        }
      } else {                                                                                                                              // если не погиб, все последующее

        lastDate = new Date();
        lastTimeMs = lastDate.getTime();                                                                                                     // Запоминаем время, от него отсчитывается анимация смерти

        // Terrain runs before the enemy check because it sets cantChangeSide, which stops a second
        // reversal in the same frame.
        searhTrable();                                                                                                                 // ищем препятствия под ногами
        searchTrableWithOtherEnemy();                                                                                                  // ищем препятствия возле себя

        writeCoordinates();
        drawBody(dt);

        // Reset here so the next frame starts without the terrain-reversal lock.
        cantChangeSide = false;


      }
    }
  void searhTrable(){
      // When terrain blocks the way ahead, walk back the other way and lock that choice for this
      // frame.
      if (gravityAndObstruction.findAllObstructionsBot(yNow, xNow, weight, hight, velocityX)) {  // ищем препятствия под ногами
        velocityX *= -1;
        cantChangeSide = true;
      }
      // The new vertical speed comes from the gravity helper, given the current position, size and
      // speed.
      velosityY = gravityAndObstruction.graviti(yNow, xNow, weight, hight, velosityY, false);
  }
  void drawBody(float dt){

    // Drawn on top of whichever branch below also draws this frame.
    if (velosityY != 0 && !canFly) {// для предотвращения глюков анимации
      batch.draw(bodyImgStayRight,
              xNow,
              yNow,
              weight,
              hight);
    }

    if (headBumped && canSmile) {                                                                                                       // если ударился головой о врага и может улыбаться
      if (bodyAnderAnatherBody == null) {
        batch.draw(bodyImgStayRight,
                xNow,
                yNow,
                weight,
                hight);
      }else {
                          batch.draw(bodySmile.getKeyFrame(dt),                                                                                                    // и анимируем
                  xNow,
                  yNow,
                  weight,
                  hight);
      }
    } else if (restingOnEnemy) {                                                                                                        // если упал на врага
      if (bodySmile == null) {
        batch.draw(bodyImgStayRight,
                xNow,
                yNow,
                weight,
                hight);
      } else {                                                                                                                          // иначе
        batch.draw(bodyAnderAnatherBody.getKeyFrame(dt),                                                                                              // и анимируем
                xNow,
                yNow,
                weight,
                hight);
      }
    } else if ((velocityX < 0 && velosityY == 0) || (canFly && velocityX < 0)) {                                                                                            // 1)если спрайт стоит и смотрит в лево или 2)он летит в лево
      if (bodySpriteGoLeft != null) {                                                                                                 // и если он умеет идти влево
        batch.draw(bodySpriteGoLeft.getKeyFrame(dt),                                                                                                 // и анимируем
                xNow, yNow,
                weight, hight);
      } else {
        batch.draw(bodyImgStayRight,   xNow, yNow,  weight, hight);  // еще один предохранитель             отрисовываем его на месте
      }
    } else if ((velocityX > 0 && velosityY == 0) || (canFly && velocityX > 0)) {                                                                                                   // 1)если спрайт стоит и смотрит в право или 2)он летит в право
      if (bodySpriteGoRight != null) {                                                                                                // и если он умеет идти вправо
        batch.draw(bodySpriteGoRight.getKeyFrame(dt),                                                                                                // и анимируем
                xNow, yNow,
                weight, hight);
      } else {
        batch.draw(bodyImgStayRight,   xNow, yNow,  weight, hight);  // еще один предохранитель             отрисовываем его на месте
      }
    } else {
      // Reached on the ground only when velocityX is 0. Restoring the default speed starts the
      // enemy walking again next frame.
      if (velosityY == 0) {
        velocityX = VELOSITIX;
      }                                                                       // если просто стоит на месте
      batch.draw(bodyImgStayRight,                                                                                                         // отрисовываем его на месте
              xNow,
              yNow,
              weight,
              hight);
    }

  }
  void writeCoordinates() {
    // The hero-contact test uses the position after this frame's move.
    killHero(yNow, xNow);
    // First try to update this enemy's existing row: columns 1 to 4 hold bottom y, left x, top y
    // and right x, and column 7 holds the horizontal speed.
    for (int y = 0; y < EnemyAdministration.pointEnemyInWorld.length; y++) {                                                              // ищем свою строку
      if (EnemyAdministration.pointEnemyInWorld[y][0] == indefectNomber) {
        EnemyAdministration.pointEnemyInWorld[y][1] = yNow;                                                                                                   // записать апдейтом координаты
        EnemyAdministration.pointEnemyInWorld[y][2] = xNow;
        EnemyAdministration.pointEnemyInWorld[y][3] = yNow + hight;
        EnemyAdministration.pointEnemyInWorld[y][4] = xNow + weight;
        EnemyAdministration.pointEnemyInWorld[y][7] = velocityX;                                                                                              // записываем скорость в базу данных
        return;
      }
    }
    // With no row yet, claim the first row whose column 0 is 0 and also store the subclass type
    // number in column 5. If every row is taken, the enemy is not recorded at all.
    for (int y = 0; y < EnemyAdministration.pointEnemyInWorld.length; y++) {                                                              // полноценный поиск свободной строки
      if (EnemyAdministration.pointEnemyInWorld[y][0] == 0) {                                                                                               // ищем свободную строку
        EnemyAdministration.pointEnemyInWorld[y][0] = indefectNomber;                                                                                                               // тех паспорт
        EnemyAdministration.pointEnemyInWorld[y][1] = yNow;
        EnemyAdministration.pointEnemyInWorld[y][2] = xNow;
        EnemyAdministration.pointEnemyInWorld[y][3] = yNow + hight;
        EnemyAdministration.pointEnemyInWorld[y][4] = xNow + weight;
        EnemyAdministration.pointEnemyInWorld[y][5] = getMyNom();
        EnemyAdministration.pointEnemyInWorld[y][7] = velocityX;                                                                                              // записываем скорость в базу данных
        return;
      }
    }
  }
    private void rideCoordinates() {                                      // проверяем столкновения с другими врагами

      // The flags are recomputed from scratch on every call, so they describe only the current
      // frame's contacts.
      vertical = false;
      horizontalChange = false;
      headBumped = false;
		 if(velocityX==0)
			 velocityX=VELOSITIX;
      restingOnEnemy = false;

      for (int y = 0; y < EnemyAdministration.pointEnemyInWorld.length; y++) {


        // Skips empty rows and this enemy's own row.
        if (EnemyAdministration.pointEnemyInWorld[y][0] != 0 && EnemyAdministration.pointEnemyInWorld[y][0] !=
                indefectNomber) {
          // Side contact: a point at 5% or at 80% of its height lies inside the other enemy's
          // vertical span. Because && binds tighter than ||, each line pairs its own two bounds.
          if (((yNow + hight * .05f >= EnemyAdministration.pointEnemyInWorld[y][1]) && (yNow + hight * .05f <= EnemyAdministration.pointEnemyInWorld[y][3])) ||
              (yNow + hight * .8f >= EnemyAdministration.pointEnemyInWorld[y][1]) && (yNow + hight * .8f <= EnemyAdministration.pointEnemyInWorld[y][3])) {
            // Horizontal overlap checks only whether this enemy's left or right edge lies within
            // the other's span, so a narrower enemy sitting fully between those edges is not
            // detected.
            if ((xNow >= EnemyAdministration.pointEnemyInWorld[y][2] && xNow <= EnemyAdministration.pointEnemyInWorld[y][4]) ||
                (xNow + weight >= EnemyAdministration.pointEnemyInWorld[y][2]) && (xNow + weight <= EnemyAdministration.pointEnemyInWorld[y][4])) {
              restingOnEnemy = false;

              horizontalChange = true;

            }
          }
          // Enemies taller than one tile also test their midpoint, so a short enemy beside them
          // between the 5% and 80% points is still caught.
          if (hight > BildMaps.kletkaWight) {
            if (((yNow + hight * .5f >= EnemyAdministration.pointEnemyInWorld[y][1]) && (yNow + hight * .5f <= EnemyAdministration.pointEnemyInWorld[y][3]))) {
              if ((xNow >= EnemyAdministration.pointEnemyInWorld[y][2] && xNow <= EnemyAdministration.pointEnemyInWorld[y][4]) ||
                      (xNow + weight >= EnemyAdministration.pointEnemyInWorld[y][2]) && (xNow + weight <= EnemyAdministration.pointEnemyInWorld[y][4])) {
                restingOnEnemy = false;

                horizontalChange = true;

              }
            }
          }
          // Head bump: a point just above its top (102% of height) is inside the other enemy while
          // its bottom is not.
          if ((yNow + hight * 1.02f >= EnemyAdministration.pointEnemyInWorld[y][1]) && (yNow + hight * 1.02f <= EnemyAdministration.pointEnemyInWorld[y][3]) && !((yNow >= EnemyAdministration.pointEnemyInWorld[y][1]) && (yNow <= EnemyAdministration.pointEnemyInWorld[y][3]))) { // если ударился головой о врага
            if ((xNow >= EnemyAdministration.pointEnemyInWorld[y][2] && xNow <= EnemyAdministration.pointEnemyInWorld[y][4]) ||
                (xNow + weight >= EnemyAdministration.pointEnemyInWorld[y][2]) && (xNow + weight <= EnemyAdministration.pointEnemyInWorld[y][4])) {
              headBumped = true;
              restingOnEnemy = false;
              vertical = true;
            }
          }
          // Landing: its bottom is at most 10% of its height below the other's top and at most 0.3
          // tile above it, and its own top is outside the other. For example, with a 32-unit tile,
          // top 100 and yNow 105, the gap 5 is within 9.6, so it rests.
          if ((yNow + hight * .1f >= EnemyAdministration.pointEnemyInWorld[y][3]) && (yNow - EnemyAdministration.pointEnemyInWorld[y][3] <= BildMaps.kletkaWight * .3f) && !((yNow + hight >= EnemyAdministration.pointEnemyInWorld[y][1]) && (yNow + hight <= EnemyAdministration.pointEnemyInWorld[y][3]))) {  // если упал на врага
            if ((xNow >= EnemyAdministration.pointEnemyInWorld[y][2] && xNow <= EnemyAdministration.pointEnemyInWorld[y][4]) ||
                    (xNow+weight>= EnemyAdministration.pointEnemyInWorld[y][2]) && (xNow + weight <= EnemyAdministration.pointEnemyInWorld[y][4])) {
              restingOnEnemy = true;
              vertical = true;
            }
          }
        }
      }
    }
    private void searchTrableWithOtherEnemy() {
      rideCoordinates();                                                                            // проверяем столкновения с другими врагами

      // Reverse on side contact unless terrain already reversed the direction this frame.
      if (horizontalChange && !cantChangeSide) {
        velocityX *= -1;
        horizontalChange = false;
      }
				if (vertical) {                                                               // если есть препятствия
					// When only resting on an enemy, the speed from the gravity helper is left as
					// it is; it is zeroed only if the head is also bumped.
					if (restingOnEnemy) {
						if (headBumped) velosityY=0;
					} else if(headBumped) {
            velosityY = 0;
            airborne = false;
          }else {
            velosityY = 0;                                                        // останавливаем вертикальное движение
            airborne = false;
          }
				} else {
            airborne = true;
				}
    }

  /**
   * Освобождает свою строку в базе врагов и запускает анимацию смерти (1 или 2)
   *
   * @param howHiDie вид смерти
   */
  void death(int howHiDie) {
    // Clearing column 0 frees the row for other enemies and stops iAlive from finding it again, so
    // death runs once. Column 6 is cleared so a new enemy taking the row does not start out dead.
    for (int y = 0; y < EnemyAdministration.pointEnemyInWorld.length; y++) {                                                  // ищем свою строку
      for (int x = 0; x < EnemyAdministration.pointEnemyInWorld[0].length; x++) {
        if (EnemyAdministration.pointEnemyInWorld[y][0] == indefectNomber) {
          EnemyAdministration.pointEnemyInWorld[y][0] = 0; // ставим пустой тех паспорт
          EnemyAdministration.pointEnemyInWorld[y][6] = 0; // стираем запись о смерти, для новых живых существ
        }
      }
      // This branch sits inside the row loop, so it runs on each pass and sets the same values
      // every time.
      if (howHiDie == 1) {                                                                        // выбор действия зависит от вида смерти
        velosityY = 0;
        velocityX = 0;
        animDeath1 = true;
      } else if (howHiDie == 2) {
        velosityY = -2.3f;
        velocityX = 1;
        animDeath2 = true;
      }
    }
  }

  private void iAlive() {                                                                                                                 // проверка смертей
    for (int y = 0; y < EnemyAdministration.pointEnemyInWorld.length; y++) {                                                                      // ищем свою строку
      for (int x = 0; x < EnemyAdministration.pointEnemyInWorld[0].length; x++) {
        // Column 6 of its own row holds the death kind; 1 and 2 pick the matching death sequence
        // and any other value is ignored. The search stops at the first match.
        if (EnemyAdministration.pointEnemyInWorld[y][0] == indefectNomber && EnemyAdministration.pointEnemyInWorld[y][6] == 1) {
          death(1);
          return;
        } else if (EnemyAdministration.pointEnemyInWorld[y][0] == indefectNomber && EnemyAdministration.pointEnemyInWorld[y][6] == 2) {
          death(2);
          return;
        }
      }
    }
  }

  /**
   * Устанавливает величину скорости по оси OX
   *
   * @param i
   */
  public void setVelosityX(float i) {
    velocityX = i;
  }
  void killHero(float y,float x){
    // The hero dies when the gap between its coordinates and the given point is below 90% of the
    // hero's width and 90% of its height; for a hero 30 units wide, the x gap must be under 27.
    if((Math.abs(hero.getXHero()-x)<hero.getWeightHero()*.9f)&&(Math.abs(hero.getYHero()-y)<hero.getHightHero()*.9f)){
      BildMaps.heroWasBorn=false;
      HeroAdministration.kill=true;
    }
  }
  /**
   * The subclass type number, stored in column 5 when the enemy first claims its table row.
   */
  abstract int getMyNom();

    /**
     * Called from the constructor before the coordinates are set. It must assign the sprites,
     * animations, hight and weight that the drawing and collision code reads.
     */
    protected abstract void initSkinsAndParametr();
}
