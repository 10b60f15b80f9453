/*
 * Abstract BinderStub implementing SessionStubListener; builds its parent with null, null and
 * zero.
 */
package cast.session;

import com.google.android.gms.internal.ads.BinderStub;

public abstract class SessionStub extends BinderStub implements SessionStubListener {
    protected SessionStub() {
        super(null, null, 0);
    }
}
