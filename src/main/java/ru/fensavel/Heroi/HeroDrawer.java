/*
 * Draws the hero each frame at (xNow, yNow) with size weight by hight, using the image that
 * matches the current HeroiSprite. HeroController writes heroiSprite, and update reads it: states
 * that have an Animation for the current skin draw a key frame, and all others fall back to a
 * static Sprite. The constructor loads one skin's images from ResoursLoader and restores the
 * facing from the shared preferences.
 */
package ru.fensavel.Heroi;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import ru.fensavel.Game.BildMaps;
import ru.fensavel.Loader.ResoursLoader;
import ru.fensavel.Loader.TextLoader;

/**
 * Выбирает (в зависимости от текущего состояния) и рисует соответв спрайт
 */

class HeroDrawer {
    /**
     * В зависимости от этой переменной будет возващен при каадом update нужный нам фрейм анимаци
     */
    HeroiSprite heroiSprite;
    /**
     * Facing used by the owner; at drawing time it is updated only by the goLeft and goRight
     * animations.
     */
    boolean seeLeft;
    /**
     * Drawn width and height, set by initSkinHero to one map cell in both skins.
     */
    float weight;
    float hight;
    private HeroAdministration heroAdministration;

    private Animation<TextureRegion> heroSpriteGoLeft;
    private Animation<TextureRegion> heroSpriteGoRight;
    private Sprite heroImgStayRight;
    private Sprite heroImgStayLeft;
    private Sprite heroImgJampRight;
    private Sprite heroImgJampLeft;
    private Animation<TextureRegion> heroClimb;
    private Sprite heroclimbStay;
    private Animation<TextureRegion> heroSpriteJampLeft;
    private Animation<TextureRegion> heroSpriteJampRight;

    private Animation<TextureRegion> heroImgStrikeLeft;
    private Animation<TextureRegion> heroImgStrikeRight;


    private SpriteBatch batch;

    /**
     * Top-left draw position, also read by HeroController for jump height and ladder lookups.
     */
    float xNow;
    float yNow;

    /**
     * Tool label strings copied from TextLoader when the drawer is built.
     */
    private String strokaTools2;
    private String strokaTools3;
    private String toolsText;


    /**
     * The skin is loaded first so that the sprite fields exist before the starting idle state is
     * chosen.
     */
    HeroDrawer(float yStart, float xStart, SpriteBatch batch, HeroAdministration.KindHeroSkin kindHeroSkin, HeroAdministration heroAdministration) {
        this.batch = batch;
        yNow = yStart;
        xNow = xStart;
        this.heroAdministration = heroAdministration;

        initSkinHero(kindHeroSkin);
        try {
            // If the "watchSee" preference cannot be read, the hero faces right.
            seeLeft = HeroAdministration.preferences.getBoolean("watchSee");
        } catch (Exception e) {
            seeLeft = false;
        }
        if (seeLeft) {
            heroiSprite = HeroiSprite.stayLeft;
        } else {
            heroiSprite = HeroiSprite.stayRight;
        }


        strokaTools2 = TextLoader.strokaTools2;
        strokaTools3 = TextLoader.strokaTools3;
    }

    /**
     * Обновляет анимацию
     */
    void update(float delta) {
        //Используем анимацию
        if (watShow(heroiSprite) != null) {
            // The float passed in is used directly as the animation's state time; watShow is
            // called twice, and both calls apply the same facing update.
            batch.draw(watShow(heroiSprite).getKeyFrame(delta),
                    xNow, yNow, weight, hight);
            //Так как анимации нет то тупо Sprite используем
        } else {
            batch.draw(watShowImag(heroiSprite),
                    xNow, yNow, weight, hight);
        }
    }

