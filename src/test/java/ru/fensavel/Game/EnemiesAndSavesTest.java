/*
 * Plays level one through the device and checks the enemies, the hammer strike, death and replay,
 * the save sign and the tools menu. Enemies are read straight from the static
 * EnemyAdministration.pointEnemyInWorld rows and the hero from LevelScreen, while saves are read
 * from the app's SharedPreferences files. Each test begins with play(), which restarts the app's
 * static state and taps Play. Most tests then walk the hero with held buttons until a condition
 * holds, and assert on map cells, coins and preferences afterwards.
 */
package ru.fensavel.Game;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import org.junit.Test;

import java.lang.reflect.Field;

import ru.fensavel.Heroi.HeroAdministration;
import ru.fensavel.Loader.ResoursLoader;
import ru.fensavel.MyGdxGameKit;
import ru.fensavel.OnDevice;
import ru.fensavel.Screen.LevelScreen;
import ru.fensavel.Screen.StartScreen;
import ru.fensavel.Screen.ToolsScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class EnemiesAndSavesTest extends OnDevice {

    /**
     * 14 * 180 = 2520 px is where the hero stands on a fresh start; 20 * 180 = 3600 px is past the
     * save sign.
     */
    private static final float START_X = 14 * CELL, SIGN_X = 20 * CELL;

    /** The row of the first live enemy of this kind, or null. */
    private static float[] enemy(int kind) {
        // A row counts as live when its index 0 is non-zero, and index 5 holds the kind; the first
        // match wins, and the same array is returned, which lets assertSame compare rows across
        // frames.
        for (float[] row : EnemyAdministration.pointEnemyInWorld) {
            if (row[0] != 0 && row[5] == kind) return row;
        }
        return null;
    }

    private void dieAtThePinkEnemy() {
        // A one-element array, because the lambda cannot assign a local; NaN means the pink enemy
        // has not been seen yet.
        float[] pinkX = {Float.NaN};
        holdUntil(RIGHT_X, BUTTON_Y, 700, () -> {
            // Index 2 is the x; it is taken on the first frame the pink enemy exists.
            if (Float.isNaN(pinkX[0]) && enemy(116) != null) pinkX[0] = enemy(116)[2];
            return HeroAdministration.kill;
        });
        // A smaller x than first seen means it moved left toward the hero before the hero died.
        assertTrue("the pink enemy walked", enemy(116)[2] < pinkX[0]);
    }

    @Test
    public void enemiesWalkTurnStandAndRise() throws InterruptedException {
        play();
        climbToUpperFloor();
        float whiteMin = Float.MAX_VALUE, whiteMax = 0, greyFirst = Float.NaN, pinkFirst = Float.NaN;
        int whiteTurns = 0;
        float whiteVelocity = 0;
        device.press(RIGHT_X, BUTTON_Y);
        // Walks right for at most 700 frames, stopping once the big enemy's index 3 minus index 1
        // reaches 1.5 cells, 270 px.
        for (int i = 0; i < 700 && (enemy(119) == null || enemy(119)[3] - enemy(119)[1] < 1.5f * CELL); i++) {
            device.frames(1);
            float[] white = enemy(118), grey = enemy(117), pink = enemy(116);
            if (white != null) {
                whiteMin = Math.min(whiteMin, white[2]);
                whiteMax = Math.max(whiteMax, white[2]);
                // Index 7 is the velocity; a negative product means its sign flipped, counted as a
                // turn. The starting 0 keeps the first frame from counting.
                if (white[7] * whiteVelocity < 0) whiteTurns++;
                whiteVelocity = white[7];
            }
            if (grey != null && Float.isNaN(greyFirst)) greyFirst = grey[2];
            if (pink != null && Float.isNaN(pinkFirst)) pinkFirst = pink[2];
        }
        device.release(RIGHT_X, BUTTON_Y);
        assertTrue("the big enemy rose", enemy(119)[3] - enemy(119)[1] >= 1.5f * CELL);
        assertTrue("white turns " + whiteTurns, whiteTurns >= 2);
        // The white enemy must stay between 38 * 180 - 90 = 6750 px and 41 * 180 + 10 = 7390 px.
        assertTrue("white from " + whiteMin, whiteMin >= 38 * CELL - CELL / 2);
        assertTrue("white to " + whiteMax, whiteMax <= 41 * CELL + 10);
        assertTrue("the grey enemy walks", enemy(117)[2] != greyFirst);
        // A zero tolerance: the pink enemy's x must not change at all while the hero is still far
        // away.
        assertEquals("the pink enemy stands", pinkFirst, enemy(116)[2], 0f);
        // Sleeps 50 ms between frames, so up to 80 frames let about four seconds of real time pass
        // before giving up.
        for (int i = 0; i < 80 && enemy(1119) == null; i++) {
            Thread.sleep(50);
            device.frames(1);
        }
        assertTrue("the big enemy turned into its second form", enemy(1119) != null);
        assertFalse(HeroAdministration.kill);
    }

    @Test
    public void aStrikeWithTheHammerKnocksOverTheEnemyInTheCellInFront() {
        play();
        // Walks right until the pink enemy is less than two cells, 360 px, ahead of the hero.
        holdUntil(RIGHT_X, BUTTON_Y, 700, () -> enemy(116) != null && enemy(116)[2] < hero().getXHero() + 2 * CELL);
        assertTrue(HeroAdministration.marioMeetHamer);
        float[] grey = enemy(117);
        assertNotNull(grey);
        device.touch(STRIKE_X, BUTTON_Y, 1);
        device.frames(10);
        // The strike clears only the pink enemy's row; the grey enemy must keep the very same row
        // array.
        assertNull("the pink's row is freed", enemy(116));
        assertSame("the grey keeps its row", grey, enemy(117));
        assertFalse(HeroAdministration.kill);
    }

    @Test
    public void deathStopsTheMusicAndReplayStartsTheLevelAfresh() {
        play();
        dieAtThePinkEnemy();
        float y = hero().getYHero();
        device.frames(5);
        assertTrue("falls away", hero().getYHero() < y);
        assertFalse(ResoursLoader.fon1.isPlaying());

        // On the death screen the first line replays the level.
        tap(MENU_X, LINE1);
        assertTrue(device.screen() instanceof LevelScreen);
        assertFalse(HeroAdministration.kill);
        assertEquals(START_X, hero().getXHero(), 0f);
        assertTrue(ResoursLoader.fon1.isPlaying());
    }

    @Test
    public void replayAfterDeathLoadsTheSaveOfThisLevel() {
        play();
        takeSave();
        float saved = hero().getXHero();
        dieAtThePinkEnemy();
        tap(MENU_X, LINE1);
        assertEquals(saved, hero().getXHero(), 0f);
        // After the save is loaded, this special cell is empty and the hero has 12 - 10 = 2 coins,
        // as takeSave left him.
        assertEquals(0, BildMaps.mapSpesial[7][5]);
        assertEquals(2, hero().getNumberCoin());
    }

    @Test
    public void mainMenuAfterDeathSavesAndReturnsToTheStart() {
        play();
        dieAtThePinkEnemy();
        device.frames(3);
        float x = hero().getXHero();
        tap(MENU_X, LINE2);
        assertTrue(device.screen() instanceof StartScreen);
        assertEquals(1, prefs("Hero").getInt("level", 0));
        // One cell of tolerance, since the hero may drift slightly between the read and the save.
        assertEquals(x, prefs("Hero").getFloat("xNow", 0), CELL);
    }

    @Test
    public void theSaveSignTakesTenCoinsSavesAndLightsTheTorches() {
        play();
        holdUntil(RIGHT_X, BUTTON_Y, 200, () -> hero().getXHero() > SIGN_X);
        // Before paying, no save is recorded and the sign's cell holds 40.
        assertEquals(0, prefs("Sa").getInt("saver1", 0));
        assertEquals(40, BildMaps.mapSpesial[6][20]);

        // Walking left to the wall picks up the twelve coins; walking back right to the sign costs
        // ten, leaving 2.
        holdToStop(LEFT_X, BUTTON_Y);
        assertEquals(12, hero().getNumberCoin());
        holdUntil(RIGHT_X, BUTTON_Y, 400, () -> hero().getNumberCoin() < 12);
        device.frames(2);
        assertEquals(2, hero().getNumberCoin());
        assertEquals(1, prefs("Sa").getInt("saver1", 0));
        assertEquals(2, prefs("Hero").getInt("coin", 0));
        assertEquals(2, prefs("Sa").getInt("coin", 0));
        assertTrue(prefs("Sa").contains("0"));
        assertTrue(prefs("Ene").contains("numEnemy"));
        assertTrue(prefs("SaEne").contains("numEnemy"));
        // Paying changes the three cells 19 to 21 of row 6 to 400.
        for (int x = 19; x <= 21; x++) assertEquals(400, BildMaps.mapSpesial[6][x]);
    }

    @Test
    public void theSaveSignChargesOncePerVisit() throws Exception {
        play();
        // Sets the private coin count to 25 through reflection, so two payments can be seen: 25 to
        // 15, then 15 to 5.
        Field coins = HeroAdministration.class.getDeclaredField("numberCoin");
        coins.setAccessible(true);
        coins.setInt(hero(), 25);
        holdUntil(RIGHT_X, BUTTON_Y, 200, () -> hero().getNumberCoin() < 25);
        device.frames(5);
        assertEquals(15, hero().getNumberCoin());
        // Stepping left for 15 frames leaves the sign; walking back onto it starts a new visit and
        // charges again.
        device.touch(LEFT_X, BUTTON_Y, 15);
        holdUntil(RIGHT_X, BUTTON_Y, 200, () -> hero().getNumberCoin() < 15);
        device.frames(5);
        assertEquals(5, hero().getNumberCoin());
    }

    @Test
    public void toolsMenuContinuesReplaysAndLeaves() {
        play();
        // These taps select the brick at [5][15] and move it to [5][16], as LevelPlayTest traces;
        // Continue must keep the move.
        tap(1170, 270);
        tap(1350, 270);
        device.touch(RIGHT_X, BUTTON_Y, 10);
        float x = hero().getXHero();
        tap(TOOLS, TOOLS);
        assertEquals("ToolsScreen | Продолжить | Переиграть уровень | Главное меню", device.describe());

        tap(MENU_X, LINE1);
        assertEquals(x, hero().getXHero(), 0f);
        assertEquals(5, BildMaps.map[5][16]);
        assertEquals(0, BildMaps.map[5][15]);

        tap(TOOLS, TOOLS);
        // The second line replays the level, so the hero is back at the start and the brick back
        // at [5][15].
        tap(MENU_X, LINE2);
        assertEquals(START_X, hero().getXHero(), 0f);
        assertEquals(5, BildMaps.map[5][15]);

        tap(TOOLS, TOOLS);
        // With no save the fourth line has no text, so a tap there leaves the tools screen shown.
        tap(MENU_X, LINE4);
        assertTrue(device.screen() instanceof ToolsScreen);
        // The managed shader count must drop back after leaving, which shows the tools screen's
        // batch shader was disposed.
        int shaders = ShaderProgram.getNumManagedShaderPrograms();
        tap(MENU_X, LINE3);
        assertTrue(device.screen() instanceof StartScreen);
        assertEquals("the tools screen's batch is released", shaders, ShaderProgram.getNumManagedShaderPrograms());
    }

    @Test
    public void toolsMenuReplaysFromTheSaveOfThisLevel() {
        play();
        takeSave();
        float saved = hero().getXHero();
        device.touch(LEFT_X, BUTTON_Y, 10);
        tap(TOOLS, TOOLS);
        assertEquals("ToolsScreen | Продолжить | Переиграть уровень | Главное меню | Переиграть с сохранения",
                device.describe());
        tap(MENU_X, LINE4);
        assertTrue(device.screen() instanceof LevelScreen);
        assertEquals(saved, hero().getXHero(), 0f);
        assertEquals(2, hero().getNumberCoin());
    }

    @Test
    public void toolsMenuInEnglishShowsAllFourLines() {
        prefs("Tools").edit().putString("Language", "en").commit();
        play();
        takeSave();
        tap(TOOLS, TOOLS);
        assertEquals("ToolsScreen | Continue | Replay level | Main menu | Replay from save", device.describe());
    }

    @Test
    public void playContinuesFromTheHeroSaveOnlyWhenTheSaveBelongsToTheLevel() {
        play();
        device.touch(RIGHT_X, BUTTON_Y, 10);
        tap(TOOLS, TOOLS);
        // Main menu, then Play: with no save for the level, play starts over at START_X.
        tap(MENU_X, LINE3);
        tap(MENU_X, LINE1);
        assertEquals(START_X, hero().getXHero(), 0f);

        takeSave();
        float x = hero().getXHero();
        tap(TOOLS, TOOLS);
        tap(MENU_X, LINE3);
        tap(MENU_X, LINE1);
        assertEquals(x, hero().getXHero(), 0f);
        assertEquals(2, hero().getNumberCoin());
    }

    @Test
    public void pausingDuringALevelSavesTheHero() throws InterruptedException {
        play();
        device.touch(RIGHT_X, BUTTON_Y, 15);
        float x = hero().getXHero();
        assertTrue(x > START_X);
        device.controller.pause();
        // libGDX lets onPause return as soon as its GL thread has taken the pause, while the game
        // may still be saving there.
        for (int i = 0; i < 100 && prefs("Hero").getFloat("xNow", 0) != x; i++) Thread.sleep(20);
        assertTrue(MyGdxGameKit.pause);
        assertEquals(x, prefs("Hero").getFloat("xNow", 0), 0f);
    }
}
