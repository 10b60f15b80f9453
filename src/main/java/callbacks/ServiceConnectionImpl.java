/*
 * Ties a bound service to FireTvRemoteActivity: on connect the binder is stored and a connection
 * is opened and stored on the activity, and on disconnect only the binder is dropped.
 */
package callbacks;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import adbshell.ServiceBinder;

import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.FireTvRemoteActivity;

/**
 * Service connections that R8 merged into one class. Kind 3: FireTvRemoteActivity bound
 * AdbShellService; it keeps the binder and connects to the address it was opened with.
 */
public final class ServiceConnectionImpl implements ServiceConnection {
    public final int kind;
    public final Object target;

    public ServiceConnectionImpl(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (kind == 3) {
            FireTvRemoteActivity activity = (FireTvRemoteActivity) target;
            // The IBinder is cast to ServiceBinder, so a bound service returning another binder
            // type throws ClassCastException here.
            activity.setServiceBinder((ServiceBinder) binder);
            // The binder is set first; then connectTo gets the port and address from the
            // activity's getters, and its result is stored with setConnection.
            activity.setConnection(activity.connectTo(activity.getPort(), activity.getIpAddress()));
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Only the binder is cleared; the connection stored on connect stays on the activity.
        if (kind == 3) {
            ((FireTvRemoteActivity) target).setServiceBinder(null);
        }
    }
}
