package cast.session;

import com.google.android.gms.internal.ads.sc_2;

public abstract class SessionStubBase extends sc_2 implements SessionStubCallbacks {
    /**
     * Every subclass gets super(null, null, 0); this constructor takes no arguments.
     */
    protected SessionStubBase() {
        super(null, null, 0);
    }
}
