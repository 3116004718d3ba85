// Device stand-in: the start. Launches the app on the stand-in device and plays the touches given
// in the system property "touches" as "x,y,frames;x,y,frames;...", screen pixels with y down,
// each held for its frames. After the start and after each touch it prints the screen shown.
package ru.fensavel.device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceRun {

    @Test
    public void run() {
        Device device = Device.start();
        device.frames(2);
        System.out.println("start: " + device.describe());
        String touches = System.getProperty("touches", "");
        for (String touch : touches.split(";")) {
            if (touch.trim().isEmpty()) continue;
            String[] part = touch.trim().split(",");
            int x = Integer.parseInt(part[0].trim());
            int y = Integer.parseInt(part[1].trim());
            int held = part.length > 2 ? Integer.parseInt(part[2].trim()) : 1;
            device.touch(x, y, held);
            device.frames(2);
            System.out.println("touch " + x + "," + y + " held " + held + ": " + device.describe());
        }
    }
}
