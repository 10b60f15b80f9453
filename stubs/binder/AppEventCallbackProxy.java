// Stand-in for the Mobile Ads SDK's proxy of a remote app-event listener: it wraps the remote binder.
package binder;

import android.os.IBinder;

public final class AppEventCallbackProxy implements AppEventCallback {
    private final IBinder remote;

    public AppEventCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
