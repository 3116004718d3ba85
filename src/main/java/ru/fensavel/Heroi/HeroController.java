/*
 * Turns touch events into held-button flags and, once per frame, turns those flags into the hero's
 * velocity, facing and sprite. startTouch runs on each finger down or up: it sets press flags from
 * fixed screen rectangles, or passes an off-button touch on to brick building. controllerOutput
 * then runs the jump, horizontal, climb and fight steps in that order, with later steps
 * overwriting the velocityY and sprite set by earlier ones. The ladder check comes last and sets
 * LevelScreen.staircaseNear, which pressBtnUp and pressBtnDown need on the next touch.
 */
package ru.fensavel.Heroi;

import ru.fensavel.Game.BildMaps;
import ru.fensavel.Game.EnemyAdministration;
import ru.fensavel.Loader.ResoursLoader;
import ru.fensavel.Screen.LevelScreen;
import ru.fensavel.Screen.StartScreen;

/**
 * Turns screen touches into button flags, then once per frame turns those flags into the hero's
 * velocity and sprite. Each button has a press flag set on touch-down and a didTouch flag set
 * while the flag is applied, so the output can undo only what was actually applied.
 */
class HeroController {

    /**
     * Set when a touch-down lands on a movement, jump, climb or usable fight button; it is cleared
     * on release.
     */
    boolean weTouchSomteinButtn;

    boolean pressUp;
    boolean pressDown;

    private boolean pressRight, pressLeft, pressFigt, pressJamp;
    private boolean didTouchBtnUpOrDown;
    private boolean didTouchBtnLeft, didTouchBtnRight, didTouchBtnJamp,
            didTouchBtnFigt;

    /**
     * Set when a touch-down lands on the tools square; nothing in this class clears it.
     */
    boolean pressTols;
    private boolean presTools;
    private boolean canJamp;
    /**
     * Last horizontal direction taken; the jump, fight and idle steps use it to pick left- or
     * right-facing sprites.
     */
    private boolean watchLeft;
    /**
     * True while the jump or climb branch is driving velocityY, and reset to false when that
     * branch releases.
     */
    boolean jampAndClimb;
    /**
     * Screen y where the current jump started, captured while the hero is not moving vertically.
     */
    private float yStartJamp;


    /**
     * All limits are fractions of one map cell, so motion scales with the cell size; with a cell
     * of 80 the jump peak is 80, each step adds 1, the run limit is about 6.67, jump speed is
     * about -13.33 and climb speed about 3.08.
     */
    private final float TOP_JAMP = BildMaps.kletkaWight;
    private final float DELTA_VEL_X = BildMaps.kletkaWight / 80.0f;
    private final float MAX_VELOSITY_X = BildMaps.kletkaWight / 12.0f;
    private final float MAX_VELOSITY_Y = -BildMaps.kletkaWight / 6.0f;
    private final float MAX_VELOSITY_CLIMB = BildMaps.kletkaWight / 26.0f;

    private HeroAdministration hero;

    HeroController(HeroAdministration hero) {
        this.hero = hero;
        // The hero can jump from the start; later this is re-armed only by the idle branch of the
        // jump step.
        canJamp = true;
    }

