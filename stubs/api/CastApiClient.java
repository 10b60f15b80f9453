// Stand-in for Play services' GoogleApi, the base of the Cast API client: context, API, options and
// settings (not kept: nothing reads them).
package api;

import android.content.Context;

public abstract class CastApiClient {
    protected CastApiClient(Context context, CastApi api, Object options, Object settings) {
    }
}
