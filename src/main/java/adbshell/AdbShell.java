/*
 * Holds the service and adds a listener to a Connection's list only when it is not already there,
 * so a listener attached twice still hears each event once.
 */
package adbshell;

import adbconnection.Connection;
import adbconnection.ConnectionListener;

import com.ixvotro.lgtv.smartview.screenmirroring.service.AdbShellService;

/** The service's ADB shell side: attaches listeners to its connections. */
public final class AdbShell {
    public final AdbShellService service;

    public AdbShell(AdbShellService service) {
        this.service = service;
    }

    public final void attach(Connection connection, ConnectionListener listener) {
        if (!connection.listeners.contains(listener)) {
            connection.listeners.add(listener);
        }
    }
}