    /**
     * Входные параметры - координаты пальца при нажатии на экран.
     * Запоминает, какие кнопки нажаты или отпущены; касание вне кнопок
     * передается на постройку кирпича.
     */
    void startTouch(int yTouch, int xTouch, boolean touchDoun) {
////--------------------touchDoun===TRUE------------------------------------------
        if (touchDoun) {
            // Every detector runs on each touch-down, so one touch can set several flags if the
            // rectangles overlap.
            pressBtnLeft(yTouch, xTouch);

            pressBtnRight(yTouch, xTouch);
            pressBtnJamp(yTouch, xTouch);
            pressBtnUp(yTouch, xTouch);
            pressBtnDown(yTouch, xTouch);
            pressBtnFight(yTouch, xTouch);

            pressTools(yTouch, xTouch);

            // Any touch that hits none of these buttons is passed on as a request to build a brick
            // at that point.
            if (pressLeft || pressRight || pressJamp || pressDown || pressUp || (pressFigt && HeroAdministration.marioMeetHamer)) {
                weTouchSomteinButtn = true;
            } else {
                hero.startBildBrick(yTouch, xTouch);
            }
////-------------------touchDoun===FALS-------------------------------------------
        } else {
            // Lifting this pointer's finger clears every button it pressed, applied or not, so a
            // tap shorter than a frame leaves nothing held.
            if (didTouchBtnLeft || pressLeft) {
                ResoursLoader.stepSound.stop();
                pressLeft = false;
            }
            if (didTouchBtnRight || pressRight) {
                ResoursLoader.stepSound.stop();
                pressRight = false;
            }
            // Releasing jump also disarms jumping, so holding the button again in mid-air does
            // nothing until the hero stands still again.
            if (didTouchBtnJamp || pressJamp) {
                pressJamp = false;
                canJamp = false;
            }
            if (didTouchBtnUpOrDown || pressUp || pressDown) {
                ResoursLoader.climbSound.stop();
                pressUp = false;
                pressDown = false;
            }
            if (didTouchBtnFigt || pressFigt) {
                pressFigt = false;
            }
            if (!pressLeft && !pressRight && !pressUp && !pressDown && !pressJamp && !pressFigt) {
                weTouchSomteinButtn = false;
            }
        }
    }

    //------Нажата кнопка влево?------------------------------------------------------------------
    private void pressBtnLeft(int yTouch, int xTouch) {
        // The left arrow is a weightArrowBtn by hightAllBtn rectangle starting at xStartLeftBtn on
        // the bottom button row.
        if ((xTouch >= LevelScreen.xStartLeftBtn
                && xTouch < LevelScreen.xStartLeftBtn + LevelScreen.weightArrowBtn)
                &&
                (yTouch >= LevelScreen.yStartAllBotoomBtn
                        && yTouch < LevelScreen.yStartAllBotoomBtn + LevelScreen.hightAllBtn)) {
            ResoursLoader.stepSound.play(StartScreen.soundVol * 0.2f);
            // The step sound keeps looping while the arrow is held and is stopped on release.
            ResoursLoader.stepSound.loop(StartScreen.soundVol * 0.2f);
            pressLeft = true;
        }
    }

    //------Нажата кнопка вправо?------------------------------------------------------------------
    private void pressBtnRight(int yTouch, int xTouch) {
        // The right arrow sits directly after the left one, covering the next weightArrowBtn of
        // width on the same row.
        if ((xTouch >= LevelScreen.xStartLeftBtn + LevelScreen.weightArrowBtn
                && xTouch < LevelScreen.xStartLeftBtn + LevelScreen.weightArrowBtn * 2)
                &&
                (yTouch >= LevelScreen.yStartAllBotoomBtn
                        && yTouch < LevelScreen.yStartAllBotoomBtn + LevelScreen.hightAllBtn)) {
            ResoursLoader.stepSound.play(StartScreen.soundVol * 0.2f);
            ResoursLoader.stepSound.loop(StartScreen.soundVol * 0.2f);
            pressRight = true;
        }
    }

    //------Нажата кнопка прыгнуть?------------------------------------------------------------------
    private void pressBtnJamp(int yTouch, int xTouch) {
        // The jump button is a square with sides of weightRoundBtn, with its top-left corner at
        // (xEnd, yStJamp).
        if (xTouch >= LevelScreen.xEnd && xTouch < LevelScreen.xEnd + LevelScreen.weightRoundBtn
                && yTouch >= LevelScreen.yStJamp && yTouch < LevelScreen.yStJamp + LevelScreen.weightRoundBtn) {
            ResoursLoader.jampSound.play(StartScreen.soundVol);
            pressJamp = true;
        }
    }

