/*
 * Does its work only when the flag fixed at construction allows it. When the flag is set, it calls
 * startSearch on each listed explorer in iteration order.
 */
package discovery;

import java.util.Iterator;

import cast.discovery.DiscoveryManager2;

/**
 * Starts a search on the explorers of the "cloud" transport, the one that finds devices of other
 * accounts, when some registered filter wants any account.
 */
public final class AnyAccountSearchTask implements Runnable {
    public final boolean anyAccount;

    public AnyAccountSearchTask(int kind, EndpointDiscoveryService service, boolean anyAccount) {
        this.anyAccount = anyAccount;
    }

    @Override
    public void run() {
        // With the flag false the task returns at once, so scheduling it starts no search.
        if (!anyAccount) {
            return;
        }
        Iterator iterator = DiscoveryManager2.getExplorersByType("cloud").iterator();
        while (iterator.hasNext()) {
            ((DiscoverableService) iterator.next()).startSearch();
        }
    }
}
