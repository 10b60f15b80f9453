/*
 * Builds both halves of device checking around one manager. The monitor is created first because
 * the checker is constructed with it and queues tasks into it. started is a plain flag with no
 * lock.
 */
package verify;

import cast.discovery.DiscoveryManager2;

/**
 * Checks that found devices can still be reached on their routes: the checker turns device ids
 * into tasks, the monitor's worker thread runs them, and a device that fails is lost to the
 * explorers of that transport. DiscoveryManager2 starts it.
 */
public final class ConnectivityVerifier {
    public boolean started;
    public final ConnectionMonitor monitor;
    public final DeviceChecker checker;

    public ConnectivityVerifier(DiscoveryManager2 manager) {
        this.monitor = new ConnectionMonitor(manager);
        this.checker = new DeviceChecker(manager, monitor);
    }
}
