package registry;

import android.support.v4.media.session.e_2;

/** The registrar's store of registered device services, guarded by lock. */
public final class ServiceRegistry {
    public final Object lock = new Object();
    public final Object store = new e_2();
}
