/*
 * Checks the start screen's menus through the device: the default and chosen language, the
 * settings lines, the music switch and the help screen. It also checks which level Play opens.
 * Menu text is read with device.describe, which lists the screen's non-empty String fields, and
 * the choices are read from the "Tools" and "Hero" preference files.
 */
package ru.fensavel.Screen;

import android.view.WindowManager;

import org.junit.Test;

import ru.fensavel.Game.BildMaps;
import ru.fensavel.Loader.ResoursLoader;
import ru.fensavel.OnDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartMenuTest extends OnDevice {

    @Test
    public void startsOnTheStartScreenInRussian() {
        launch();
        // With nothing stored, the start writes "rus" as the language.
        assertEquals("StartScreen | Играть | Настройки | Как играть?", device.describe());
        assertEquals("rus", prefs("Tools").getString("Language", null));
        // FLAG_KEEP_SCREEN_ON must be set on the launcher's window.
        int flags = device.launcher.getWindow().getAttributes().flags;
        assertTrue("keeps the screen on", (flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void startsInEnglishWhenChosen() {
        prefs("Tools").edit().putString("Language", "en").commit();
        launch();
        assertEquals("StartScreen | Play | Settings | How to play?", device.describe());
    }

    @Test
    public void settingsSwitchLanguageAndMusicThenGoBack() {
        launch();
        tap(MENU_X, LINE2);
        assertEquals("StartScreen | Язык - Русский | Музыка вкл. | Назад", device.describe());

        // The first settings line switches the language, and the settings text changes at once.
        tap(MENU_X, LINE1);
        assertEquals("StartScreen | Language - English | Music ON | Back", device.describe());
        assertEquals("en", prefs("Tools").getString("Language", null));

        tap(MENU_X, LINE2);
        assertEquals("StartScreen | Language - English | Music OFF | Back", device.describe());
        assertEquals("off", prefs("Tools").getString("sound", null));
        // Music off stores "off" and sets the volume factor to 0; the next tap restores "on" and
        // 1.
        assertEquals(0f, StartScreen.soundVol, 0f);
        tap(MENU_X, LINE2);
        assertEquals("on", prefs("Tools").getString("sound", null));
        assertEquals(1f, StartScreen.soundVol, 0f);

        tap(MENU_X, LINE3);
        assertEquals("StartScreen | Play | Settings | How to play?", device.describe());
    }

    @Test
    public void settingsReenteredWithTheMusicOffShowItOff() {
        launch();
        tap(MENU_X, LINE2);
        // Switches the music off, goes back, then reopens settings, which must read the stored
        // "off".
        tap(MENU_X, LINE2);
        tap(MENU_X, LINE3);
        tap(MENU_X, LINE2);
        assertEquals("StartScreen | Язык - Русский | Музыка выкл. | Назад", device.describe());
        tap(MENU_X, LINE1);
        assertEquals("StartScreen | Language - English | Music OFF | Back", device.describe());
    }

    @Test
    public void musicSwitchedOffStaysOffAfterARestart() {
        // Stored before the start, so the level music begins at volume 0.
        prefs("Tools").edit().putString("sound", "off").commit();
        play();
        assertEquals(0f, ResoursLoader.fon1.getVolume(), 0f);
    }

    @Test
    public void howToPlayShowsHelpAndATapReturns() {
        launch();
        tap(MENU_X, LINE3);
        assertTrue(device.screen() instanceof BlackScreen);
        // Any tap on the help screen goes back to the start screen.
        tap(100, 100);
        assertTrue(device.screen() instanceof StartScreen);
    }

    @Test
    public void playOpensTheKeptLevel() {
        // A stored level 2 makes Play open level two instead of one.
        prefs("Hero").edit().putInt("level", 2).commit();
        play();
        assertTrue(device.screen() instanceof LevelScreen);
        assertEquals(2, BildMaps.nowLevel);
    }

    @Test
    public void playOpensLevelOneWhenNoneIsKept() {
        play();
        assertEquals(1, BildMaps.nowLevel);
    }
}