    //------Нажата кнопка удар?------------------------------------------------------------------
    private void pressBtnFight(int yTouch, int xTouch) {
        // The fight area spans two round-button widths ending at xEnd, where the jump button
        // starts, on the same row as jump; it is a button only once the hammer is picked up.
        if (xTouch >= LevelScreen.xEnd - LevelScreen.weightRoundBtn * 2 && xTouch < LevelScreen.xEnd
                && yTouch >= LevelScreen.yStJamp && yTouch < LevelScreen.yStJamp + LevelScreen.weightRoundBtn
                && HeroAdministration.marioMeetHamer) {
            pressFigt = true;
        }
    }

    //------Нажата кнопка вверх?-------------------------------------------------------------------
    private void pressBtnUp(int yTouch, int xTouch) {
        // The up button is the band from two arrow-widths to one arrow-width above the bottom row,
        // and it counts only while a ladder is near.
        if (xTouch >= LevelScreen.xStartLeftBtn
                && xTouch < LevelScreen.xStartLeftBtn + LevelScreen.hightAllBtn &&
                yTouch >= LevelScreen.yStartAllBotoomBtn - LevelScreen.weightArrowBtn * 2 && yTouch < LevelScreen.yStartAllBotoomBtn - LevelScreen.weightArrowBtn) {
            if (LevelScreen.staircaseNear) {
                ResoursLoader.climbSound.play(StartScreen.soundVol);
                pressUp = true;
            }
        }
    }

    //------Нажата кнопка вниз?------------------------------------------------------------------
    private void pressBtnDown(int yTouch, int xTouch) {
        // The down button is the band one arrow-width tall directly above the bottom row, and it
        // also needs a ladder nearby.
        if (xTouch >= LevelScreen.xStartLeftBtn && xTouch < LevelScreen.xStartLeftBtn + LevelScreen.hightAllBtn
                && yTouch >= LevelScreen.yStartAllBotoomBtn - LevelScreen.weightArrowBtn &&
                yTouch < LevelScreen.yStartAllBotoomBtn) {
            if (LevelScreen.staircaseNear) {
                ResoursLoader.climbSound.play(StartScreen.soundVol);
                pressDown = true;
            }
        }
    }

    //------Нажата кнопка Tools(инвентарь)?----------------------------------------------------
    private void pressTools(int yTouch, int xTouch) {
        // The tools button is a square with sides of weightAndHightTools, offset by
        // deltaStartTools on both axes.
        if (
                xTouch >= LevelScreen.deltaStartTools && xTouch < LevelScreen.deltaStartTools + LevelScreen.weightAndHightTools &&
                        yTouch >= LevelScreen.deltaStartTools && yTouch < LevelScreen.deltaStartTools + LevelScreen.weightAndHightTools) {
            pressTols = true;
        }
    }

    /**
     * Применяет нажатые кнопки к скорости и спрайту героя
     */
    void controllerOutput() {
        // The take-off height is refreshed on every frame in which the hero is not moving
        // vertically, so a jump is measured from the last resting point.
        if (hero.velocityY == 0) {
            yStartJamp = hero.heroDrawer.yNow;
        }

        // The order matters: climbing runs after jumping, so up or down overrides a jump's
        // velocityY, and fight and ladder sprites override the movement sprites.
        controllerOutputJampHelper();
        controllerOutputLeftAndRightHelper();
        controllerOutputUpAndDown();
        controllerOutputFight();
        ifNearStaircase();

    }

