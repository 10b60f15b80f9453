// Stand-in for the Connect SDK's ConnectableDevice: a found device with its service. connect() asks the
// device whether it needs pairing (none, or a PIN sent with sendPairingKey)
// and reports ready or failed as the device answers. Its steps run on the service's worker, in order
// with the commands.
package com.connectsdk.device;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectableDevice {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String friendlyName;
    private final String modelName;
    private final String ipAddress;
    private final DeviceService service;
    private final CopyOnWriteArrayList<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean connected;

    public ConnectableDevice(String ipAddress, String friendlyName, String modelName, DeviceService service) {
        this.ipAddress = ipAddress;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.service = service;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getServiceId() {
        return service.getServiceId();
    }

    public boolean isConnected() {
        return connected;
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public <T> T getCapability(Class<T> capability) {
        return capability.isInstance(service) ? capability.cast(service) : null;
    }

    /**
     * This is a plain membership test, so a name ending in .Any matches only when the service
     * lists it literally, unlike the Connect SDK, where such a name matches any capability with
     * the same prefix.
     */
    public boolean hasCapability(String capability) {
        return service.getCapabilities().contains(capability);
    }

    public boolean hasCapabilities(String... capabilities) {
        return service.getCapabilities().containsAll(Arrays.asList(capabilities));
    }

    public void connect() {
        run(() -> {
            JSONObject answer = service.request("connect", null);
            DeviceService.PairingType pairing = DeviceService.PairingType.valueOf(answer.optString("pairing", "NONE"));
            if (pairing == DeviceService.PairingType.NONE) {
                ready();
                return;
            }
            MAIN.post(() -> {
                for (ConnectableDeviceListener l : listeners) l.onPairingRequired(this, service, pairing);
            });
        });
    }

    public void sendPairingKey(String pairingKey) {
        run(() -> {
            service.request("pair", new JSONObject().put("pin", pairingKey));
            ready();
        });
    }

    public void disconnect() {
        connected = false;
        run(() -> service.request("disconnect", null));
        MAIN.post(() -> {
            for (ConnectableDeviceListener l : listeners) l.onDeviceDisconnected(this);
        });
    }

    private void ready() {
        connected = true;
        MAIN.post(() -> {
            for (ConnectableDeviceListener l : listeners) l.onDeviceReady(this);
        });
    }

    private interface Step {
        void run() throws Exception;
    }

    private void run(Step step) {
        service.worker.execute(() -> {
            try {
                step.run();
            } catch (Exception e) {
                ServiceCommandError error = e instanceof ServiceCommandError ? (ServiceCommandError) e : new ServiceCommandError(0, e.getMessage());
                MAIN.post(() -> {
                    for (ConnectableDeviceListener l : listeners) l.onConnectionFailed(this, error);
                });
            }
        });
    }

    @Override
    public String toString() {
        return friendlyName + " (" + getServiceId() + ", " + ipAddress + ")";
    }
}
