/*
 * Abstract client base that builds CastClientBase with null and zero.
 */
package cast.session;

import com.google.android.gms.internal.cast.CastClientBase;

/**
 * Subclasses inherit the null and zero constructor arguments.
 */
public abstract class ClientSessionBase extends CastClientBase {
    protected ClientSessionBase() {
        super(null, 0);
    }
}