    //Управление физикой персонажа при нажатии кнопок вправо/влево.
    private void controllerOutputLeftAndRightHelper() {
        //---------Двигай влево-------------------
        if (pressLeft) {
            // The limit is checked before adding, so speed can pass it by up to one step: with a
            // cell of 80, a speed of -6.5 passes the check and becomes -7.5.
            if (hero.velocityX >= -MAX_VELOSITY_X) {
                hero.velocityX -= DELTA_VEL_X;
            }
            didTouchBtnLeft = true;
            hero.heroDrawer.heroiSprite = HeroDrawer.HeroiSprite.goLeft;
            watchLeft = true;

            //-----Двигай вправо-------------------------------------
        } else if (pressRight) {
            if (hero.velocityX <= MAX_VELOSITY_X) {
                hero.velocityX += DELTA_VEL_X;
            }
            didTouchBtnRight = true;
            hero.heroDrawer.heroiSprite = HeroDrawer.HeroiSprite.goRight;
            watchLeft = false;

//-----------Кнопку отпустили - останавливаемся-----------------------------------------
        } else if (didTouchBtnLeft) {
            // Only the first frame after release stops the hero and sets the idle sprite, because
            // didTouch is cleared here.
            didTouchBtnLeft = false;
            hero.velocityX = 0;
            hero.heroDrawer.heroiSprite = HeroDrawer.HeroiSprite.stayLeft;
        } else if (didTouchBtnRight) {
            didTouchBtnRight = false;
            hero.velocityX = 0;
            hero.heroDrawer.heroiSprite = HeroDrawer.HeroiSprite.stayRight;
        }
    }

    /**
     * Управление прыжками
     */
    private void controllerOutputJampHelper() {
        if (pressJamp && canJamp) {
            jampAndClimb = true;
            // The rise is measured as the fall in yNow: starting at 400 with a cell of 80, the
            // jump still pushes at yNow 320 (a gap of 80) and cuts off at about 306.7.
            if (yStartJamp - hero.heroDrawer.yNow <= TOP_JAMP && canJamp) {
                hero.velocityY = MAX_VELOSITY_Y;
                didTouchBtnJamp = true;
            } else {
                // Past the peak, upward speed is zeroed and the jump is disarmed until the idle
                // branch below runs.
                hero.velocityY = 0;
                canJamp = false;
            }
            if (watchLeft) {
                hero.heroDrawer.heroiSprite = HeroDrawer.HeroiSprite.jampLeft;
            } else {
                hero.heroDrawer.heroiSprite = HeroDrawer.HeroiSprite.jampRight;
            }

        } else if (didTouchBtnJamp) {
            // The jump button was applied but is no longer held, so vertical speed is dropped and
            // the jump and climb state is cleared.
            hero.velocityY = 0;
            didTouchBtnJamp = false;
            jampAndClimb = false;
            pressJamp = false;

            if (watchLeft) {
                hero.heroDrawer.heroiSprite = HeroDrawer.HeroiSprite.stayLeft;
            } else {
                hero.heroDrawer.heroiSprite = HeroDrawer.HeroiSprite.stayRight;
            }


        } else if (hero.velocityY == 0) {
            if (watchLeft) {
                hero.heroDrawer.heroiSprite = HeroDrawer.HeroiSprite.stayLeft;
            } else {
                hero.heroDrawer.heroiSprite = HeroDrawer.HeroiSprite.stayRight;
            }
            // The hero is re-armed only when neither a jump is being applied nor its release is
            // pending, and there is no vertical speed.
            canJamp = true;
        }
    }

    /**
     * Если зажата кнопка вверх то управляем спрайтами вверх, вниз, устанавливаем velocity вверх или стоим на месте
     * если кнопка не зажата
     */
    private void controllerOutputUpAndDown() {
        // Negative velocityY means upward here, matching the jump, so up climbs at
        // -MAX_VELOSITY_CLIMB.
        if (pressUp) {
            jampAndClimb = true;
            hero.velocityY = -MAX_VELOSITY_CLIMB;
            didTouchBtnUpOrDown = true;
            hero.heroDrawer.heroiSprite = HeroDrawer.HeroiSprite.climbGo;
        } else if (pressDown) {
            jampAndClimb = true;
            hero.velocityY = MAX_VELOSITY_CLIMB;
            didTouchBtnUpOrDown = true;
            hero.heroDrawer.heroiSprite = HeroDrawer.HeroiSprite.climbGo;

        } else if (didTouchBtnUpOrDown) {
            hero.velocityY = 0;
            didTouchBtnUpOrDown = false;
            hero.heroDrawer.heroiSprite = HeroDrawer.HeroiSprite.clmbStay;
            jampAndClimb = false;

        }
    }

