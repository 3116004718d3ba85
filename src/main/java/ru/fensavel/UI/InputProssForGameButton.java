/*
 * Routes screen touches to whichever single target the constructor was given: the start screen,
 * tools screen, black screen or hero. Each constructor sets exactly one of the four fields, so on
 * a touch down exactly one of the four null-checked branches runs. Only the hero also hears touch
 * up, through the same controllerInput call with the last argument false, and it also gets the
 * pointer index. Every other input event returns false, so it is left for any other processor.
 */
package ru.fensavel.UI;

import com.badlogic.gdx.InputProcessor;

import ru.fensavel.Heroi.HeroAdministration;
import ru.fensavel.Screen.BlackScreen;
import ru.fensavel.Screen.StartScreen;
import ru.fensavel.Screen.ToolsScreen;

/**
 * Обработчик касаний: передаёт касание тому экрану или герою, который его создал.
 * Координаты передаются в порядке y, x.
 */
public class InputProssForGameButton implements InputProcessor {

    /**
     * Only one of these four references is non-null per instance; the rest stay null for its whole
     * life.
     */
    private StartScreen startScreen;
    private ToolsScreen toolsScreen;
    private BlackScreen blackScreen;
    private HeroAdministration hero;

    public InputProssForGameButton(StartScreen startScreen) {
        this.startScreen = startScreen;
    }

    public InputProssForGameButton(ToolsScreen toolsScreen) {
        this.toolsScreen = toolsScreen;
    }

    public InputProssForGameButton(BlackScreen blackScreen) {
        this.blackScreen = blackScreen;
    }

    public InputProssForGameButton(HeroAdministration hero) {
        this.hero = hero;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if (startScreen != null) startScreen.inputStartScreen(screenY, screenX);
        if (toolsScreen != null) toolsScreen.inputToolScreen(screenY, screenX);
        if (blackScreen != null) blackScreen.inputBlackScreen(screenY, screenX);
        // The pointer index lets the hero tell simultaneous fingers apart; true marks the finger
        // going down.
        if (hero != null) hero.controllerInput(screenY, screenX, pointer, true);
        // Returning true marks the touch as handled even when the target ignores the spot touched.
        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // The screens act on touch down alone; only the hero needs the lift, to stop what the
        // press started.
        if (hero != null) hero.controllerInput(screenY, screenX, pointer, false);
        return true;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }
}
