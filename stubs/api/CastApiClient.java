// Stand-in for Play services' GoogleApi, the base of the Cast API client: context, API, options and
// settings.
package api;

import android.content.Context;

public abstract class CastApiClient {
    public final Context context;
    public final CastApi api;
    public final Object options;
    public final Object settings;

    protected CastApiClient(Context context, CastApi api, Object options, Object settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