    /**
     * В зависимости от нажатой кнопки стоим или бьем вправо или влево
     */
    private void controllerOutputFight() {
        if (pressFigt) {
            if (watchLeft) {
                hero.heroDrawer.heroiSprite = HeroDrawer.HeroiSprite.stricHumerLeft;

            } else {
                hero.heroDrawer.heroiSprite = HeroDrawer.HeroiSprite.StricHumerRight;

            }
            didTouchBtnFigt = true;
            // With the hammer, every live enemy whose box overlaps the cell in front of the hero
            // gets kill request 2, the flip-and-fall.
            float xFront = watchLeft ? hero.getXHero() - hero.getWeightHero() : hero.getXHero() + hero.getWeightHero();
            for (float[] enemy : EnemyAdministration.pointEnemyInWorld) {
                // Entries with a zero in slot 0 are skipped; slots 2 and 4 bound the enemy
                // horizontally and slots 1 and 3 vertically, and all comparisons are strict, so
                // edges that only touch do not count.
                if (HeroAdministration.marioMeetHamer && enemy[0] != 0 && enemy[2] < xFront + hero.getWeightHero() && enemy[4] > xFront
                        && enemy[1] < hero.getYHero() + hero.getHightHero() && enemy[3] > hero.getYHero()) {
                    enemy[6] = 2;
                }
            }

        } else if (didTouchBtnFigt) {
            if (watchLeft) {
                hero.heroDrawer.heroiSprite = HeroDrawer.HeroiSprite.stayLeft;
            } else {
                hero.heroDrawer.heroiSprite = HeroDrawer.HeroiSprite.stayRight;
            }
            didTouchBtnFigt = false;

        }
    }

    private void ifNearStaircase() {
        // The map is sampled at the hero's horizontal middle, at 90 percent of its height and at
        // its bottom; because && binds tighter than ||, the 90 percent point counts only when
        // velocityY is not positive, while the bottom point always counts.
        try {
            //Если герой у лестницы (клетка 35), разрешаем кнопки вверх/вниз
            if (hero.velocityY <= 0 && BildMaps.mapSpesial[BildMaps.YindexMap(hero.heroDrawer.yNow + hero.heroDrawer.hight * 0.9f)]
                    [BildMaps.XindexMap(hero.heroDrawer.xNow + hero.heroDrawer.weight / 2)] == 35
                    || BildMaps.mapSpesial[BildMaps.YindexMap(hero.heroDrawer.yNow + hero.heroDrawer.hight)]
                    [BildMaps.XindexMap(hero.heroDrawer.xNow + hero.heroDrawer.weight / 2)] == 35) {

                // This flag gates pressBtnUp and pressBtnDown on later touches.
                LevelScreen.staircaseNear= true;

                // On a ladder with no climb button held, the ladder-idle sprite replaces whatever
                // the earlier steps chose.
                if (!pressUp && !pressDown) {
                    hero.heroDrawer.heroiSprite = HeroDrawer.HeroiSprite.clmbStay;
                }
            } else {
                // Leaving the ladder drops any held climb flags, so the climb step stops driving
                // velocityY on the next frame.
                LevelScreen.staircaseNear = false;
                pressUp = false;
                pressDown = false;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
        }
    }



    /**
     * This clears only the held flag; if the jump was applied, the next frame takes the release
     * branch and stops the rise.
     */
    public void setFalsPresJamp() {
        pressJamp = false;
    }
}
