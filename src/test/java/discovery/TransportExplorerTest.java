/*
 * Checks that a TransportExplorer, after attach, reports every device the registrar knows as lost
 * to the handler when it is stopped. The registrar override supplies one device, "tv", and the
 * handler records the explorer's label together with the device's uuid.
 */
package discovery;

import static org.junit.Assert.assertEquals;

import app.device.rpc.Device;
import app.device.rpc.DeviceServices;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TransportExplorerTest {
    @Test
    public void stopAfterAttachReportsTheRegistrarsDevicesLostToTheHandler() {
        Device tv = new Device();
        tv.uuid = "tv";
        ArrayList known = new ArrayList();
        known.add(new DeviceServices(tv, new ArrayList()));
        // getAllServices is overridden so that the registrar knows exactly one device, with an
        // empty service list.
        RegistrarContext registrar = new RegistrarContext() {
            @Override
            public ArrayList getAllServices() {
                return known;
            }
        };
        List<String> lost = new ArrayList<>();
        DiscoveryHandler handler = new DiscoveryHandler() {
            @Override
            public boolean onDeviceFound(DiscoverableService explorer, Device device) {
                // Found devices are never expected here; the handler only records losses.
                return false;
            }

            @Override
            public void onDeviceLost(DiscoverableService explorer, Device device) {
                lost.add(explorer.getLabel() + " " + device.uuid);
            }
        };
        // The second constructor argument is the label the handler sees, as the expected "icinet
        // tv" shows.
        TransportExplorer transport = new TransportExplorer("inet", "icinet");

        transport.attach(handler, registrar);
        // stop is called right after attach, so the lost report comes from the registrar's known
        // devices.
        transport.stop();

        assertEquals(Arrays.asList("icinet tv"), lost);
    }
}
