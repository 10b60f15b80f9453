package app.device.rpc;

import java.util.ArrayList;
import java.util.List;

/**
 * Several methods return ArrayList rather than List, so implementations must hand back that
 * concrete type. Only the methods declaring be.d_2 can throw it as a checked exception.
 */
public interface DeviceRegistry {

    Device getDevice(String key) throws be.d_2;

    void deregisterDataExporter(CallbackService key);

    ArrayList getKnownDevices(SearchFilter query);

    void removeRegistrarListener(DeviceCallback callback);

    ArrayList getDevicesAndAllExplorerRoutes();

    void cymerenConsumerInit(String id);

    void deregisterCallback(DeviceCallback callback);

    ArrayList getAllServices();

    void cancelSearch(ArrayList ids) throws be.d_2;

    void clearDiscoveredCache();

    void searchAll(CallbackService key, List entries, boolean overwrite) throws be.d_2;

    /**
     * version is a short, so callers holding an int must narrow it before the call.
     */
    DeviceCallback registerCallback(String id, String name, int timeout, short version, int flags);

    CallbackService registerService(CallbackService key, List records) throws be.d_2;

    void registerDataExporter(CallbackService key, List entries);

    List getServicesByDevice(Device device);

    ArrayList getFilteredServices(SearchFilter query) throws be.d_2;

    ArrayList getAvailableExplorers();

    void setDiscoverable(int timeout, List explorerIds, boolean discoverable) throws be.d_2;

    void removeAll(List list);

    void addRegistrarListener(DeviceCallback callback);

    ConnectionInfo getConnectionInfo2(String id);

    ConnectionInfo getConnectionInfo(String id);

    void search(CallbackService key, List entries) throws be.d_2;

    ArrayList getLocalRegisteredServices();

    void deregisterService(CallbackService key);

    String getAppId(String address) throws be.d_2;
}
