/*
 * Tests EndpointDiscoveryService with a RegistrarContext and a DiscoveryStore. A Listener is
 * registered in RpcClient.localServices under the callback's id, so that service updates and
 * refresh-complete calls reach the test in-process. Timed filters must send one update with
 * matching stored endpoints and leave one pending search, and a SearchTimeoutTask must clear that
 * search and report refreshComplete. evaluateFilter is also checked directly for AnyAccount
 * filters with a channel list.
 */
package discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.device.rpc.CallbackService;
import app.device.rpc.Device;
import app.device.rpc.DeviceCallback;
import app.device.rpc.DeviceEventListener;
import app.device.rpc.DeviceServices;
import app.device.rpc.Route;
import app.device.rpc.ServiceEndpointData;
import common.AbstractBase;
import cymeren.task.RpcClient;
import filter.ServiceFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import registry.ServiceRegistry;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EndpointDiscoveryServiceTest {
    /** The callback's client, served in-process on the local device. */
    static final class Listener implements DeviceEventListener {
        /**
         * The queues hand results from the notifying thread to the test, which polls them with a
         * timeout.
         */
        final BlockingQueue<List> updates = new LinkedBlockingQueue<>();
        final BlockingQueue<Map> refreshed = new LinkedBlockingQueue<>();

        @Override
        public void serviceUpdate(DeviceCallback callback, Map filter, List endpoints) {
            updates.add(endpoints);
        }

        @Override
        public void refreshComplete(DeviceCallback callback, Map filter) {
            refreshed.add(filter);
        }
    }

    private final Listener listener = new Listener();
    /**
     * The registrar's host manager is read later as a ServiceRegistry whose store is a
     * DiscoveryStore, where the timed test seeds stored services.
     */
    private final RegistrarContext registrar = new RegistrarContext();
    private final EndpointDiscoveryService service = new EndpointDiscoveryService(registrar, new DiscoveryStore());
    private final Device local = device("local", "home", "inet");
    /**
     * The callback's service id, "test.listener", is the key under which setUp registers the
     * listener.
     */
    private final DeviceCallback callback = new DeviceCallback(new CallbackService("test.listener", 0, (short) 1), local);

    /**
     * Each route name becomes a key in routes with an empty Route. For example, device("c",
     * "other", "inet", "cloud") has an inet route and a cloud route.
     */
    private static Device device(String uuid, String family, String... routes) {
        Device device = new Device();
        device.uuid = uuid;
        device.familyHint = family;
        device.routes = new HashMap();
        for (String route : routes) {
            device.routes.put(route, new Route());
        }
        return device;
    }

    /**
     * Arguments are read as key and value pairs, so an odd count would index past the end.
     */
    private static HashMap<String, String> filter(String... pairs) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Before
    public void setUp() {
        // The local device is set both statically and on the service; tearDown resets the static
        // one.
        AbstractBase.localDevice = local;
        service.setLocalDevice(local);
        RpcClient.localServices.put("test.listener", listener);
    }

    @After
    public void tearDown() {
        AbstractBase.localDevice = null;
        RpcClient.localServices.remove("test.listener");
        // Cancelling the timer keeps a timed search from firing after the test has finished.
        if (service.searchTimer != null) {
            service.searchTimer.cancel();
        }
    }

    /** The timed search is recorded as pending on the pool, after the first notification. */
    private void awaitPendingSearch() throws InterruptedException {
        // This waits up to 5 s in 10 ms steps, then requires exactly one pending search.
        long until = System.currentTimeMillis() + 5000;
        while (service.pendingSearches.isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(10);
        }
        assertEquals(1, service.pendingSearches.size());
    }

    @Test
    public void aTimedFilterSendsOnlyTheRegisteredDevicesOfTheLocalFamily() throws Exception {
        List services = Collections.singletonList(new CallbackService("svc", 0, (short) 1));
        ArrayList stored = new ArrayList();
        // Both devices offer "svc", but only tv-home shares the local device's "home" family.
        stored.add(new DeviceServices(device("tv-home", "home", "inet"), services));
        stored.add(new DeviceServices(device("tv-other", "other", "inet"), services));
        ((DiscoveryStore) ((ServiceRegistry) registrar.host.manager).store).services.put("svc", stored);

        service.addFilterListener(filter("ServiceId", "svc", "Timed", "true"), callback);

        // The first update must contain only tv-home; tv-other is left out because of its family.
        List endpoints = listener.updates.poll(5, TimeUnit.SECONDS);
        assertEquals(1, endpoints.size());
        assertEquals("tv-home", ((ServiceEndpointData) endpoints.get(0)).device.uuid);
        awaitPendingSearch();
    }

    @Test
    public void aTimedSearchThatTimesOutReportsRefreshComplete() throws Exception {
        HashMap<String, String> map = filter("ServiceId", "svc", "Timed", "true");
        service.addFilterListener(map, callback);
        // Nothing is stored for "svc" here, so the first update is an empty list.
        assertTrue(listener.updates.poll(5, TimeUnit.SECONDS).isEmpty());
        awaitPendingSearch();

        // The timeout task is run directly rather than waiting for the timer.
        new SearchTimeoutTask(service).run();

        // refreshComplete must carry the same filter map that was registered, and the pending
        // search must be gone.
        assertEquals(map, listener.refreshed.poll(5, TimeUnit.SECONDS));
        assertTrue(service.pendingSearches.isEmpty());
    }

    @Test
    public void anAnyAccountFilterTakesACloudRouteAndPutsTheDevicesChannelFirst() {
        // "Channels" lists bt before cloud, and AnyAccount is set.
        ServiceFilter anyAccount = new ServiceFilter(filter("ServiceId", "svc", "AnyAccount", "true", "Channels", "bt,cloud"));

        // This device's family is "other", unlike the local one, yet it passes because it has a
        // cloud route.
        FilterResult cloud = service.evaluateFilter(anyAccount, device("c", "other", "inet", "cloud"), Collections.emptyList(), false);
        assertTrue(FilterResult.passes(cloud));
        assertEquals(Arrays.asList("cloud"), cloud.channelIds);
        // channelIds holds only the matching cloud route, while channels reorders the list to put
        // cloud first, before bt.
        assertEquals(Arrays.asList("cloud", "bt"), cloud.channels);
        // Without a cloud route, the same filter rejects a device of another family.
        assertFalse(FilterResult.passes(service.evaluateFilter(anyAccount, device("i", "other", "inet"), Collections.emptyList(), false)));
    }
}
