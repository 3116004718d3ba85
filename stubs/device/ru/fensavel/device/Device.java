// Device stand-in: runs AndroidLauncher in Robolectric on a 1920x1080 screen with the GPU
// stand-in, renders frames as the GL thread would, and delivers touches to the game's view.
package ru.fensavel.device;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;

import javax.microedition.khronos.opengles.GL10;

import ru.fensavel.AndroidLauncher;

public class Device {

    public static final int WIDTH = 1920;
    public static final int HEIGHT = 1080;

    public final ActivityController<AndroidLauncher> controller;
    public final AndroidLauncher launcher;
    private final AndroidGraphics graphics;
    private final Object gpu = NoGpu.create();

    private Device() {
        // The audio device: every track is a one-second sound that is ready at once.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        launcher = controller.get();
        graphics = (AndroidGraphics) launcher.getGraphics();
        graphics.setGL20((GL20) gpu);
        // The surface arrives: libGDX creates the game here.
        graphics.onSurfaceChanged((GL10) gpu, WIDTH, HEIGHT);
    }

    /** Starts the app and gives it its surface. */
    public static Device start() {
        return new Device();
    }

    public Game game() {
        return (Game) launcher.getApplicationListener();
    }

    public Object screen() {
        return game().getScreen();
    }

    public void frames(int count) {
        for (int i = 0; i < count; i++) {
            graphics.onDrawFrame((GL10) gpu);
        }
    }

    public void press(int x, int y) {
        send(MotionEvent.ACTION_DOWN, x, y);
    }

    public void release(int x, int y) {
        send(MotionEvent.ACTION_UP, x, y);
    }

    /** A finger on the screen at (x, y) pixels, y down, held for the given frames, then lifted. */
    public void touch(int x, int y, int framesHeld) {
        press(x, y);
        frames(Math.max(1, framesHeld));
        release(x, y);
        frames(1);
    }

    private void send(int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        graphics.getView().dispatchTouchEvent(event);
        event.recycle();
    }

    /** The screen the game shows, with the text lines it holds. */
    public String describe() {
        Object screen = screen();
        StringBuilder text = new StringBuilder(screen.getClass().getSimpleName());
        for (Field field : screen.getClass().getDeclaredFields()) {
            if (field.getType() == String.class && !java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                try {
                    field.setAccessible(true);
                    Object value = field.get(screen);
                    if (value != null && !value.toString().isEmpty()) text.append(" | ").append(value);
                } catch (IllegalAccessException ignored) {
                }
            }
        }
        return text.toString();
    }
}
