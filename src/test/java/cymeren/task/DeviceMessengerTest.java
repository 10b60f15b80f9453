/*
 * Checks that DeviceMessenger.sendToDevice returns false in three cases: with no device, with an
 * empty transport name, and with a transport that no explorer handles.
 */
package cymeren.task;

import static org.junit.Assert.assertFalse;

import app.device.rpc.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeviceMessengerTest {
    @Test
    public void nothingIsSentWithoutADeviceOrAKnownTransport() {
        assertFalse(DeviceMessenger.sendToDevice(null, "inet"));
        assertFalse(DeviceMessenger.sendToDevice(new Device(), ""));
        // "bt" names no explorer, so the text is empty after the transform
        assertFalse(DeviceMessenger.sendToDevice(new Device(), "bt"));
    }
}
