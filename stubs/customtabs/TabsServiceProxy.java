// Stand-in for androidx.browser's ICustomTabsService.Stub.Proxy (renamed): the service in another
// process, reached through its binder (remote).
package customtabs;

import android.os.IBinder;

public final class TabsServiceProxy implements TabsService {
    public final IBinder remote;

    public TabsServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
