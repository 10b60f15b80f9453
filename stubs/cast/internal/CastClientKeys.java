// Stand-in for the Cast SDK's client key holder.
package cast.internal;

import api.ApiClientKey;

public final class CastClientKeys {
    public static final ApiClientKey CLIENT_KEY = new ApiClientKey();

    private CastClientKeys() {
    }
}
