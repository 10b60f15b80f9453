/*
 * Builds a DiscoveryManager2 on a fresh RegistrarContext and EndpointDiscoveryService, with two
 * test explorers put into the ExplorerRegistry singleton before each test and removed after it.
 * The tests check three things. resetDiscovery attaches every registered explorer and starts the
 * ConnectivityVerifier held in third. A found device replaces a cached type-5 device whose cdsId
 * matches it ignoring case. A network change with wifiEth false drops the inet verify tasks,
 * passes the flags to every explorer, and leaves "inet" in the list held by fifth.
 */
package cast.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import discovery.DiscoveryStore;

import app.device.rpc.CallbackService;
import app.device.rpc.Device;
import app.device.rpc.Route;
import common.AbstractBase;
import cymeren.task.ConnectivityFlags;
import discovery.DeviceCache;
import discovery.DiscoverableService;
import discovery.DiscoveryHandler;
import discovery.EndpointDiscoveryService;
import discovery.RegistrarContext;
import registry.ExplorerRegistry;
import verify.ConnectivityVerifier;
import verify.VerifyTask;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The registrar's discovery manager (kind 3) over two registered explorers, "inet" and "cloud". */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DiscoveryManager2Test {
    /**
     * Explorers are registered under getLabel(), so the registry keys are "inet-explorer" and
     * "cloud-explorer".
     */
    private final Explorer inet = new Explorer("inet");
    private final Explorer cloud = new Explorer("cloud");
    private RegistrarContext registrar;
    private DiscoveryManager2 manager;

    /** An explorer that keeps what it is attached to and the last status it heard. */
    private static final class Explorer implements DiscoverableService {
        final String type;
        DiscoveryHandler handler;
        RegistrarContext registrar;
        ConnectivityFlags status;

        Explorer(String type) {
            this.type = type;
        }

        /**
         * Every callback other than onNetworkEvent and attach does nothing, so the only observable
         * effects are the recorded handler, registrar and status.
         */
        public void startSearch() {}
        public void pause() {}
        public void refresh() {}
        public void resume() {}
        public void stop() {}
        public void onStarted() {}
        public void stopSearch() {}
        public void onTimeout() {}

        public void onNetworkEvent(ConnectivityFlags flags) {
            status = flags;
        }

        public String getLabel() {
            return type + "-explorer";
        }

        public String getTransportId() {
            return type;
        }

        public void attach(DiscoveryHandler handler, RegistrarContext registrar) {
            this.handler = handler;
            this.registrar = registrar;
        }
    }

    @Before
    public void setUp() {
        // ExplorerRegistry is a process-wide singleton. tearDown clears it so explorers from one
        // test never carry over into the next.
        ExplorerRegistry.getInstance().explorers.put(inet.getLabel(), inet);
        ExplorerRegistry.getInstance().explorers.put(cloud.getLabel(), cloud);
        registrar = new RegistrarContext();
        manager = new DiscoveryManager2(registrar, new EndpointDiscoveryService(registrar, new DiscoveryStore()));
    }

    @After
    public void tearDown() {
        ExplorerRegistry.getInstance().explorers.clear();
        AbstractBase.localDevice = null;
    }

    @Test
    public void startingAttachesEveryRegisteredExplorerToTheManagerAndRegistrar() {
        Device local = new Device();
        local.uuid = "local-uuid";
        local.accountHint = "account";
        AbstractBase.localDevice = local;

        manager.resetDiscovery();

        assertSame(manager, inet.handler);
        assertSame(registrar, inet.registrar);
        assertSame(manager, cloud.handler);
        assertSame(registrar, cloud.registrar);
        assertTrue(((ConnectivityVerifier) manager.third).started);
    }

    @Test
    public void aNewDeviceTakesOverTheServicesOfItsType5CdsDuplicate() {
        DeviceCache cache = registrar.deviceCache;
        Device old = new Device();
        old.uuid = "old-uuid";
        // The cached device has type 5 and cdsId "AB12". The found device's "ab12" differs only in
        // letter case and is still treated as its duplicate.
        old.cdsId = "AB12";
        old.deviceType = 5;
        cache.addDevice(cloud, old);
        // The service is attached to the old uuid. After onDeviceFound it must be listed under the
        // new uuid, with the old device gone from the cache.
        cache.addService(new CallbackService("player", 0, (short) 1), old);
        Device found = new Device();
        found.uuid = "new-uuid";
        found.cdsId = "ab12";

        assertTrue(manager.onDeviceFound(cloud, found));

        assertEquals("player", ((CallbackService) cache.getServices("new-uuid").get(0)).sid);
        assertNull(cache.getDevice("old-uuid", true));
    }

    @Test
    public void internetDownPurgesTheInetVerifyTasksAndDisablesInet() {
        Device device = new Device();
        device.uuid = "tv-uuid";
        ConnectivityVerifier verifier = (ConnectivityVerifier) manager.third;
        VerifyTask inetTask = new VerifyTask(device, "inet", new Route());
        VerifyTask cloudTask = new VerifyTask(device, "cloud", new Route());
        verifier.monitor.tasks.addAll(Arrays.asList(inetTask, cloudTask));
        ConnectivityFlags flags = new ConnectivityFlags();
        // With wifiEthMobile true and wifiEth false, the test expects every "inet" verify task to
        // be removed while the "cloud" one is kept.
        flags.wifiEthMobile = true;
        flags.wifiEth = false;

        manager.onNetworkChanged(flags);

        assertEquals(Collections.singletonList(cloudTask), verifier.monitor.tasks);
        assertSame(flags, inet.status);
        assertSame(flags, cloud.status);
        assertEquals(Collections.singletonList("inet"), ((DiscoveryManager2) manager.fifth).fourth);
    }
}
