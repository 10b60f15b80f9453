/*
 * The Binder a bound client receives: it exposes the service and lets a listener stop hearing a
 * connection.
 */
package adbshell;

import android.os.Binder;

import adbconnection.Connection;
import adbconnection.ConnectionListener;

import com.ixvotro.lgtv.smartview.screenmirroring.service.AdbShellService;

/** What AdbShellService hands to a bound activity. */
public final class ServiceBinder extends Binder {
    public final AdbShellService service;

    public ServiceBinder(AdbShellService service) {
        this.service = service;
    }

    /** The listener no longer hears the connection. */
    public final void release(Connection connection, ConnectionListener listener) {
        // A null connection is ignored, and removing a listener that was never attached changes
        // nothing.
        if (connection != null) {
            connection.listeners.remove(listener);
        }
    }
}
