/*
 * One shared instance holds a map keyed by Class. hasFeature, under the instance's lock, tests
 * only whether the type is a key, not what value is stored.
 */
package platform;

import java.util.HashMap;
import java.util.Map;

/** The features this platform offers, by type; none is registered unless someone adds one. */
public final class PlatformManager {
    private static final PlatformManager instance = new PlatformManager();
    public final Map features = new HashMap();

    public static PlatformManager getInstance() {
        return instance;
    }

    public synchronized boolean hasFeature(Class type) {
        return features.containsKey(type);
    }
}
