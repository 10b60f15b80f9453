// Stand-in for the Connect SDK's DiscoveryManager: registered service classes with their discovery
// providers, capability filters and listeners (the pairing level is not kept: nothing reads it). A found
// device whose service id matches a registered service and that passes a filter is reported once to each
// listener on the main thread.
package com.connectsdk.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoveryManager {
    public enum PairingLevel { OFF, ON }

    private static DiscoveryManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Class<? extends DeviceService>> services = new LinkedHashMap<>();
    private final List<Class<? extends DiscoveryProvider>> providerClasses = new ArrayList<>();
    private final List<DiscoveryProvider> providers = new ArrayList<>();
    private final CopyOnWriteArrayList<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, ConnectableDevice> devices = new LinkedHashMap<>();
    private List<CapabilityFilter> filters = new ArrayList<>();
    private final Context context;

    private DiscoveryManager(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        instance = new DiscoveryManager(context);
    }

    /**
     * Without init this builds a manager with a null context, unlike the Connect SDK, which throws
     * an Error asking for DiscoveryManager.init(Context) first.
     */
    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) instance = new DiscoveryManager(null);
        return instance;
    }

    public void registerDeviceService(Class<? extends DeviceService> serviceClass, Class<? extends DiscoveryProvider> providerClass) {
        try {
            services.put(serviceClass.getDeclaredConstructor().newInstance().getServiceId(), serviceClass);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        if (!providerClasses.contains(providerClass)) providerClasses.add(providerClass);
    }

    public void setCapabilityFilters(CapabilityFilter... capabilityFilters) {
        filters = Arrays.asList(capabilityFilters);
    }

    public void setPairingLevel(PairingLevel pairingLevel) {
    }

    public void addListener(DiscoveryManagerListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
        // A listener added later still hears of the devices already found.
        for (ConnectableDevice device : getCompatibleDevices()) {
            main.post(() -> listener.onDeviceAdded(this, device));
        }
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    public synchronized List<ConnectableDevice> getCompatibleDevices() {
        return new ArrayList<>(devices.values());
    }

    /** Starts a new search with each registered provider. */
    public void start() {
        stop();
        for (Class<? extends DiscoveryProvider> providerClass : providerClasses) {
            try {
                DiscoveryProvider provider = providerClass.getDeclaredConstructor().newInstance();
                providers.add(provider);
                provider.start(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void stop() {
        for (DiscoveryProvider provider : providers) provider.stop();
        providers.clear();
    }

    /** Called by a provider for each device description it read. */
    public void onServiceFound(String ip, String friendlyName, String modelName, String serviceId, String controlUrl) {
        Class<? extends DeviceService> serviceClass = serviceId != null ? services.get(serviceId) : null;
        if (serviceClass == null) return;
        ConnectableDevice device;
        synchronized (this) {
            String key = ip + "/" + serviceId;
            // A repeat of a known address and service id is dropped, and nothing here removes a
            // device, so this manager never sends onDeviceUpdated or onDeviceRemoved, unlike the
            // Connect SDK, which reports changed and lost devices.
            if (devices.containsKey(key)) return;
            try {
                DeviceService service = serviceClass.getDeclaredConstructor().newInstance();
                service.setControlUrl(ip, controlUrl);
                device = new ConnectableDevice(ip, friendlyName, modelName, service);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if (!filters.isEmpty()) {
                boolean passes = false;
                for (CapabilityFilter filter : filters) passes |= filter.matches(device);
                if (!passes) return;
            }
            devices.put(key, device);
        }
        main.post(() -> {
            for (DiscoveryManagerListener listener : listeners) listener.onDeviceAdded(this, device);
        });
    }
}
