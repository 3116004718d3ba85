/*
 * Loads, holds and releases the game's images, fonts, sounds and music through public static
 * fields that other code reads directly. load() is the entry point: it calls loadSaund() and
 * loadFonts(), opens a vertically flipped texture atlas, cuts every Sprite from that atlas by
 * region name, and then groups Sprites into looping Animations. Every field stays null until
 * load() has run. dispose() releases the atlas, the two standalone textures, all nine sounds, both
 * music tracks and all eight fonts. Sprites and Animations only point into the atlas textures and
 * own nothing, so none of them may be drawn after dispose().
 */
package ru.fensavel.Loader;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

/**
 * Holds no instance state: every member is static, so one load() call fills one shared set of
 * assets for the whole program, and a second call would replace the references without releasing
 * the first set.
 */
public class ResoursLoader {
    /**
     * Each Sprite here is cut from the private atlas and shares its texture. Several of them are
     * also the exact objects used as frames in the Animation fields below, so changing a Sprite's
     * colour, flip, scale or region also changes the matching animation frame.
     */
    public static Sprite brickYellow_half_a,
    brickYellow_half_b,
    brickYellow_half_two_a,
    brickYellow_half_two_b,
    brickYellow_half_tree_a,
    brickYellow_half_tree_b,
    brickYellow_kv_a,
    brickYellow_kv_b,
    brickYellow_kv_two_a,
    brickYellow_kv_two_b,
    brickYellow_kv_tree_a,
    brickYellow_kv_tree_b,

    brickGreen_half_a,
    brickGreen_half_b,
    brickGreen_half_two_a,
    brickGreen_half_two_b,
    brickGreen_half_tree_a,
    brickGreen_half_tree_b,
    brickGreen_kv_a,
    brickGreen_kv_b,
    brickGreen_kv_two_a,
    brickGreen_kv_two_b,
    brickGreen_kv_tree_a,
    brickGreen_kv_tree_b,

    brickBlue_half_a,
    brickBlue_half_b,
    brickBlue_half_two_a,
    brickBlue_half_two_b,
    brickBlue_half_three_a,
    brickBlue_half_three_b,
    brickBlue_kv_a,
    brickBlue_kv_b,
    brickBlue_kv_two_a,
    brickBlue_kv_two_b,
    brickBlue_kv_three_a,
    brickBlue_kv_three_b,

    brickRed_half_a,
    brickRed_half_b,
    brickRed_half_two_a,
    brickRed_half_two_b,
    brickRed_half_tree_a,
    brickRed_half_tree_b,
    brickRed_kv_a,
    brickRed_kv_b,
    brickRed_kv_two_a,
    brickRed_kv_two_b,
    brickRed_kv_tree_a,
    brickRed_kv_tree_b,

    brickWhite_half_a,
    brickWhite_half_b,
    brickWhite_half_two_a,
    brickWhite_half_two_b,
    brickWhite_half_tree_a,
    brickWhite_half_tree_b,
    brickWhite_kv_a,
    brickWhite_kv_b,
    brickWhite_kv_two_a,
    brickWhite_kv_two_b,
    brickWhite_kv_tree_a,
    brickWhite_kv_tree_b,

    brickSpecial_box,
    brickSpecial_eath,
    brickSpecial_smail,
    brickSpecial_you,
    brickSpecial_box_b,
    brickSpecial_eath_b,
    brickSpecial_smail_b,
    brickSpecial_you_b,
    //_________________________________ Блоки какфона

    en_pink_go_l_a,
    en_pink_go_l_b,
    en_pink_go_l_c,
    en_pink_go_r_a,
    en_pink_go_r_b,
    en_pink_go_r_c,
    en_pink_cry_a,
    en_pink_cry_b,
    en_pink_stay,
    en_pink_stay_q,


    en_grey_go_l_a,
    en_grey_go_l_b,
    en_grey_go_l_c,
    en_grey_go_r_a,
    en_grey_go_r_b,
    en_grey_go_r_c,
    en_grey_cry_a,
    en_grey_cry_b,
    en_grey_stay,

    en_white_go_r_a,
    en_white_go_r_b,

    en_white_cry_a,
    en_white_cry_b,

    en_white_stay,

    en_big_1_l_a,
    en_big_1_l_b,
    en_big_1_l_c,
    en_big_1_r_a,
    en_big_1_r_b,
    en_big_1_r_c,

    en_big_pasagvey_a,
    en_big_pasagvey_b,
    en_big_pasagvey_c,
    en_big_pasagvey_d,
    en_big_pasagvey_e,

    en_big_2_l_a,
    en_big_2_l_b,
    en_big_2_l_c,
    en_big_2_r_a,
    en_big_2_r_b,
    en_big_2_r_c,

    bom_a,
    bom_b,
    bom_c,
    bom_d,
    bom_e,
    bom_f,
    bom_g,
    bom_h,
    bom_i,
    bom_j,


    staircase,
    hummer,
    gold_a,
    gold_b,
    gold_c,
    gold_d,
    portal_a,
    portal_b,
    signSave,
    sign_b,
    sign_c,

    torch1,
    torch2,
    torch3,

    btn_down,
    btn_up_a,
    btn_up_b,

    btn_left,
    btn_right,


    btn_down_a,
    btn_down_b,
    btn_jamp,
    btn_strike,
    brick_tools,

    hero1_right_stay,
    hero1_right_go_a,
    hero1_right_go_b,
    hero1_right_jamp,
    hero1_left_stay,
    hero1_left_go_a,
    hero1_left_go_b,
    hero1_left_jamp,

    hero1_climb_a,
    hero1_climb_b,

    hero1_right_stay_humer,
    hero1_right_go_a_humer,
    hero1_right_go_b_humer,
    hero1_right_jamp_humer,
    hero1_left_stay_humer,
    hero1_left_go_a_humer,
    hero1_left_go_b_humer,
    hero1_left_jamp_humer,

    hero1_hang_l_a,
    hero1_hang_l_b,
    hero1_hang_r_a,
    hero1_hang_r_b,

    //_________________________________ Блоки миникрафт

