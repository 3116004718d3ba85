// Device stand-in: the part of libGDX's AndroidGraphics that asks EGL whether the device has
// OpenGL ES 2.0. Robolectric has no EGL, so the stand-in device answers that it has.
package ru.fensavel.device;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
