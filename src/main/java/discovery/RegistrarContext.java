package discovery;

/** The registrar an explorer is attached to: the devices found, this device's discoverable services and the callbacks. */
public class RegistrarContext implements app.device.rpc.DeviceRegistry {
    /** The devices the explorers found, with the explorers and services of each. */
    public final DeviceCache deviceCache = new DeviceCache();
    /** The services this device makes discoverable. */
    public final DiscoveryState discoveryState = new DiscoveryState();
    /** The registrar's callback clients (RegistrarApi): a submitted callback is run against each. */
    public final java.util.List callbacks = new java.util.concurrent.CopyOnWriteArrayList();
    public final ExplorerSearches explorerSearches = new ExplorerSearches();
    /** What hosts the registered services (EndpointDiscoveryService reads host.manager's store). */
    public final registry.ServiceHost host = new registry.ServiceHost();
    /** The registrar's own service description (RpcClient.localServices serves it by its sid). */
    public static volatile app.device.rpc.CallbackService localService;

    /** Checks these devices can still be reached: this in-process registrar has no link to check. */
    public void verifyConnectivity(java.util.List devices) throws protocol.ProtocolException {
    }

    public void submit(cymeren.task.ResultCallback callback) {
        java.util.Iterator iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            try {
                callback.onResult(iterator.next());
            } catch (Exception e) {
                common.AbstractBase.logError("RegistrarService", "Callback failed", e);
                callback.onStatus(-1);
            }
        }
    }

    public void notifyServiceAdded(ServiceChangeCallback callback) {
        submit(callback);
    }

    public void notifyServiceLost(DiscoverableService explorer, app.device.rpc.CallbackService service, app.device.rpc.Device device) {
        submit(new ServiceChangeCallback(device, service, explorer.getLabel(), 1));
    }

    // DeviceRegistry over deviceCache and discoveryState; the calls nothing here makes do nothing.

    /** This device, or a device some explorer still sees, or null. */
    public app.device.rpc.Device getDevice(String uuid) {
        app.device.rpc.Device local = common.AbstractBase.getLocalDevice();
        return local != null && local.uuid.equals(uuid) ? local : deviceCache.getDevice(uuid, true);
    }

    /** Every device some explorer still sees, with its services. */
    public java.util.ArrayList listDevices() {
        java.util.ArrayList list = new java.util.ArrayList();
        synchronized (deviceCache) {
            for (Object item : deviceCache.entries.entrySet()) {
                app.device.rpc.Device device = deviceCache.deviceOf((java.util.Map.Entry) item);
                if (device != null) {
                    list.add(new app.device.rpc.DeviceServices(device, deviceCache.getServices(device.uuid)));
                }
            }
        }
        return list;
    }

    /** This device's discoverable services. */
    public java.util.ArrayList listSnapshot() {
        return new java.util.ArrayList((java.util.Set) discoveryState.snapshot().k);
    }

    public void deleteByKey(app.device.rpc.CallbackService key) {
    }

    public java.util.ArrayList selectMatching(app.device.rpc.SearchFilter query) {
        return new java.util.ArrayList();
    }

    public void removeRegistrarListener(app.device.rpc.DeviceCallback callback) {
    }

    public java.util.ArrayList listNames() {
        return new java.util.ArrayList();
    }

    public void removeDevice(String id) {
    }

    public void refreshEntry(app.device.rpc.DeviceCallback callback) {
    }

    public void storeAll(java.util.ArrayList devices) {
    }

    public void clearAll() {
    }

    public void updateEntries(app.device.rpc.CallbackService key, java.util.List entries, boolean overwrite) {
    }

    public app.device.rpc.DeviceCallback createRecord(String address, String name, int type, short count, int flag) {
        return null;
    }

    public app.device.rpc.CallbackService resolveEntry(app.device.rpc.CallbackService key, java.util.List records) {
        return null;
    }

    public void replaceEntries(app.device.rpc.CallbackService key, java.util.List entries) {
    }

    public java.util.List listByEntry(app.device.rpc.Device device) {
        return new java.util.ArrayList();
    }

    public java.util.ArrayList fetchMatching(app.device.rpc.SearchFilter query) {
        return new java.util.ArrayList();
    }

    public java.util.ArrayList listAll() {
        return new java.util.ArrayList();
    }

    public void applyBatch(int operation, java.util.List batch, boolean overwrite) {
    }

    public void removeAll(java.util.List list) {
    }

    public void addEntry(app.device.rpc.DeviceCallback callback) {
    }

    public app.device.rpc.ConnectionInfo findDeviceType(String type) {
        return null;
    }

    public app.device.rpc.ConnectionInfo findDeviceGroup(String group) {
        return null;
    }

    public void mergeEntries(app.device.rpc.CallbackService key, java.util.List entries) {
    }

    public void dropEntry(app.device.rpc.CallbackService key) {
    }

    public String getAppId(String address) {
        return null;
    }
}
