/*
 * Holds final references to a search's filter, callback and explorer id list. The list is stored
 * as given, and CallbackRunnable passes in a fresh copy.
 */
package discovery;

import java.util.List;

import app.device.rpc.DeviceCallback;
import filter.ServiceFilter;

/** A timed search waiting for its explorers to complete; the callback then hears REFRESH_COMPLETE. */
public final class PendingSearch {
    public final ServiceFilter filter;
    public final DeviceCallback callback;
    public final List activeExplorerIds;

    public PendingSearch(ServiceFilter filter, DeviceCallback callback, List activeExplorerIds) {
        this.filter = filter;
        this.callback = callback;
        this.activeExplorerIds = activeExplorerIds;
    }
}
