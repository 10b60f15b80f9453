/*
 * Exercises the mDNS layer end to end inside one process. setUp puts Wi-Fi on the loopback address
 * and installs a local description and device in AbstractBase's static fields. start builds a
 * JmdnsManager through JmdnsExplorer and hooks it to a Router. tearDown runs a JmdnsTask on every
 * manager that was started, then clears the statics. One test publishes with one manager and waits
 * for a second to find the device; the other checks how createService moves the sequence number.
 */
package app.mdns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import app.device.rpc.Device;
import app.device.rpc.Route;
import core.AbstractBase;
import device.Description;
import discovery.DiscoverableService;
import discovery.DiscoveryHandler;
import discovery.RegistrarContext;
import dispatch.DispatchRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.WifiAtLoopback;

/**
 * Two mDNS managers on the loopback Wi-Fi address: one publishes this device, the other finds it.
 * An engine bound to 127.0.0.1 joins the mDNS group on the loopback interface only, so nothing
 * leaves this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JmdnsServiceTest {
    /**
     * Holds every manager that start creates, so tearDown reaches each one even when a test fails
     * partway through.
     */
    private final List<JmdnsManager> managers = new ArrayList<>();

    /** The router: it hears the devices the explorer finds. */
    private static final class Router implements DiscoveryHandler {
        final BlockingQueue<Device> found = new LinkedBlockingQueue<>();

        @Override
        public boolean onDeviceFound(DiscoverableService explorer, Device device) {
            // A blocking queue lets the test wait for a device that the listener reports later,
            // asynchronously.
            found.add(device);
            return true;
        }

        @Override
        public void onDeviceLost(DiscoverableService explorer, Device device) {
        }
    }

    @Before
    public void setUp() throws Exception {
        WifiAtLoopback.on(RuntimeEnvironment.getApplication());
        Description description = new Description();
        description.sid = "amzn.test";
        description.friendlyName = "Test service";
        // These AbstractBase fields are static and shared by every manager, so tearDown sets them
        // back to null to keep tests independent.
        AbstractBase.localDescription = description;
        AbstractBase.localDevice = device("uuid-a", "Phone A");
    }

    @After
    public void tearDown() {
        for (JmdnsManager manager : managers) {
            new JmdnsTask(manager, 0).run();
        }
        AbstractBase.localDevice = null;
        AbstractBase.localDescription = null;
    }

    private JmdnsManager start(DiscoveryHandler router) {
        Application app = RuntimeEnvironment.getApplication();
        JmdnsManager manager = new JmdnsExplorer(app).getManager();
        new DispatchRunnable(manager, router, new RegistrarContext(), 9).run();
        managers.add(manager);
        return manager;
    }

    private static Device device(String uuid, String name) {
        Device device = new Device();
        device.uuid = uuid;
        device.friendlyName = name;
        device.setDeviceType(1);
        Route route = new Route();
        route.setIpv4("127.0.0.1");
        route.setUnsecurePort(4567);
        device.putRoute(route, "inet");
        return device;
    }

    @Test
    public void registeredServiceIsFoundByAnotherExplorer() throws Exception {
        JmdnsManager publisher = start(new Router());
        // Runs while localDevice is still Phone A; the device found later carries Phone A's uuid
        // and name.
        new androidx.appcompat.widget.j_2(publisher, 12, AbstractBase.getLocalDescription()).run();
        // The finder runs as another device: its own uuid is the one its listener skips.
        AbstractBase.localDevice = device("uuid-b", "Phone B");
        Router router = new Router();
        new JmdnsTask(start(router), 1).run();

        // Discovery is asynchronous, so the wait is bounded at 30 seconds. A timeout returns null
        // and fails the next assertion.
        Device found = router.found.poll(30, TimeUnit.SECONDS);
        assertNotNull(found);
        assertEquals("uuid-a", found.uuid);
        assertEquals("Phone A", found.friendlyName);
        assertEquals(4567, ((Route) found.routes.get("inet")).unsecurePort);
    }

    @Test
    public void sequenceAdvancesOnlyWhenTheDeviceChangesAndWraps() {
        JmdnsService service = start(new Router()).service;
        Description description = AbstractBase.getLocalDescription();
        // 999999 is the value just before the wrap. The first createService wraps it to 0, a
        // second call with the same device keeps 0, and renaming the device moves it to 1.
        service.sequence = 999999;
        service.createService(description);
        assertEquals(0, service.sequence);
        service.createService(description);
        assertEquals(0, service.sequence);
        AbstractBase.localDevice = device("uuid-a", "Phone A renamed");
        service.createService(description);
        assertEquals(1, service.sequence);
    }
}
