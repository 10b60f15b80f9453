/*
 * Holds two shared static objects: the Cast API descriptor, built from a client builder and the
 * client key, and an API handler.
 */
package cast;

import api.CastApi;
import cast.internal.CastClientBuilder;
import cast.internal.CastClientKeys;
import handlers.CastApiHandler;

public abstract class CastApiBase {
    public static final CastApi CAST_API =
            new CastApi("Cast.API", new CastClientBuilder(2), CastClientKeys.CLIENT_KEY);

    public static final CastApiHandler castApiHelper =
            new CastApiHandler(2);
}
