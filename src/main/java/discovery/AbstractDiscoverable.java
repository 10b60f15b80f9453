/*
 * Gives every search lifecycle callback of DiscoverableService an empty body, so a subclass
 * overrides only the steps it needs and the rest do nothing.
 */
package discovery;

/** A DiscoverableService whose search lifecycle steps do nothing unless overridden. */
public abstract class AbstractDiscoverable implements DiscoverableService {
    @Override
    public void startSearch() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void stopSearch() {
    }

    @Override
    public void onTimeout() {
    }
}