    brick_grey,
    brick_red,
    cactus_inside,
    cactus_side,
    cactus_top,
    cotton_blue,
    cotton_green,
    cotton_red,
    cotton_tan,
    dirt,
    grass_brown,
    grass_tan,
    grass_top,
    grass1,
    grass2,
    grass3,
    grass4,
    gravel_dirt,
    gravel_stone,
    greysand,
    greystone,
    greystone_ruby,
    greystone_ruby_alt,
    ice,
    lava,
    leaves_orange_transparent,
    mushroom_brown,
    mushroom_red,
    mushroom_tan,
    oven,
    redsand,
    redstone,
    redstone_emerald,
    redstone_emerald_alt,
    rock,
    rock_moss,
    sand,
    snow,
    stone,
    stone_browniron,
    stone_browniron_alt,
    track_corner,
    trunk_side,
    trunk_top,
    trunk_white_side,
    trunk_white_top,
    water,
    wheat_stage1,
    wheat_stage2,
    wheat_stage3,
    wheat_stage4,
    wood,
    wood_red;

    /**
     * The first six are generated from one TrueType file in loadFonts() at different sizes and
     * colours; secondFont and tredFont come from prebuilt .fnt files. All eight are scaled with a
     * negative y factor.
     */
    public static BitmapFont festFont, festFontOrange, festFontForStrok, festFontForStrok2, festFontForStrok44, festFontForStrokEnd, secondFont, tredFont;

    /**
     * Music objects stream from file, unlike the Sound fields, and each one holds its own native
     * resource until dispose().
     */
    public static Music fon1, fon2;
    /**
     * Glyph set passed to the FreeType generator: Cyrillic and Latin letters in both cases, digits
     * and punctuation. Any character missing from this string gets no glyph in the six generated
     * fonts, so text that uses a new symbol needs that symbol added here.
     */
    final static String font_chars = "абвгдежзийклмнопрстуфхцчшщъыьэюяabcdefghijklmnopqrstuvwxyzАБВГДЕЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789][_!$%#@|\\/?-+=()*&.;:,{}\"´`'<>";


    /**
     * Full-screen images loaded as their own textures outside the atlas, so dispose() has to free
     * them separately.
     */
    public static Texture startScreen, toolsScreen;

    /**
     * Owns the texture pages behind every Sprite and Animation. It is private, so other code
     * reaches its regions only through the fields that load() fills.
     */
    private static TextureAtlas atlas;

    /**
     * Short effects are loaded fully into memory by Gdx.audio.newSound, so they can be played many
     * times, even overlapping.
     */
    public static Sound brickSound;
    public static Sound coinSound;
    public static Sound climbSound;
    public static Sound jampSound;
    public static Sound portalSound;
    public static Sound stepSound;
    public static Sound bar_song;
    public static Sound ded_cry_herro;
    public static Sound soundBurnRedCub;

    /**
     * Animations of the hero: walking in both directions, walking with the hammer, climbing and
     * hanging. The frames are the hero Sprite fields themselves.
     */
    public static Animation<TextureRegion> hero1GoRight, hero1GoLeft, hero1_ham_go_r, hero1_ham_go_l, hero1_climb, hero1_hangR, hero1_hangL;
    /**
     * pingBrickKv and pingBrickKvTwo alternate red and white brick sprites. The other animations
     * here walk or cry for the pink and white enemies.
     */
    public static Animation<TextureRegion> pingBrickKv, pingBrickKvTwo, en_pink_goLeft, en_pink_goRight, en_white_go, en_pink_cry;
    /**
     * Grey enemy walk and cry, white enemy cry and the first big-enemy walk cycle. Each one is
     * built by wrapping existing Sprite fields.
     */
    public static Animation<TextureRegion> en_grey_goLeft, en_grey_goRight, en_grey_cry, en_white_cry, en_big_1_goRight, en_big_1_goLeft;
    /**
     * en_big_pasagvey and coinGold use LOOP_PINGPONG; the others in this group use plain LOOP.
     */
    public static Animation<TextureRegion> en_big_pasagvey, en_big_2_goRight, en_big_2_goLeft, boom1, boom1mini, btn_up, btn_downn, coinGold;
    /**
     * Portal, torch and sign animations. Their frame times differ: 0.2s, 0.2s and 0.8s.
     */
    public static Animation<TextureRegion> portalExit, torchBurn, signBurnRedCub;


