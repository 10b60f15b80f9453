/*
 * Read-only view of a cast application: app id, session id, ended flag and metadata, on top of the
 * API event interface.
 */
package cast;

import api.CastApiEvents;

public interface DeviceInfo extends CastApiEvents {
    String getAppId();

    String getSessionId();

    boolean isEnded();

    AppMetadata getMetadata();
}
