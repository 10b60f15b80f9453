/*
 * Abstract root holding one static logger tagged Session for subclasses.
 */
package cast.session;

import logging.Logger2;

public abstract class SessionBase {
    public static final Logger2 LOGGER = new Logger2("Session", null);
}
