package app.device.rpc;

import java.util.ArrayList;
import java.util.List;

/**
 * Several methods return ArrayList rather than List, so implementations must hand back that
 * concrete type. Only the methods declaring be.d_2 can throw it as a checked exception.
 */
public interface DeviceRegistry {

    Device getDevice(String key) throws be.d_2;

    void deleteByKey(CallbackService key);

    ArrayList selectMatching(SearchFilter query);

    void removeRegistrarListener(DeviceCallback callback);

    ArrayList listNames();

    void removeDevice(String id);

    void refreshEntry(DeviceCallback callback);

    ArrayList listDevices();

    void storeAll(ArrayList devices) throws be.d_2;

    void clearAll();

    void updateEntries(CallbackService key, List entries, boolean overwrite) throws be.d_2;

    /**
     * count is a short, so callers holding an int must narrow it before the call.
     */
    DeviceCallback createRecord(String address, String name, int type, short count, int flag);

    CallbackService resolveEntry(CallbackService key, List records) throws be.d_2;

    void replaceEntries(CallbackService key, List entries);

    List listByEntry(Device device);

    ArrayList fetchMatching(SearchFilter query) throws be.d_2;

    ArrayList listAll();

    void applyBatch(int operation, List batch, boolean overwrite) throws be.d_2;

    void removeAll(List list);

    void addEntry(DeviceCallback callback);

    ConnectionInfo findDeviceType(String type);

    ConnectionInfo findDeviceGroup(String group);

    void mergeEntries(CallbackService key, List entries) throws be.d_2;

    ArrayList listSnapshot();

    void dropEntry(CallbackService key);

    String getAppId(String address) throws be.d_2;
}
