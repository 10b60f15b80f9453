/*
 * A TimerTask that, once fired, calls onSearchComplete with null on the service it holds, rather
 * than naming one explorer.
 */
package discovery;

import java.util.TimerTask;

/** When a search times out, every explorer still searching counts as complete. */
public final class SearchTimeoutTask extends TimerTask {
    public final EndpointDiscoveryService service;

    public SearchTimeoutTask(EndpointDiscoveryService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.onSearchComplete(null);
    }
}
