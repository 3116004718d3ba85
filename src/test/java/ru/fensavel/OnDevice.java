package ru.fensavel;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.Gdx;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import ru.fensavel.Game.BildMaps;
import ru.fensavel.Game.EnemyAdministration;
import ru.fensavel.Heroi.HeroAdministration;
import ru.fensavel.Screen.LevelScreen;
import ru.fensavel.Screen.StartScreen;
import ru.fensavel.device.Device;

import static org.junit.Assert.assertTrue;

/** Runs the app on the device stand-in; the places on screen are those of a 1920x1080 display. */
@RunWith(RobolectricTestRunner.class)
public abstract class OnDevice {
    /**
     * Screen pixels with y down; CELL 180 is one sixth of the 1080-pixel height.
     */
    protected static final int MENU_X = 700, LINE1 = 420, LINE2 = 540, LINE3 = 670, LINE4 = 800;
    protected static final int BUTTON_Y = 990, LEFT_X = 200, RIGHT_X = 560, JUMP_X = 1830, STRIKE_X = 1560;
    protected static final int UP_X = 100, UP_Y = 360, DOWN_Y = 720, TOOLS = 80;
    protected static final float CELL = 180;

    protected Device device;

    /** Each launch is a new start of the app's process, so the game's static state begins anew. */
    private static void newProcess() {
        // Static fields keep their values from test to test in the same JVM, so each is set to
        // what a fresh start gives.
        MyGdxGameKit.tupeScreen = MyGdxGameKit.TupeScreen.strtScr;
        HeroAdministration.kill = false;
        HeroAdministration.marioMeetHamer = false;
        HeroAdministration.preferences = null;
        LevelScreen.numberLevel = 0;
        LevelScreen.staircaseNear = false;
        LevelScreen.eendGame = false;
        EnemyAdministration.needSave = false;
        EnemyAdministration.needSaveForSave = false;
        // These two classes read the screen size when first loaded, so a first launch finds them new.
        if (Gdx.graphics != null) {
            BildMaps.loadWithSave = false;
            BildMaps.loadWithSaveBeforSaveFor10Coin = false;
            BildMaps.heroWasBorn = false;
            StartScreen.EndGame = false;
        }
    }

    protected static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    protected void launch() {
        newProcess();
        device = Device.start();
        // Two frames let the start screen draw before the first touch.
        device.frames(2);
    }

    /** Starts the app and taps "Play" on the start screen. */
    protected void play() {
        launch();
        tap(MENU_X, LINE1);
    }

    protected void tap(int x, int y) {
        device.touch(x, y, 1);
        // Two frames let the screen act on the touch before the test looks.
        device.frames(2);
    }

    protected LevelScreen level() {
        return (LevelScreen) device.screen();
    }

    protected HeroAdministration hero() {
        return level().bildMaps.hero;
    }

    /** Holds a finger at (x, y) until the condition holds, at most maxFrames frames. */
    protected void holdUntil(int x, int y, int maxFrames, BooleanSupplier condition) {
        device.press(x, y);
        int frame = 0;
        while (!condition.getAsBoolean() && frame++ < maxFrames) device.frames(1);
        device.release(x, y);
        // One frame after the release lets the game see the finger lifted before the final check.
        device.frames(1);
        assertTrue("not reached in " + maxFrames + " frames", condition.getAsBoolean());
    }

    /** Holds a button until the hero stops moving. */
    protected void holdToStop(int x, int y) {
        // NaN equals nothing, so the first check always fails and at least one frame runs.
        float[] last = {Float.NaN, Float.NaN};
        holdUntil(x, y, 900, () -> {
            boolean still = hero().getXHero() == last[0] && hero().getYHero() == last[1];
            last[0] = hero().getXHero();
            last[1] = hero().getYHero();
            return still;
        });
    }

    /** From the start: left over the twelve coins to the wall, then right to the save sign. */
    protected void takeSave() {
        holdToStop(LEFT_X, BUTTON_Y);
        // From twelve coins, under 10 means the sign has charged its 10.
        holdUntil(RIGHT_X, BUTTON_Y, 400, () -> hero().getNumberCoin() < 10);
    }

    /** From the start: left to the stair, up it and onto the upper floor. */
    protected void climbToUpperFloor() {
        holdToStop(LEFT_X, BUTTON_Y);
        holdUntil(UP_X, UP_Y, 200, () -> hero().getYHero() <= 3 * CELL);
    }
}
