/*
 * Pairs a client with a single-thread executor, so tasks submitted for that client run in order
 * and never overlap. DiscoveryStore.removeCallback shuts the executor down.
 */
package discovery;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A cached callback's client; its results are delivered one at a time on its own executor. */
public final class CallbackConnection {
    public final Object client;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public CallbackConnection(Object client) {
        this.client = client;
    }
}
