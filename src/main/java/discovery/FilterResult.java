/*
 * A plain holder filled by its caller. passes treats a null result as not matched, so callers need
 * no separate null check.
 */
package discovery;

import java.util.List;

/**
 * What EndpointDiscoveryService.evaluateFilter found for one device: whether it matched, the
 * channels asked for, the channel ids the device has, and those the update did not name.
 */
public final class FilterResult {
    public boolean matched;
    public List channels;
    public List channelIds;
    public List remaining;

    public static boolean passes(FilterResult result) {
        return result != null && result.matched;
    }
}
