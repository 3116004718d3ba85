/*
 * Plays level one through the device and checks the hero's basic moves and their effects on the
 * static BildMaps arrays. It covers walking, the wall, jumping under a brick, the stairs, picking
 * up a coin and the hammer. It also covers tapping red bricks to mark and move them, the red cube
 * and the portals to levels two and three. Positions are in screen pixels with y growing downward,
 * so a smaller y is higher; CELL is 180 px.
 */
package ru.fensavel.Heroi;

import org.junit.Test;

import java.lang.reflect.Field;

import ru.fensavel.Game.BildMaps;
import ru.fensavel.Loader.ResoursLoader;
import ru.fensavel.OnDevice;
import ru.fensavel.Screen.LevelScreen;
import ru.fensavel.Screen.StartScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class LevelPlayTest extends OnDevice {

    /**
     * 14 * 180 = 2520 and 7 * 180 = 1260, the hero's start x and the floor y.
     */
    private static final float START_X = 14 * CELL, FLOOR_Y = 7 * CELL;

    @Test
    public void levelLoadsWithTheHeroOnTheFloorAndItsMusic() {
        play();
        device.frames(10);
        assertEquals(1, BildMaps.nowLevel);
        assertEquals(START_X, hero().getXHero(), 0f);
        assertEquals(FLOOR_Y, hero().getYHero(), 0f);
        assertTrue(ResoursLoader.fon1.isPlaying());
        assertFalse(ResoursLoader.fon2.isPlaying());
        assertEquals(StartScreen.soundVol * 0.5f, ResoursLoader.fon1.getVolume(), 0f);
    }

    @Test
    public void walkingMovesTheHeroAndTheWallStopsHim() {
        play();
        device.touch(RIGHT_X, BUTTON_Y, 20);
        float right = hero().getXHero();
        assertTrue(right > START_X + CELL);
        holdToStop(LEFT_X, BUTTON_Y);
        float x = hero().getXHero();
        // The wall stops him between 180 and 200 px, with his y still on the floor.
        assertTrue("stopped at " + x, x >= CELL && x < CELL + 20);
        assertEquals(FLOOR_Y, hero().getYHero(), 0f);
    }

    /** Holds jump for 20 frames, then lets go until he lands; gives the highest y reached. */
    private float jumpTop() {
        device.press(JUMP_X, BUTTON_Y);
        float top = FLOOR_Y;
        for (int i = 0; i < 20; i++) {
            device.frames(1);
            // Min, because going up lowers y.
            top = Math.min(top, hero().getYHero());
        }
        device.release(JUMP_X, BUTTON_Y);
        device.frames(40);
        return top;
    }

    @Test
    public void jumpLiftsAboutOneCellAndLandsBack() {
        play();
        float top = jumpTop();
        // The rise must be 144 to 234 px, 0.8 to 1.3 cells.
        assertTrue("rose to " + top, FLOOR_Y - top >= 0.8f * CELL && FLOOR_Y - top <= 1.3f * CELL);
        assertEquals(FLOOR_Y, hero().getYHero(), 1f);
    }

    @Test
    public void aJumpUnderABrickStopsAtTheBrick() {
        play();
        // Half a cell to the right puts him under the brick at row 5, column 15.
        holdUntil(RIGHT_X, BUTTON_Y, 40, () -> hero().getXHero() >= START_X + CELL / 2);
        assertEquals(5, BildMaps.map[5][15]);
        float top = jumpTop();
        // The brick's row ends at 6 * 180 = 1080 px, so the top can be no smaller than that.
        assertTrue("the head went into the brick, up to " + top, top >= 6 * CELL);
        assertEquals(FLOOR_Y, hero().getYHero(), 1f);
    }

    @Test
    public void aTapShorterThanAFrameLeavesNoButtonHeld() {
        play();
        // Press and release with no frame in between; a held state left behind would keep him
        // walking during the later touch.
        device.press(RIGHT_X, BUTTON_Y);
        device.release(RIGHT_X, BUTTON_Y);
        device.frames(10);
        float x = hero().getXHero();
        // (1000, 450) is not a button, so the hero must not move over those 10 frames.
        device.touch(1000, 450, 10);
        assertEquals(x, hero().getXHero(), 0f);
    }

    @Test
    public void upAndDownButtonsShowAtTheStairAndMoveTheHeroAlongIt() {
        play();
        assertFalse(LevelScreen.staircaseNear);
        holdToStop(LEFT_X, BUTTON_Y);
        assertTrue(LevelScreen.staircaseNear);
        device.touch(UP_X, UP_Y, 30);
        float up = hero().getYHero();
        assertTrue(up < FLOOR_Y - CELL);
        device.touch(UP_X, DOWN_Y, 15);
        assertTrue(hero().getYHero() > up);
    }

    @Test
    public void walkingOverACoinTakesIt() {
        play();
        // The first coin to the left lies in cell [7][13], which empties when he takes it.
        holdUntil(LEFT_X, BUTTON_Y, 40, () -> hero().getNumberCoin() == 1);
        assertEquals(0, BildMaps.mapSpesial[7][13]);
    }

    @Test
    public void theHammerGivesItsSkinAndStrike() throws Exception {
        play();
        assertFalse(HeroAdministration.marioMeetHamer);
        holdUntil(RIGHT_X, BUTTON_Y, 40, () -> HeroAdministration.marioMeetHamer);
        // The standing image is a private field of HeroDrawer, read through reflection.
        Field stay = HeroDrawer.class.getDeclaredField("heroImgStayRight");
        stay.setAccessible(true);
        assertSame(ResoursLoader.hero1_right_stay_humer, stay.get(hero().heroDrawer));
        device.press(STRIKE_X, BUTTON_Y);
        device.frames(3);
        assertEquals(HeroDrawer.HeroiSprite.StricHumerRight, hero().heroDrawer.heroiSprite);
        device.release(STRIKE_X, BUTTON_Y);
        device.frames(3);
        assertEquals(HeroDrawer.HeroiSprite.stayRight, hero().heroDrawer.heroiSprite);
    }

    @Test
    public void tapsMarkAndMoveRedBricks() {
        play();
        tap(1170, 270);
        // The first tap turns the brick's 5 into 500, and a tap on an empty spot keeps that mark.
        assertEquals(500, BildMaps.map[5][15]);
        tap(1000, 1000);
        assertEquals(500, BildMaps.map[5][15]);
        // A tap on the next cell moves the marked brick: [5][15] becomes 0 and [5][16] holds 5.
        tap(1350, 270);
        assertEquals(0, BildMaps.map[5][15]);
        assertEquals(5, BildMaps.map[5][16]);

        tap(1350, 270);
        assertEquals(500, BildMaps.map[5][16]);
        // A tap on a filled cell does not take the mark: [6][13] stays 0 and [5][16] keeps 500.
        tap(810, 450);
        assertEquals(500, BildMaps.map[5][16]);
        assertEquals(0, BildMaps.map[6][13]);

        // A tap on [5][17] drops the mark, leaving 5 at [5][16]; [5][17] holds 1300, which later
        // taps on empty cells leave alone.
        tap(1530, 270);
        assertEquals(5, BildMaps.map[5][16]);
        assertEquals(1300, BildMaps.map[5][17]);
        tap(1530, 450);
        assertEquals(0, BildMaps.map[6][17]);
        tap(1050, 630);
        assertEquals(0, BildMaps.map[7][14]);
        assertEquals(1300, BildMaps.map[5][17]);
    }

    @Test
    public void aTapOnTheRightPartOfABrickSelectsThatBrick() {
        play();
        tap(1300, 270);
        assertEquals(500, BildMaps.map[5][15]);
    }

    @Test
    public void theRedCubeBurnsTheRedBricksOfItsRectangle() {
        play();
        assertEquals(5, BildMaps.map[5][21]);
        // Walks until the cell under his centre is column 17, where the cube clears [5][21],
        // [5][22] and [6][22] but not [5][20].
        holdUntil(RIGHT_X, BUTTON_Y, 80, () -> BildMaps.XindexMap(hero().getXHero() + CELL / 2) == 17);
        assertEquals(0, BildMaps.map[5][21]);
        assertEquals(0, BildMaps.map[5][22]);
        assertEquals(0, BildMaps.map[6][22]);
        assertEquals(5, BildMaps.map[5][20]);
        assertEquals(37, BildMaps.mapSpesial[5][20]);
    }

    @Test
    public void thePortalOpensTheNextLevelWithTheOtherMusic() {
        play();
        climbToUpperFloor();
        // Up to 900 frames for the walk along the upper floor to the portal.
        holdUntil(RIGHT_X, BUTTON_Y, 900, () -> BildMaps.nowLevel == 2);
        assertEquals(2, prefs("Hero").getInt("level", 0));
        assertTrue(ResoursLoader.fon2.isPlaying());
        assertFalse(ResoursLoader.fon1.isPlaying());
        assertFalse(LevelScreen.eendGame);
    }

    @Test
    public void thePortalOfTheLastLevelShowsTheEnd() {
        // Storing level 2 makes Play open level two, whose portal leads to level 3 and the end.
        prefs("Hero").edit().putInt("level", 2).commit();
        play();
        assertFalse(LevelScreen.eendGame);
        holdUntil(RIGHT_X, BUTTON_Y, 200, () -> LevelScreen.eendGame);
        assertEquals(3, BildMaps.nowLevel);
        device.frames(2);
        assertTrue(device.screen() instanceof LevelScreen);
    }
}
