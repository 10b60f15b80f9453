package discovery;

import cymeren.task.ConnectivityFlags;

/**
 * A discovery source driven through a search lifecycle. attach hands it the handler and registrar
 * it reports to.
 */
public abstract interface DiscoverableService
{
    public abstract void startSearch();

    public abstract void pause();

    public abstract void refresh();

    public abstract void resume();

    public abstract void stop();

    public abstract void onStarted();

    public abstract void stopSearch();

    public abstract void onTimeout();

    public abstract void onNetworkEvent(final ConnectivityFlags flags);

    public abstract String getLabel();

    public abstract String getTransportId();

    public abstract void attach(final DiscoveryHandler handler, final RegistrarContext registrar);
}