    /**
     * Must run before any field is read. It needs a live libGDX application, because Gdx.files and
     * Gdx.audio are only set once the app is created. Every region name passed to findRegion must
     * exist in texture.pack: a missing name gives null, and building a Sprite from that fails and
     * stops the rest of load().
     */
    public static void load(){

        // Sounds and fonts do not use the atlas. Only the Sprite lines below depend on the atlas
        // opened after these two calls.
        loadSaund();
        // Fonts come out flipped vertically (y scale -1), in step with the flipped atlas below.
        loadFonts();

        // The true argument flips every atlas region vertically, matching the negative y scale
        // given to the fonts. If one is changed without the other, text and sprites end up facing
        // opposite ways.
        atlas = new TextureAtlas(Gdx.files.internal("texture/texture.pack"), true);

        // Loaded straight from PNG, not from the pack, and not flipped like the atlas regions are.
        startScreen = new Texture(Gdx.files.internal("texture/start_imag.png"));
        toolsScreen = new Texture(Gdx.files.internal("texture/tools_imag.png"));

        //_____________________________ блоки желтые

        brickYellow_half_a = new Sprite(atlas.findRegion("brickYellow_half_a"));
        // Each brick colour has _a/_b pairs for the half, half_two, half_tree, kv, kv_two and
        // kv_tree shapes. Only the red and white kv_a and kv_two_a sprites are reused below as
        // animation frames; the rest are used only as standalone sprites in this class.
        brickYellow_half_b = new Sprite(atlas.findRegion("brickYellow_half_b"));

        brickYellow_half_two_a = new Sprite(atlas.findRegion("brickYellow_half_two_a"));
        brickYellow_half_two_b = new Sprite(atlas.findRegion("brickYellow_half_two_b"));

        brickYellow_half_tree_a = new Sprite(atlas.findRegion("brickYellow_half_tree_a"));
        brickYellow_half_tree_b = new Sprite(atlas.findRegion("brickYellow_half_tree_b"));



        brickYellow_kv_a = new Sprite(atlas.findRegion("brickYellow_kv_a"));
        brickYellow_kv_b = new Sprite(atlas.findRegion("brickYellow_kv_b"));

        brickYellow_kv_two_a = new Sprite(atlas.findRegion("brickYellow_kv_two_a"));
        brickYellow_kv_two_b = new Sprite(atlas.findRegion("brickYellow_kv_two_b"));

        brickYellow_kv_tree_a = new Sprite(atlas.findRegion("brickYellow_kv_tree_a"));
        brickYellow_kv_tree_b = new Sprite(atlas.findRegion("brickYellow_kv_tree_b"));

        //_________________________________________ блоки зеленые

        brickGreen_half_a = new Sprite(atlas.findRegion("brickGreen_half_a"));
        brickGreen_half_b = new Sprite(atlas.findRegion("brickGreen_half_b"));

        brickGreen_half_two_a = new Sprite(atlas.findRegion("brickGreen_half_two_a"));
        brickGreen_half_two_b = new Sprite(atlas.findRegion("brickGreen_half_two_b"));

        brickGreen_half_tree_a = new Sprite(atlas.findRegion("brickGreen_half_tree_a"));
        brickGreen_half_tree_b = new Sprite(atlas.findRegion("brickGreen_half_tree_b"));

        brickGreen_kv_a = new Sprite(atlas.findRegion("brickGreen_kv_a"));
        brickGreen_kv_b = new Sprite(atlas.findRegion("brickGreen_kv_b"));

        brickGreen_kv_two_a = new Sprite(atlas.findRegion("brickGreen_kv_two_a"));
        brickGreen_kv_two_b = new Sprite(atlas.findRegion("brickGreen_kv_two_b"));

        brickGreen_kv_tree_a = new Sprite(atlas.findRegion("brickGreen_kv_tree_a"));
        brickGreen_kv_tree_b = new Sprite(atlas.findRegion("brickGreen_kv_tree_b"));

        //_________________________________ блоки синие

        brickBlue_half_a = new Sprite(atlas.findRegion("brickBlue_half_a"));
        // The blue set spells the third shape "three" in both the field and the region name, while
        // the other colours use "tree". The region string must match the pack exactly, so the
        // spelling cannot be changed on one side only.
        brickBlue_half_b = new Sprite(atlas.findRegion("brickBlue_half_b"));

        brickBlue_half_two_a = new Sprite(atlas.findRegion("brickBlue_half_two_a"));
        brickBlue_half_two_b = new Sprite(atlas.findRegion("brickBlue_half_two_b"));

        brickBlue_half_three_a = new Sprite(atlas.findRegion("brickBlue_half_three_a"));
        brickBlue_half_three_b = new Sprite(atlas.findRegion("brickBlue_half_three_b"));

        brickBlue_kv_a = new Sprite(atlas.findRegion("brickBlue_kv_a"));
        brickBlue_kv_b = new Sprite(atlas.findRegion("brickBlue_kv_b"));

        brickBlue_kv_two_a = new Sprite(atlas.findRegion("brickBlue_kv_two_a"));
        brickBlue_kv_two_b = new Sprite(atlas.findRegion("brickBlue_kv_two_b"));

        brickBlue_kv_three_a = new Sprite(atlas.findRegion("brickBlue_kv_three_a"));
        brickBlue_kv_three_b = new Sprite(atlas.findRegion("brickBlue_kv_three_b"));

        // _________________________________ красные

        brickRed_half_a = new Sprite(atlas.findRegion("brickRed_half_a"));
        brickRed_half_b = new Sprite(atlas.findRegion("brickRed_half_b"));

        brickRed_half_two_a = new Sprite(atlas.findRegion("brickRed_half_two_a"));
        brickRed_half_two_b = new Sprite(atlas.findRegion("brickRed_half_two_b"));

        brickRed_half_tree_a = new Sprite(atlas.findRegion("brickRed_half_tree_a"));
        brickRed_half_tree_b = new Sprite(atlas.findRegion("brickRed_half_tree_b"));

        brickRed_kv_a = new Sprite(atlas.findRegion("brickRed_kv_a"));
        brickRed_kv_b = new Sprite(atlas.findRegion("brickRed_kv_b"));

        brickRed_kv_two_a = new Sprite(atlas.findRegion("brickRed_kv_two_a"));
        brickRed_kv_two_b = new Sprite(atlas.findRegion("brickRed_kv_two_b"));

        brickRed_kv_tree_a = new Sprite(atlas.findRegion("brickRed_kv_tree_a"));
        brickRed_kv_tree_b = new Sprite(atlas.findRegion("brickRed_kv_tree_b"));

        //_____________________________ белые

        brickWhite_half_a = new Sprite(atlas.findRegion("brickWhite_half_a"));
        brickWhite_half_b = new Sprite(atlas.findRegion("brickWhite_half_b"));

        brickWhite_half_two_a = new Sprite(atlas.findRegion("brickWhite_half_two_a"));
        brickWhite_half_two_b = new Sprite(atlas.findRegion("brickWhite_half_two_b"));

        brickWhite_half_tree_a = new Sprite(atlas.findRegion("brickWhite_half_tree_a"));
        brickWhite_half_tree_b = new Sprite(atlas.findRegion("brickWhite_half_tree_b"));

        brickWhite_kv_a = new Sprite(atlas.findRegion("brickWhite_kv_a"));
        brickWhite_kv_b = new Sprite(atlas.findRegion("brickWhite_kv_b"));

        brickWhite_kv_two_a = new Sprite(atlas.findRegion("brickWhite_kv_two_a"));
        brickWhite_kv_two_b = new Sprite(atlas.findRegion("brickWhite_kv_two_b"));

        brickWhite_kv_tree_a = new Sprite(atlas.findRegion("brickWhite_kv_tree_a"));
        brickWhite_kv_tree_b = new Sprite(atlas.findRegion("brickWhite_kv_tree_b"));

        //_____________________________  Спецблоки

        brickSpecial_box = new Sprite(atlas.findRegion("brickSpecial_box"));
        brickSpecial_eath = new Sprite(atlas.findRegion("brickSpecial_eath"));
        brickSpecial_smail = new Sprite(atlas.findRegion("brickSpecial_smail"));
        brickSpecial_you = new Sprite(atlas.findRegion("brickSpecial_you"));

        brickSpecial_box_b = new Sprite(atlas.findRegion("brickSpecial_box_b"));
        brickSpecial_eath_b = new Sprite(atlas.findRegion("brickSpecial_eath_b"));
        brickSpecial_smail_b = new Sprite(atlas.findRegion("brickSpecial_smail_b"));
        brickSpecial_you_b  = new Sprite(atlas.findRegion("brickSpecial_you_b"));

        //_______________________________    Враги  красные

        en_pink_go_l_a = new Sprite(atlas.findRegion("pink_en_go_l_a"));
        // Fields use the en_pink_ prefix while the regions are named pink_en_. The three left and
        // three right frames feed en_pink_goLeft and en_pink_goRight, the two cry frames feed
        // en_pink_cry, and both stay sprites are in no animation here.
        en_pink_go_l_b = new Sprite(atlas.findRegion("pink_en_go_l_b"));
        en_pink_go_l_c = new Sprite(atlas.findRegion("pink_en_go_l_c"));

        en_pink_go_r_a = new Sprite(atlas.findRegion("pink_en_go_r_a"));
        en_pink_go_r_b = new Sprite(atlas.findRegion("pink_en_go_r_b"));
        en_pink_go_r_c = new Sprite(atlas.findRegion("pink_en_go_r_c"));

        en_pink_cry_a = new Sprite(atlas.findRegion("pink_en_cry_a"));
        en_pink_cry_b = new Sprite(atlas.findRegion("pink_en_cry_b"));

        en_pink_stay = new Sprite(atlas.findRegion("pink_en_stay"));
        en_pink_stay_q = new Sprite(atlas.findRegion("pink_en_stay_q"));



        // Same layout as the pink set, minus the extra stay_q sprite. These frames become
        // en_grey_goLeft, en_grey_goRight and en_grey_cry.
        en_grey_go_l_a = new Sprite(atlas.findRegion("grey_en_go_l_a"));
        en_grey_go_l_b = new Sprite(atlas.findRegion("grey_en_go_l_b"));
        en_grey_go_l_c = new Sprite(atlas.findRegion("grey_en_go_l_c"));

        en_grey_go_r_a = new Sprite(atlas.findRegion("grey_en_go_r_a"));
        en_grey_go_r_b = new Sprite(atlas.findRegion("grey_en_go_r_b"));
        en_grey_go_r_c = new Sprite(atlas.findRegion("grey_en_go_r_c"));

        en_grey_cry_a = new Sprite(atlas.findRegion("grey_en_cry_a"));
        en_grey_cry_b = new Sprite(atlas.findRegion("grey_en_cry_b"));

        en_grey_stay = new Sprite(atlas.findRegion("grey_en_stay"));



        // Only right-facing walk frames exist for the white enemy, so en_white_go has no
        // left-facing counterpart in this class.
        en_white_go_r_a = new Sprite(atlas.findRegion("white_en_go_r_a"));
        en_white_go_r_b = new Sprite(atlas.findRegion("white_en_go_r_b"));

        en_white_cry_a = new Sprite(atlas.findRegion("white_en_cry_a"));
        en_white_cry_b = new Sprite(atlas.findRegion("white_en_cry_b"));

        en_white_stay = new Sprite(atlas.findRegion("white_en_stay"));




        // Three frames per direction. The animations below play them as a, b, c, b.
        en_big_1_l_a = new Sprite(atlas.findRegion("big_en_go_l_a"));
        en_big_1_l_b = new Sprite(atlas.findRegion("big_en_go_l_b"));
        en_big_1_l_c = new Sprite(atlas.findRegion("big_en_go_l_c"));

        en_big_1_r_a = new Sprite(atlas.findRegion("big_en_go_r_a"));
        en_big_1_r_b = new Sprite(atlas.findRegion("big_en_go_r_b"));
        en_big_1_r_c = new Sprite(atlas.findRegion("big_en_go_r_c"));


        // Fields say pasagvey while the regions say pasegway. All five frames make up
        // en_big_pasagvey, with d and e repeated.
        en_big_pasagvey_a = new Sprite(atlas.findRegion("big_en_pasegway_a"));
        en_big_pasagvey_b = new Sprite(atlas.findRegion("big_en_pasegway_b"));
        en_big_pasagvey_c = new Sprite(atlas.findRegion("big_en_pasegway_c"));
        en_big_pasagvey_d = new Sprite(atlas.findRegion("big_en_pasegway_d"));
        en_big_pasagvey_e = new Sprite(atlas.findRegion("big_en_pasegway_e"));

        // The second big set takes regions d, e and f of the big_en_go sheet. The field suffixes
        // _a, _b and _c therefore point to pack frames d, e and f, not a, b and c.
        en_big_2_l_a = new Sprite(atlas.findRegion("big_en_go_l_d"));
        en_big_2_l_b = new Sprite(atlas.findRegion("big_en_go_l_e"));
        en_big_2_l_c = new Sprite(atlas.findRegion("big_en_go_l_f"));

        en_big_2_r_a = new Sprite(atlas.findRegion("big_en_go_r_d"));
        en_big_2_r_b = new Sprite(atlas.findRegion("big_en_go_r_e"));
        en_big_2_r_c = new Sprite(atlas.findRegion("big_en_go_r_f"));

        // All ten frames make up boom1. Frames d, e and f are reused for the shorter boom1mini.
        bom_a = new Sprite(atlas.findRegion("bom_a"));
        bom_b = new Sprite(atlas.findRegion("bom_b"));
        bom_c = new Sprite(atlas.findRegion("bom_c"));
        bom_d = new Sprite(atlas.findRegion("bom_d"));
        bom_e = new Sprite(atlas.findRegion("bom_e"));
        bom_f = new Sprite(atlas.findRegion("bom_f"));
        bom_g = new Sprite(atlas.findRegion("bom_g"));
        bom_h = new Sprite(atlas.findRegion("bom_h"));
        bom_i = new Sprite(atlas.findRegion("bom_i"));
        bom_j = new Sprite(atlas.findRegion("bom_j"));

        // The field name and the atlas region name differ here, and so do several below
        // (hummer/hammer_iron, signSave/sign_a, btn/but); the lookup goes by the region name.
        staircase = new Sprite(atlas.findRegion("stair"));
        hummer = new Sprite(atlas.findRegion("hammer_iron"));

        // The four coin frames are played back and forth by coinGold.
        gold_a = new Sprite(atlas.findRegion("gold_a"));
        gold_b = new Sprite(atlas.findRegion("gold_b"));
        gold_c = new Sprite(atlas.findRegion("gold_c"));
        gold_d = new Sprite(atlas.findRegion("gold_d"));

        // The two portal frames alternate in portalExit.
        portal_a = new Sprite(atlas.findRegion("portal_a"));
        portal_b = new Sprite(atlas.findRegion("portal_b"));
        // signSave uses region sign_a and is in no animation. Only sign_b and sign_c are animated,
        // by signBurnRedCub.
        signSave = new Sprite(atlas.findRegion("sign_a"));
        sign_b = new Sprite(atlas.findRegion("sign_b"));
        sign_c = new Sprite(atlas.findRegion("sign_c"));

        // torch3 is the unlit torch_off region. It is not part of torchBurn, which alternates only
        // torch1 and torch2.
        torch1 = new Sprite(atlas.findRegion("torch_a"));
        torch2 = new Sprite(atlas.findRegion("torch_b"));
        torch3 = new Sprite(atlas.findRegion("torch_off"));

        //_________________________________   Тачсенсор

        btn_down = new Sprite(atlas.findRegion("but_down"));
        // Region names use the prefix but_ and fields use btn_. The up and down a/b pairs are
        // animated below. btn_down, btn_left, btn_right, btn_jamp and btn_strike are only static
        // sprites.
        btn_right = new Sprite(atlas.findRegion("but_right"));
        btn_left = new Sprite(atlas.findRegion("but_left"));
        btn_jamp = new Sprite(atlas.findRegion("but_jamp"));
        btn_strike = new Sprite(atlas.findRegion("but_strike"));
        // The a/b pairs are separate from btn_down. They exist so btn_up and btn_downn can blink
        // between two images.
        btn_up_a = new Sprite(atlas.findRegion("but_up_a"));
        btn_up_b = new Sprite(atlas.findRegion("but_up_b"));
        btn_down_a = new Sprite(atlas.findRegion("but_down_a"));
        btn_down_b = new Sprite(atlas.findRegion("but_down_b"));

        //_________________________________ Тулс

        brick_tools = new Sprite(atlas.findRegion("brick_tools"));

        //________________________________  Герой

        hero1_right_stay = new Sprite(atlas.findRegion("adventurer_stand_r"));
        // Stand and jump are single sprites per direction. Only the two walk frames per direction
        // are animated.
        hero1_right_go_a = new Sprite(atlas.findRegion("adventurer_walk_r_a"));
        hero1_right_go_b = new Sprite(atlas.findRegion("adventurer_walk_r_b"));
        hero1_right_jamp = new Sprite(atlas.findRegion("adventurer_jump_r"));
        hero1_left_stay = new Sprite(atlas.findRegion("adventurer_stand_l"));
        hero1_left_go_a = new Sprite(atlas.findRegion("adventurer_walk_l_a"));
        hero1_left_go_b = new Sprite(atlas.findRegion("adventurer_walk_l_b"));
        hero1_left_jamp = new Sprite(atlas.findRegion("adventurer_jump_l"));

        // The two climb frames alternate in hero1_climb.
        hero1_climb_a = new Sprite(atlas.findRegion("adventurer_climb_a"));
        hero1_climb_b = new Sprite(atlas.findRegion("adventurer_climb_b"));

        // _____________________________ Молоток
        hero1_right_stay_humer = new Sprite(atlas.findRegion("adventurer_stand_r_humer"));
        // The hammer set mirrors the plain hero set: stand and jump stay static, and the walk a/b
        // frames become hero1_ham_go_r and hero1_ham_go_l.
        hero1_right_go_a_humer = new Sprite(atlas.findRegion("adventurer_walk_r_a_humer"));
        hero1_right_go_b_humer = new Sprite(atlas.findRegion("adventurer_walk_r_b_humer"));
        hero1_right_jamp_humer = new Sprite(atlas.findRegion("adventurer_jump_r_humer"));
        hero1_left_stay_humer = new Sprite(atlas.findRegion("adventurer_stand_l_humer"));
        hero1_left_go_a_humer= new Sprite(atlas.findRegion("adventurer_walk_l_a_humer"));
        hero1_left_go_b_humer = new Sprite(atlas.findRegion("adventurer_walk_l_b_humer"));
        hero1_left_jamp_humer = new Sprite(atlas.findRegion("adventurer_jump_l_humer"));

        // Two frames per side, played by hero1_hangL and hero1_hangR.
        hero1_hang_l_a = new Sprite(atlas.findRegion("adventurer_hang_l_a"));
        hero1_hang_l_b = new Sprite(atlas.findRegion("adventurer_hang_l_b"));
        hero1_hang_r_a = new Sprite(atlas.findRegion("adventurer_hang_r_a"));
        hero1_hang_r_b = new Sprite(atlas.findRegion("adventurer_hang_r_b"));


        // _____________________________ Блоки миникрафт_______________________________

        brick_grey = new Sprite(atlas.findRegion("brick_grey"));
        // Plain terrain tiles, each field named after its region. None of them is used as an
        // animation frame in this class.
        brick_red = new Sprite(atlas.findRegion("brick_red"));
        cactus_inside = new Sprite(atlas.findRegion("cactus_inside"));
        cactus_side = new Sprite(atlas.findRegion("cactus_side"));
        cactus_top = new Sprite(atlas.findRegion("cactus_top"));
        cotton_blue = new Sprite(atlas.findRegion("cotton_blue"));
        cotton_green = new Sprite(atlas.findRegion("cotton_green"));
        cotton_red = new Sprite(atlas.findRegion("cotton_red"));
        cotton_tan = new Sprite(atlas.findRegion("cotton_tan"));
        dirt = new Sprite(atlas.findRegion("dirt"));
        grass_brown = new Sprite(atlas.findRegion("grass_brown"));
        grass_tan = new Sprite(atlas.findRegion("grass_tan"));
        grass_top = new Sprite(atlas.findRegion("grass_top"));
        grass1 = new Sprite(atlas.findRegion("grass1"));
        grass2 = new Sprite(atlas.findRegion("grass2"));
        grass3 = new Sprite(atlas.findRegion("grass3"));
        grass4 = new Sprite(atlas.findRegion("grass4"));
        gravel_dirt = new Sprite(atlas.findRegion("gravel_dirt"));
        gravel_stone = new Sprite(atlas.findRegion("gravel_stone"));
        greysand = new Sprite(atlas.findRegion("greysand"));
        greystone = new Sprite(atlas.findRegion("greystone"));
        greystone_ruby = new Sprite(atlas.findRegion("greystone_ruby"));
        greystone_ruby_alt = new Sprite(atlas.findRegion("greystone_ruby_alt"));
        ice = new Sprite(atlas.findRegion("ice"));
        lava = new Sprite(atlas.findRegion("lava"));
        leaves_orange_transparent = new Sprite(atlas.findRegion("leaves_orange_transparent"));
        mushroom_brown = new Sprite(atlas.findRegion("mushroom_brown"));
        mushroom_red = new Sprite(atlas.findRegion("mushroom_red"));
        mushroom_tan = new Sprite(atlas.findRegion("mushroom_tan"));
        oven = new Sprite(atlas.findRegion("oven"));
        redsand = new Sprite(atlas.findRegion("redsand"));
        redstone = new Sprite(atlas.findRegion("redstone"));
        redstone_emerald = new Sprite(atlas.findRegion("redstone_emerald"));
        redstone_emerald_alt = new Sprite(atlas.findRegion("redstone_emerald_alt"));
        rock = new Sprite(atlas.findRegion("rock"));
        rock_moss = new Sprite(atlas.findRegion("rock_moss"));
        sand = new Sprite(atlas.findRegion("sand"));
        snow = new Sprite(atlas.findRegion("snow"));
        stone = new Sprite(atlas.findRegion("stone"));
        stone_browniron = new Sprite(atlas.findRegion("stone_browniron"));
        stone_browniron_alt = new Sprite(atlas.findRegion("stone_browniron_alt"));
        track_corner = new Sprite(atlas.findRegion("track_corner"));
        trunk_side = new Sprite(atlas.findRegion("trunk_side"));
        trunk_top = new Sprite(atlas.findRegion("trunk_top"));
        trunk_white_side = new Sprite(atlas.findRegion("trunk_white_side"));
        trunk_white_top = new Sprite(atlas.findRegion("trunk_white_top"));
        water = new Sprite(atlas.findRegion("water"));
        wheat_stage1 = new Sprite(atlas.findRegion("wheat_stage1"));
        wheat_stage2 = new Sprite(atlas.findRegion("wheat_stage2"));
        wheat_stage3 = new Sprite(atlas.findRegion("wheat_stage3"));
        wheat_stage4 = new Sprite(atlas.findRegion("wheat_stage4"));
        wood = new Sprite(atlas.findRegion("wood"));
        wood_red = new Sprite(atlas.findRegion("wood_red"));






        // Sprite extends TextureRegion, so the Sprite fields go straight into TextureRegion
        // arrays. No copy is made: each frame is the same object as its field.
        TextureRegion[] marGoGoB = new TextureRegion[2];
        marGoGoB[0] = hero1_right_go_a;
        marGoGoB[1] = hero1_right_go_b;
        // Two frames at 0.1s in LOOP mode give a 0.2s cycle. At a state time of 0.25, the frame
        // index is (int)(0.25/0.1) = 2, and 2 % 2 = 0, which is hero1_right_go_a.
        hero1GoRight = new Animation<TextureRegion>(0.1f, marGoGoB);
        hero1GoRight.setPlayMode(Animation.PlayMode.LOOP);

        TextureRegion[] marGoGoLB = new TextureRegion[2];
        marGoGoLB[0] = hero1_left_go_a;
        marGoGoLB[1] = hero1_left_go_b;
        hero1GoLeft = new Animation<TextureRegion>(0.1f, marGoGoLB);
        hero1GoLeft.setPlayMode(Animation.PlayMode.LOOP);

        // At 0.2s per frame the climb cycle lasts 0.4s, half the speed of the plain walk.
        TextureRegion[] marCl = new TextureRegion[2];
        marCl[0] = hero1_climb_a;
        marCl[1] = hero1_climb_b;
        hero1_climb = new Animation<TextureRegion>(0.2f, marCl);
        hero1_climb.setPlayMode(Animation.PlayMode.LOOP);


        // The hammer walk uses 0.2s frames, so it alternates half as fast as the plain walk's
        // 0.1s.
        TextureRegion[] mHR = new TextureRegion[2];
        mHR[0] = hero1_right_go_a_humer;
        mHR[1] = hero1_right_go_b_humer;
        hero1_ham_go_r = new Animation<TextureRegion>(0.2f, mHR);
        hero1_ham_go_r.setPlayMode(Animation.PlayMode.LOOP);

        TextureRegion[] mHL = new TextureRegion[2];
        mHL[0] = hero1_left_go_a_humer;
        mHL[1] = hero1_left_go_b_humer;
        hero1_ham_go_l = new Animation<TextureRegion>(0.2f, mHL);
        hero1_ham_go_l.setPlayMode(Animation.PlayMode.LOOP);

        // Same two-frame, 0.2s loop as the climb, for hanging on the right side and then the left
        // side.
        TextureRegion[] mHRH = new TextureRegion[2];
        mHRH[0] = hero1_hang_r_a;
        mHRH[1] = hero1_hang_r_b;
        hero1_hangR = new Animation<TextureRegion>(0.2f, mHRH);
        hero1_hangR.setPlayMode(Animation.PlayMode.LOOP);

        TextureRegion[] mHLH = new TextureRegion[2];
        mHLH[0] = hero1_hang_l_a;
        mHLH[1] = hero1_hang_l_b;
        hero1_hangL = new Animation<TextureRegion>(0.2f, mHLH);
        hero1_hangL.setPlayMode(Animation.PlayMode.LOOP);


        // Red, white, red at 0.1s in LOOP gives a 0.3s cycle. Index 2 (red) wraps back to index 0
        // (red), so red stays on screen for 0.2s between each 0.1s white flash.
        TextureRegion[] pingB = new TextureRegion[3];
        pingB[0] = brickRed_kv_a;
        pingB[1] = brickWhite_kv_a;
        pingB[2] = brickRed_kv_a;
        pingBrickKv = new Animation<TextureRegion>(0.1f, pingB);
        pingBrickKv.setPlayMode(Animation.PlayMode.LOOP);

        // Same red/white/red pattern and timing as pingBrickKv, using the kv_two sprites.
        TextureRegion[] pingB2 = new TextureRegion[3];
        pingB2[0] = brickRed_kv_two_a;
        pingB2[1] = brickWhite_kv_two_a;
        pingB2[2] = brickRed_kv_two_a;
        pingBrickKvTwo = new Animation<TextureRegion>(0.1f, pingB2);
        pingBrickKvTwo.setPlayMode(Animation.PlayMode.LOOP);


        // Three frames at 0.2s each give a 0.6s walk cycle, played a, b, c and then back to a.
        TextureRegion[] pinkL = new TextureRegion[3];
        pinkL[0] = en_pink_go_l_a;
        pinkL[1] = en_pink_go_l_b;
        pinkL[2] = en_pink_go_l_c;
        en_pink_goLeft = new Animation<TextureRegion>(0.2f, pinkL);
        en_pink_goLeft.setPlayMode(Animation.PlayMode.LOOP);

        // Right-facing counterpart of en_pink_goLeft, with the same 0.6s cycle.
        TextureRegion[] pinkR = new TextureRegion[3];
        pinkR[0] = en_pink_go_r_a;
        pinkR[1] = en_pink_go_r_b;
        pinkR[2] = en_pink_go_r_c;
        en_pink_goRight = new Animation<TextureRegion>(0.2f, pinkR);
        en_pink_goRight.setPlayMode(Animation.PlayMode.LOOP);


        // Two cry frames alternate every 0.2s.
        TextureRegion[] pinkC = new TextureRegion[2];
        pinkC[0] = en_pink_cry_a;
        pinkC[1] = en_pink_cry_b;
        en_pink_cry = new Animation<TextureRegion>(0.2f, pinkC);
        en_pink_cry.setPlayMode(Animation.PlayMode.LOOP);


        // The array initializer gives the same result as the new-and-assign style above. Both
        // styles are used in this method.
        TextureRegion[] greyL = {en_grey_go_l_a, en_grey_go_l_b, en_grey_go_l_c};
        en_grey_goLeft = new Animation<TextureRegion>(0.2f, greyL);
        en_grey_goLeft.setPlayMode(Animation.PlayMode.LOOP);


        TextureRegion[] greyR = {en_grey_go_r_a, en_grey_go_r_b, en_grey_go_r_c};
        en_grey_goRight = new Animation<TextureRegion>(0.2f, greyR);
        en_grey_goRight.setPlayMode(Animation.PlayMode.LOOP);


        // Grey cry cycle: two frames, 0.4s in total.
        TextureRegion[] greyC = {en_grey_cry_a, en_grey_cry_b};
        en_grey_cry = new Animation<TextureRegion>(0.2f, greyC);
        en_grey_cry.setPlayMode(Animation.PlayMode.LOOP);



        // Built only from right-facing frames, since the white enemy has no left walk sprites.
        TextureRegion[] whiteGo = new TextureRegion[2];
        whiteGo[0] = en_white_go_r_a;
        whiteGo[1] = en_white_go_r_b;
        en_white_go = new Animation<TextureRegion>(0.2f, whiteGo);
        en_white_go.setPlayMode(Animation.PlayMode.LOOP);

        // Two-frame cry loop at 0.2s, like the pink and grey cries.
        TextureRegion[] whiteC = new TextureRegion[2];
        whiteC[0] = en_white_cry_a;
        whiteC[1] = en_white_cry_b;
        en_white_cry = new Animation<TextureRegion>(0.2f, whiteC);
        en_white_cry.setPlayMode(Animation.PlayMode.LOOP);


        // The middle frame b is listed twice, so the loop runs a, b, c, b, a. Each 0.8s cycle
        // swings back through b instead of jumping from c straight to a.
        TextureRegion[] big1R = {en_big_1_r_a, en_big_1_r_b, en_big_1_r_c, en_big_1_r_b};
        en_big_1_goRight = new Animation<TextureRegion>(0.2f, big1R);
        en_big_1_goRight.setPlayMode(Animation.PlayMode.LOOP);


        // Left-facing version of the same four-step swing.
        TextureRegion[] big1L = {en_big_1_l_a, en_big_1_l_b, en_big_1_l_c, en_big_1_l_b};
        en_big_1_goLeft = new Animation<TextureRegion>(0.2f, big1L);
        en_big_1_goLeft.setPlayMode(Animation.PlayMode.LOOP);


        // Thirteen frames: a through e once, then d and e alternating four more times. In
        // LOOP_PINGPONG libGDX plays indices 0..12 and then 11 down to 1, so one full cycle is 24
        // frames, or 4.8s at 0.2s each.
        TextureRegion[] big1P = {en_big_pasagvey_a, en_big_pasagvey_b, en_big_pasagvey_c, en_big_pasagvey_d, en_big_pasagvey_e,
                en_big_pasagvey_d, en_big_pasagvey_e, en_big_pasagvey_d, en_big_pasagvey_e,
                en_big_pasagvey_d, en_big_pasagvey_e, en_big_pasagvey_d, en_big_pasagvey_e};
        en_big_pasagvey = new Animation<TextureRegion>(0.2f, big1P);
        // With ping-pong, the return pass replays the d/e alternation backwards and ends on b
        // before a starts the next cycle.
        en_big_pasagvey.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);



