// Stand-in for Play services' Api as the Cast SDK builds it: a name, a client builder and a key.
package api;

import cast.internal.CastClientBuilder;

public final class CastApi {
    public final String name;
    public final CastClientBuilder builder;
    public final ApiClientKey key;

    public CastApi(String name, CastClientBuilder builder, ApiClientKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
