// Stand-in for Play services' Api as the Cast SDK builds it: a name, a client builder and a key (not kept: nothing reads
// them).
package api;

import cast.internal.CastClientBuilder;

public final class CastApi {
    public CastApi(String name, CastClientBuilder builder, ApiClientKey key) {
    }
}