    /**
     * Returns null for the idle and ladder-idle states, and for any state whose animation field is
     * null in the current skin.
     */
    private Animation<TextureRegion> watShow(HeroiSprite heroSprite) {
        Animation<TextureRegion> animation=null;
        switch (heroSprite){
            case goLeft:
                animation=heroSpriteGoLeft;
                seeLeft=true;
                break;
            case goRight:
                animation=heroSpriteGoRight;
                seeLeft=false;
                break;
            case climbGo:
                animation=heroClimb;
                break;
            case stricHumerLeft:
                animation=heroImgStrikeLeft;
                break;
            case StricHumerRight:
                animation=heroImgStrikeRight;
                break;
            // Both skins set the jump animations to null, so jump states always reach watShowImag
            // and draw the static jump images.
            case jampLeft:
                animation=heroSpriteJampLeft;
                break;
            case jampRight:
                animation=heroSpriteJampRight;
                break;
        }
        return animation;
    }

    /**
     * Holds the static fallback for states that have no animation.
     */
    private Sprite watShowImag(HeroiSprite heroSprite) {
        Sprite sprite =null;
        switch (heroSprite){
            case jampLeft:
                sprite=heroImgJampLeft;
                break;
            case jampRight:
                sprite=heroImgJampRight;
                break;
            case clmbStay:
                sprite=heroclimbStay;
                break;
            case stayLeft:
                sprite=heroImgStayLeft;
                break;
            case stayRight:
                sprite=heroImgStayRight;
                break;
            // Walking, climbing or striking states reach this branch only when their animation is
            // null, and they then draw the left-facing idle image.
            default:
                sprite=heroImgStayLeft;
        }
        return sprite;
    }

    /**
     * Switching skin replaces only the fields each branch assigns; the simple skin never sets the
     * strike animations, so they keep their earlier value, which is null on a freshly built
     * drawer.
     */
    void initSkinHero(HeroAdministration.KindHeroSkin skin) {
        switch (skin) {
            case simpl:
                //Размеры рисуемой области
                weight = BildMaps.kletkaWight;
                hight = BildMaps.kletkaWight;
                //Анимации
                heroSpriteGoLeft = ResoursLoader.hero1GoLeft;
                heroSpriteGoRight = ResoursLoader.hero1GoRight;
                //Картинки
                heroImgStayRight = ResoursLoader.hero1_right_stay;
                heroImgStayLeft = ResoursLoader.hero1_left_stay;

                heroImgJampRight = ResoursLoader.hero1_right_jamp;
                heroImgJampLeft = ResoursLoader.hero1_left_jamp;
                heroSpriteJampLeft = null;
                heroSpriteJampRight = null;

                heroClimb = ResoursLoader.hero1_climb;
                heroclimbStay = ResoursLoader.hero1_climb_a;
                break;
            case withHammer:
                //Размеры рисуемой области
                weight = BildMaps.kletkaWight;
                hight = BildMaps.kletkaWight;
                //Анимации
                heroSpriteGoLeft = ResoursLoader.hero1_ham_go_l;
                heroSpriteGoRight = ResoursLoader.hero1_ham_go_r;
                //Картинки
                heroImgStayRight = ResoursLoader.hero1_right_stay_humer;
                heroImgStayLeft = ResoursLoader.hero1_left_stay_humer;

                heroImgJampRight = ResoursLoader.hero1_right_jamp_humer;
                heroImgJampLeft = ResoursLoader.hero1_left_jamp_humer;
                heroSpriteJampLeft = null;
                heroSpriteJampRight = null;

                // Only the hammer skin has strike animations, which pair with the fight button
                // needing the hammer.
                heroImgStrikeRight = ResoursLoader.hero1_hangR;
                heroImgStrikeLeft = ResoursLoader.hero1_hangL;

                heroClimb = ResoursLoader.hero1_climb;
                heroclimbStay = ResoursLoader.hero1_climb_a;
                break;
        }
    }


    //Список рисуемых спрайтов
    enum HeroiSprite {
        /**
         * The drawing states that HeroController selects each frame; each one maps to an
         * animation, a static image, or both.
         */
        goLeft,
        goRight,
        stayLeft,
        stayRight,
        jampLeft,
        jampRight,
        clmbStay,
        climbGo,
        stricHumerLeft,
        StricHumerRight

    }



}
