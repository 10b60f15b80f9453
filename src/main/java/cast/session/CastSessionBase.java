/*
 * Abstract session base holding a shared CastSession logger and a CastDelegate; validateSession
 * only dereferences session, so null throws NullPointerException.
 */
package cast.session;

import castclient.CastDelegate;
import events.RequestEvent;
import logging.Logger2;

public abstract class CastSessionBase extends SessionBase {
    public static final Logger2 LOGGER2 = new Logger2("CastSession", null);

    public CastDelegate delegate;

    public static void validateSession(CastSessionBase session, String method, RequestEvent event) {
        session.getClass();
    }
}
