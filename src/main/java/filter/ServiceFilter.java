/*
 * Wraps a parameter map and reads the Timed and AnyAccount flags once, at construction. Later
 * changes to the map alter getType, getTransports, equality and hashing, but not those two flags.
 */
package filter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A discovery filter read from its parameters: "ServiceId" (the service type it looks for),
 * "Channels" and "Transports" (comma-separated ids), "Timed" and "AnyAccount" ("true" or not).
 * Two filters with equal parameters are equal.
 */
public final class ServiceFilter {
    /** The channels that are found only by an active search. */
    public static final List ACTIVE_ONLY_CHANNELS = Collections.unmodifiableList(Arrays.asList("cloud"));

    /**
     * Held as given, not copied, and must be non-null, since equals and hashCode call it.
     */
    public final Map params;
    public final boolean timed;
    public final boolean anyAccount;

    public ServiceFilter(Map params) {
        this.params = params;
        // A missing value is null and gives false, and so does any text but exactly "true", such
        // as "TRUE".
        this.timed = "true".equals(params.get("Timed"));
        this.anyAccount = "true".equals(params.get("AnyAccount"));
    }

    /** A new modifiable list of the comma-separated ids, empty for null or empty text. */
    public static List parseChannels(String text) {
        ArrayList list = new ArrayList();
        if (text != null) {
            // A worked case: " inet, ,cloud " splits into " inet", " " and "cloud ", and these
            // trim to the list inet, cloud. An empty text splits into one empty id, which is
            // dropped.
            for (String id : text.split(",")) {
                if (!id.trim().isEmpty()) {
                    list.add(id.trim());
                }
            }
        }
        return list;
    }

    public String getType() {
        return (String) params.get("ServiceId");
    }

    public List getTransports() {
        // Each call parses afresh and returns a new list, so the caller may change it freely.
        return parseChannels((String) params.get("Transports"));
    }

    public boolean isTimedSearch() {
        return timed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ServiceFilter && params.equals(((ServiceFilter) other).params);
    }

    @Override
    public int hashCode() {
        return params.hashCode();
    }

    @Override
    public String toString() {
        return "ServiceFilter" + params;
    }
}
