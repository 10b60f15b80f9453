/*
 * Declares the lifecycle a discovery transport exposes: starting, pausing, resuming, refreshing
 * and stopping searches, timeouts, network changes, and attachment to a handler and registrar.
 */
package discovery;

import cymeren.task.ConnectivityFlags;

public interface DiscoverableService {
    void startSearch();

    void pause();

    void refresh();

    void resume();

    void stop();

    void onStarted();

    void stopSearch();

    void onTimeout();

    void onNetworkEvent(ConnectivityFlags flags);

    String getLabel();

    String getTransportId();

    void attach(DiscoveryHandler handler, RegistrarContext registrar);
}
