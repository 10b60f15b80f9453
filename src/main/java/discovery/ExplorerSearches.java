package discovery;

import java.util.HashSet;
import java.util.Set;

/** The labels of the explorers whose search has stopped. */
public final class ExplorerSearches {
    public final Set stopped = new HashSet();

    public synchronized void markStopped(String label) {
        stopped.add(label);
    }
}
