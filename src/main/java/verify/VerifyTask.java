/*
 * Checks one route with a plain TCP connect and, if the connect fails, reports the device lost to
 * every explorer of that route's transport through the manager. The socket only tests
 * reachability, and try-with-resources closes it whether the connect succeeds or throws. A success
 * returns before the loss loop runs.
 */
package verify;

import app.device.rpc.Device;
import app.device.rpc.Route;
import cast.discovery.DiscoveryManager2;
import common.AbstractBase;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Iterator;

/** One device's route on one transport to check. */
public final class VerifyTask {
    /**
     * Caps each connect at 2 s. Because the worker runs tasks one at a time, five silent routes
     * can delay later checks by up to 10 s.
     */
    private static final int TIMEOUT_MILLIS = 2000;
    public final Device device;
    public final String transportId;
    public final Route route;

    public VerifyTask(Device device, String transportId, Route route) {
        this.device = device;
        this.transportId = transportId;
        this.route = route;
    }

    /** Connects to the route; a device that can't be reached is lost to that transport's explorers. */
    public void run(DiscoveryManager2 manager) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(route.ipv4, route.unsecurePort), TIMEOUT_MILLIS);
            return;
        } catch (IOException e) {
            AbstractBase.logInfo("ConnectivityVerifier", "Device not reachable on " + transportId + ": " + AbstractBase.describeDevice(device), null);
        }
        Iterator iterator = DiscoveryManager2.getExplorersByType(transportId).iterator();
        while (iterator.hasNext()) {
            manager.onDeviceLost((discovery.DiscoverableService) iterator.next(), device);
        }
    }
}
