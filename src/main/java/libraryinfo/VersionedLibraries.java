/*
 * Holds a callback together with a space-separated list of name/version pairs, built once at
 * construction from a set of LibraryVersion values.
 */
package libraryinfo;

import java.util.Iterator;
import java.util.Set;

public final class VersionedLibraries {
    public final VersionCallback callback;
    public final String libraryVersions;

    /**
     * Example: a set holding a 1.0 and b 2.1 gives a/1.0 b/2.1, in the set's iteration order. An
     * empty set gives an empty string, and no trailing space is ever added.
     */
    public static String joinVersions(Set<LibraryVersion> versions) {
        StringBuilder serialized = new StringBuilder();
        Iterator<LibraryVersion> it = versions.iterator();
        while (it.hasNext()) {
            LibraryVersion kv = it.next();
            serialized.append(kv.libraryName);
            serialized.append('/');
            serialized.append(kv.version);
            if (it.hasNext()) {
                serialized.append(' ');
            }
        }
        return serialized.toString();
    }

    public VersionedLibraries(Set<LibraryVersion> libraries, VersionCallback callback) {
        this.libraryVersions = joinVersions(libraries);
        this.callback = callback;
    }
}
