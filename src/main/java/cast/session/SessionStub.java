package cast.session;

import com.google.android.gms.internal.ads.sc_2;

public abstract class SessionStub extends sc_2 implements SessionStubListener {
    /**
     * Every subclass gets super(null, null, 0); this constructor takes no arguments.
     */
    protected SessionStub() {
        super(null, null, 0);
    }
}