        // Second big enemy, same a, b, c, b swing. Note that a, b and c here hold pack frames d, e
        // and f.
        TextureRegion[] big2R = {en_big_2_r_a, en_big_2_r_b, en_big_2_r_c, en_big_2_r_b};
        en_big_2_goRight = new Animation<TextureRegion>(0.2f, big2R);
        en_big_2_goRight.setPlayMode(Animation.PlayMode.LOOP);


        // Left-facing counterpart using the big_en_go_l d, e and f regions.
        TextureRegion[] big2L = {en_big_2_l_a, en_big_2_l_b, en_big_2_l_c, en_big_2_l_b};
        en_big_2_goLeft = new Animation<TextureRegion>(0.2f, big2L);
        en_big_2_goLeft.setPlayMode(Animation.PlayMode.LOOP);



        // Ten frames at 0.3s give a 3.0s cycle. In LOOP mode it restarts at bom_a after bom_j
        // instead of holding the last frame.
        TextureRegion[] bom1 = {bom_a, bom_b, bom_c, bom_d, bom_e, bom_f, bom_g, bom_h, bom_i, bom_j};
        boom1 = new Animation<TextureRegion>(0.3f, bom1);
        boom1.setPlayMode(Animation.PlayMode.LOOP);


        // Middle three explosion frames at a faster 0.2s, giving a 0.6s cycle.
        TextureRegion[] bom1m = {bom_d, bom_e, bom_f};
        boom1mini = new Animation<TextureRegion>(0.2f, bom1m);
        boom1mini.setPlayMode(Animation.PlayMode.LOOP);



