/*
 * Keeps one process-wide registry, made eagerly when the class loads, whose map any thread may
 * read or change; ConcurrentHashMap refuses null keys and null values.
 */
package registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The explorers (discovery.DiscoverableService) this device runs, by label. */
public final class ExplorerRegistry {
    private static final ExplorerRegistry INSTANCE = new ExplorerRegistry();
    public final Map explorers = new ConcurrentHashMap();

    private ExplorerRegistry() {
    }

    public static ExplorerRegistry getInstance() {
        return INSTANCE;
    }
}
