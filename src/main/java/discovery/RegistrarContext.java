/*
 * Keeps the in-process registrar's state (a device cache, the local discovery state, the callback
 * clients, the explorer searches and a service host) and answers DeviceRegistry calls from it.
 * Change notices become callbacks, and submit runs each one against every client in the callbacks
 * list. Of the registry calls, only the device lookup, the all-services listing and the
 * local-services listing read state. The rest return empty lists or null, or do nothing, so a
 * caller gets no error from them and no effect either.
 */
package discovery;

import app.device.rpc.CallbackService;
import app.device.rpc.ConnectionInfo;
import app.device.rpc.Device;
import app.device.rpc.DeviceCallback;
import app.device.rpc.DeviceRegistry;
import app.device.rpc.DeviceServices;
import app.device.rpc.SearchFilter;
import common.AbstractBase;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import registry.ServiceHost;

/** The registrar an explorer is attached to: the devices found, this device's discoverable services and the callbacks. */
public class RegistrarContext implements DeviceRegistry {
    /** The devices the explorers found, with the explorers and services of each. */
    public final DeviceCache deviceCache = new DeviceCache();
    /** The services this device makes discoverable. */
    public final DiscoveryState discoveryState = new DiscoveryState();
    /** The registrar's callback clients (RegistrarApi): a submitted callback is run against each. */
    public final List callbacks = new CopyOnWriteArrayList();
    public final ExplorerSearches explorerSearches = new ExplorerSearches();
    /** What hosts the registered services (EndpointDiscoveryService reads host.manager's store). */
    public final ServiceHost host = new ServiceHost();
    /** The registrar's own service description (RpcClient.localServices serves it by its sid). */
    public static volatile CallbackService localService;

    /** Checks these devices can still be reached: this in-process registrar has no link to check. */
    public void verifyConnectivity(List devices) throws protocol.ProtocolException {
    }

    public void submit(cymeren.task.ResultCallback callback) {
        // The list is a CopyOnWriteArrayList, so this iterator walks a snapshot. Clients added or
        // removed while the callbacks run don't change this pass and can't raise
        // ConcurrentModificationException.
        Iterator iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            // A failure with one client is logged and reported through onStatus(-1), and the loop
            // goes on to the next client. With three clients and the second failing, the first and
            // third still get onResult and onStatus runs once.
            try {
                callback.onResult(iterator.next());
            } catch (Exception e) {
                AbstractBase.logError("RegistrarService", "Callback failed", e);
                callback.onStatus(-1);
            }
        }
    }

    public void notifyServiceAdded(ServiceChangeCallback callback) {
        submit(callback);
    }

    public void notifyServiceLost(DiscoverableService explorer, CallbackService service, Device device) {
        // The loss is wrapped in a ServiceChangeCallback carrying the device, the service and the
        // explorer's label, then submitted like any other callback. The explorer must be non-null.
        submit(new ServiceChangeCallback(device, service, explorer.getLabel(), 1));
    }

    // DeviceRegistry over deviceCache and discoveryState; the calls nothing here makes do nothing.

    /** This device, or a device some explorer still sees, or null. */
    public Device getDevice(String uuid) {
        // The local device is checked first, so this device's uuid resolves even when no explorer
        // has cached it. A null uuid never matches local.uuid and falls through to the cache.
        Device local = AbstractBase.getLocalDevice();
        return local != null && local.uuid.equals(uuid) ? local : deviceCache.getDevice(uuid, true);
    }

    /** Every device some explorer still sees, with its services. */
    public ArrayList getAllServices() {
        ArrayList list = new ArrayList();
        // The cache's monitor is held for the whole walk, which keeps it consistent only against
        // code that takes the same lock. Entries whose device comes back null are skipped.
        synchronized (deviceCache) {
            for (Object item : deviceCache.entries.entrySet()) {
                Device device = deviceCache.deviceOf((Map.Entry) item);
                if (device != null) {
                    list.add(new DeviceServices(device, deviceCache.getServices(device.uuid)));
                }
            }
        }
        return list;
    }

    /** This device's discoverable services. */
    public ArrayList getLocalRegisteredServices() {
        // The snapshot's k set is copied into a new list, so the caller may change the result
        // without touching the discovery state.
        return new ArrayList((Set) discoveryState.snapshot().k);
    }

    public void deregisterDataExporter(CallbackService key) {
    }

    public ArrayList getKnownDevices(SearchFilter query) {
        return new ArrayList();
    }

    public void removeRegistrarListener(DeviceCallback callback) {
    }

    public ArrayList getDevicesAndAllExplorerRoutes() {
        return new ArrayList();
    }

    public void cymerenConsumerInit(String id) {
    }

    public void deregisterCallback(DeviceCallback callback) {
    }

    public void cancelSearch(ArrayList ids) {
    }

    public void clearDiscoveredCache() {
    }

    public void searchAll(CallbackService key, List entries, boolean overwrite) {
    }

    /**
     * Callers get null here, not a callback, and must handle it.
     */
    public DeviceCallback registerCallback(String id, String name, int timeout, short version, int flags) {
        return null;
    }

    public CallbackService registerService(CallbackService key, List records) {
        return null;
    }

    public void registerDataExporter(CallbackService key, List entries) {
    }

    public List getServicesByDevice(Device device) {
        return new ArrayList();
    }

    public ArrayList getFilteredServices(SearchFilter query) {
        return new ArrayList();
    }

    public ArrayList getAvailableExplorers() {
        return new ArrayList();
    }

    public void setDiscoverable(int timeout, List explorerIds, boolean discoverable) {
    }

    public void removeAll(List list) {
    }

    public void addRegistrarListener(DeviceCallback callback) {
    }

    public ConnectionInfo getConnectionInfo2(String id) {
        return null;
    }

    public ConnectionInfo getConnectionInfo(String id) {
        return null;
    }

    public void search(CallbackService key, List entries) {
    }

    public void deregisterService(CallbackService key) {
    }

    public String getAppId(String address) {
        return null;
    }
}