        // The slowest two-frame blink here: 0.4s per frame, so each image shows once every 0.8s.
        TextureRegion[] butU = {btn_up_a, btn_up_b};
        btn_up = new Animation<TextureRegion>(0.4f, butU);
        btn_up.setPlayMode(Animation.PlayMode.LOOP);

        // Field is spelled btn_downn because btn_down is already the static Sprite field. Renaming
        // either one has to keep the two names distinct.
        TextureRegion[] butD = {btn_down_a, btn_down_b};
        btn_downn = new Animation<TextureRegion>(0.4f, butD);
        btn_downn.setPlayMode(Animation.PlayMode.LOOP);



        // Ping-pong over four frames cycles through 4*2-2 = 6 steps (a, b, c, d, c, b), which is
        // 1.2s at 0.2s each, so no frame is shown twice in a row at either end.
        TextureRegion[] gold = {gold_a, gold_b, gold_c, gold_d};
        coinGold = new Animation<TextureRegion>(0.2f, gold);
        coinGold.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        // Two portal frames alternate every 0.2s.
        TextureRegion[] portal = new TextureRegion[2];
        portal[0] = portal_a;
        portal[1] = portal_b;
        portalExit = new Animation<TextureRegion>(0.2f, portal);
        portalExit.setPlayMode(Animation.PlayMode.LOOP);

