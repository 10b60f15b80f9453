package app.device.rpc;

import java.util.ArrayList;
import java.util.List;

/**
 * Several methods return ArrayList rather than List, so implementations must hand back that
 * concrete type. Only the methods declaring rpcprotocol.ThriftException can throw it as a checked exception.
 */
public interface DeviceRegistry {

    Device getDevice(String key) throws rpcprotocol.ThriftException;

    void deleteByKey(CallbackService key);

    ArrayList selectMatching(SearchFilter query);

    void removeRegistrarListener(DeviceCallback callback);

    ArrayList listNames();

    void removeDevice(String id);

    void refreshEntry(DeviceCallback callback);

    ArrayList listDevices();

    void storeAll(ArrayList devices) throws rpcprotocol.ThriftException;

    void clearAll();

    void updateEntries(CallbackService key, List entries, boolean overwrite) throws rpcprotocol.ThriftException;

    /**
     * count is a short, so callers holding an int must narrow it before the call.
     */
    DeviceCallback createRecord(String address, String name, int type, short count, int flag);

    CallbackService resolveEntry(CallbackService key, List records) throws rpcprotocol.ThriftException;

    void replaceEntries(CallbackService key, List entries);

    List listByEntry(Device device);

    ArrayList fetchMatching(SearchFilter query) throws rpcprotocol.ThriftException;

    ArrayList listAll();

    void applyBatch(int operation, List batch, boolean overwrite) throws rpcprotocol.ThriftException;

    void removeAll(List list);

    void addEntry(DeviceCallback callback);

    ConnectionInfo findDeviceType(String type);

    ConnectionInfo findDeviceGroup(String group);

    void mergeEntries(CallbackService key, List entries) throws rpcprotocol.ThriftException;

    ArrayList listSnapshot();

    void dropEntry(CallbackService key);

    String getAppId(String address) throws rpcprotocol.ThriftException;
}
