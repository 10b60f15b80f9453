package cast.session;

import com.google.android.gms.internal.cast.c_2;

public abstract class ClientSessionBase extends c_2 {
    /**
     * Every subclass gets super(null, 0); this constructor has no arguments to pass on.
     */
    protected ClientSessionBase() {
        super(null, 0);
    }
}