        // Only the lit frames are included; torch3 (torch_off) is left out.
        TextureRegion[] torch = new TextureRegion[2];
        torch[0] = torch1;
        torch[1] = torch2;
        torchBurn = new Animation<TextureRegion>(0.2f, torch);
        torchBurn.setPlayMode(Animation.PlayMode.LOOP);

        // At 0.8s per frame this is the slowest animation in the class, with a 1.6s cycle.
        TextureRegion[] sign = new TextureRegion[2];
        sign[0] = sign_b;
        sign[1] = sign_c;
        signBurnRedCub = new Animation<TextureRegion>(0.8f, sign);
        signBurnRedCub.setPlayMode(Animation.PlayMode.LOOP);

    }


    /**
     * Assumes load() finished. Before that the fields are null and the first call here fails.
     * Sprites and Animations are not disposed one by one, because the atlas owns their textures.
     */
    public static void dispose(){
        // Frees every atlas page. After this, every Sprite field and every Animation frame points
        // to a released texture.
        atlas.dispose();

        // Each Sound holds native audio memory that the garbage collector does not reclaim, so
        // each one is released explicitly.
        brickSound.dispose();
        coinSound.dispose();
        climbSound.dispose();
        jampSound.dispose();
        portalSound.dispose();
        stepSound.dispose();
        bar_song.dispose();
        ded_cry_herro.dispose();
        soundBurnRedCub.dispose();
        // Generated fonts own the glyph textures built in loadFonts(). The two .fnt fonts own the
        // page textures loaded with them.
        festFont.dispose();
        festFontOrange.dispose();
        festFontForStrok.dispose();
        festFontForStrok44.dispose();
        festFontForStrok2.dispose();
        festFontForStrokEnd.dispose();
        secondFont.dispose();
        tredFont.dispose();
        // These were loaded outside the atlas, so freeing the atlas above does not cover them.
        startScreen.dispose();
        toolsScreen.dispose();

        // Music tracks are released last. If one is still playing, this stops it and frees its
        // stream.
        fon1.dispose();
        fon2.dispose();

    }

    /**
     * Public and callable alone, but dispose() also touches the atlas, fonts and textures, so
     * calling only this method and then dispose() fails on the null atlas.
     */
    public static void loadSaund(){
        // Every effect is a WAV file read through Gdx.files.internal, which resolves paths inside
        // the app's bundled assets.
        brickSound = Gdx.audio.newSound(Gdx.files.internal("sound/brick.wav"));
        climbSound = Gdx.audio.newSound(Gdx.files.internal("sound/climb.wav"));
        coinSound = Gdx.audio.newSound(Gdx.files.internal("sound/coin.wav"));
        jampSound = Gdx.audio.newSound(Gdx.files.internal("sound/jamp.wav"));
        portalSound = Gdx.audio.newSound(Gdx.files.internal("sound/portal.wav"));
        stepSound = Gdx.audio.newSound(Gdx.files.internal("sound/step.wav"));
        bar_song = Gdx.audio.newSound(Gdx.files.internal("sound/bar_song.wav"));
        ded_cry_herro = Gdx.audio.newSound(Gdx.files.internal("sound/ded_cry.wav"));
        soundBurnRedCub = Gdx.audio.newSound(Gdx.files.internal("sound/cry_pink.wav"));

        // Music objects are only created here, not started. Playback, looping and volume are left
        // to the code that uses fon1 and fon2.
        fon1 = Gdx.audio.newMusic(Gdx.files.internal("sound/fon1.mp3"));
        fon2 = Gdx.audio.newMusic(Gdx.files.internal("sound/fon2.mp3"));
    }

    /**
     * Called from load() before the atlas opens. It creates six fonts from one generator and two
     * from prebuilt .fnt files.
     */
    public static void loadFonts(){

        // The generator holds the parsed TTF in native memory until its dispose() call further
        // down.
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/pricedown.ttf"));
        // One parameter object is reused for all six fonts, so any field set on it carries over to
        // every later generateFont call unless it is set again.
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        // Set once and kept for all six generated fonts, since the parameter object is reused.
        parameter.characters = font_chars;

        // generateFont reads size and color as they are at the moment of the call, so both must be
        // set before each one. This first call produces an 80px red font.
        parameter.size = 80;
        parameter.color = Color.RED;
        festFont = generator.generateFont(parameter);
        // Negative y scale flips the glyphs vertically while keeping their 80px size, matching the
        // flipped atlas regions.
        festFont.getData().setScale(1f, -1f);

        // Largest generated font: 140px orange. The same (1, -1) flip follows so that all six
        // fonts line up.
        parameter.size = 140;
        parameter.color = Color.ORANGE;
        festFontOrange = generator.generateFont(parameter);
        festFontOrange.getData().setScale(1f, -1f);

        parameter.size = 50;
        parameter.color = Color.CORAL;
        festFontForStrok = generator.generateFont(parameter);
        festFontForStrok.getData().setScale(1f, -1f);

        parameter.size = 25;
        parameter.color = Color.CORAL;
        festFontForStrok44 = generator.generateFont(parameter);
        festFontForStrok44.getData().setScale(1f, -1f);

        parameter.size = 52;
        parameter.color = Color.GRAY;
        festFontForStrok2 = generator.generateFont(parameter);
        festFontForStrok2.getData().setScale(1f, -1f);

        parameter.size = 35;
        parameter.color = Color.BLACK;
        festFontForStrokEnd = generator.generateFont(parameter);
        festFontForStrokEnd.getData().setScale(1f, -1f);
        // Safe only after the last generateFont call. Fonts already generated keep their own
        // textures, but generating another font after this line would need a new generator.
        generator.dispose();


        // Bitmap fonts take their size from the .fnt file, not from a parameter. The 0.25 scale
        // shrinks them, so a glyph 100px tall in the file is drawn 25px tall.
        secondFont = new BitmapFont(Gdx.files.internal("fonts/whitetext.fnt"));
        // The -0.25 y factor both quarters the size and flips the font, matching the generated
        // fonts and the flipped atlas.
        secondFont.getData().setScale(0.25f, -0.25f);

        // Loaded and scaled exactly like secondFont, from a different .fnt file.
        tredFont = new BitmapFont(Gdx.files.internal("fonts/shadow.fnt"));
        tredFont.getData().setScale(0.25f, -0.25f);

    }











}
