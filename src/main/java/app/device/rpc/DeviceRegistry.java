package app.device.rpc;

import java.util.ArrayList;
import java.util.List;

/**
 * Several methods return ArrayList rather than List, so implementations must hand back that
 * concrete type. Only the methods declaring rpcprotocol.ThriftException can throw it as a checked exception.
 */
public interface DeviceRegistry {

    Device getDevice(String key) throws rpcprotocol.ThriftException;

    void deregisterDataExporter(CallbackService key);

    ArrayList getKnownDevices(SearchFilter query);

    void removeRegistrarListener(DeviceCallback callback);

    ArrayList getDevicesAndAllExplorerRoutes();

    void cymerenConsumerInit(String id);

    void deregisterCallback(DeviceCallback callback);

    ArrayList getAllServices();

    void cancelSearch(ArrayList ids) throws rpcprotocol.ThriftException;

    void clearDiscoveredCache();

    void searchAll(CallbackService key, List entries, boolean overwrite) throws rpcprotocol.ThriftException;

    /**
     * version is a short, so callers holding an int must narrow it before the call.
     */
    DeviceCallback registerCallback(String id, String name, int timeout, short version, int flags);

    CallbackService registerService(CallbackService key, List records) throws rpcprotocol.ThriftException;

    void registerDataExporter(CallbackService key, List entries);

    List getServicesByDevice(Device device);

    ArrayList getFilteredServices(SearchFilter query) throws rpcprotocol.ThriftException;

    ArrayList getAvailableExplorers();

    void setDiscoverable(int timeout, List explorerIds, boolean discoverable) throws rpcprotocol.ThriftException;

    void removeAll(List list);

    void addRegistrarListener(DeviceCallback callback);

    ConnectionInfo getConnectionInfo2(String id);

    ConnectionInfo getConnectionInfo(String id);

    void search(CallbackService key, List entries) throws rpcprotocol.ThriftException;

    ArrayList getLocalRegisteredServices();

    void deregisterService(CallbackService key);

    String getAppId(String address) throws rpcprotocol.ThriftException;
}
