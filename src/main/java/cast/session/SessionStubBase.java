/*
 * Abstract BinderStub implementing SessionStubCallbacks; builds its parent with null, null and
 * zero.
 */
package cast.session;

import com.google.android.gms.internal.ads.BinderStub;

public abstract class SessionStubBase extends BinderStub implements SessionStubCallbacks {
    protected SessionStubBase() {
        super(null, null, 0);
    }
}
