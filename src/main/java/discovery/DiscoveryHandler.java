/*
 * Two calls per explorer event; onDeviceFound returns a boolean to the explorer that called it.
 */
package discovery;

import app.device.rpc.Device;

/** Receives what the explorers find and lose (cast.discovery.DiscoveryManager2 is one). */
public interface DiscoveryHandler {
    boolean onDeviceFound(DiscoverableService explorer, Device device);

    void onDeviceLost(DiscoverableService explorer, Device device);
}
