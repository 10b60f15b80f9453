/*
 * Adds no members to ServiceDescription, so it can go wherever one is expected; the second
 * constructor sets sid, accessLevel and version.
 */
package app.device.rpc;

/** The service description struct (device.Description) under the name the registrar calls use. */
public class CallbackService extends ServiceDescription {
    public CallbackService() {
    }

    /** A description with its service id, access level and version. */
    public CallbackService(String sid, int accessLevel, short version) {
        this.sid = sid;
        this.accessLevel = accessLevel;
        this.version = version;
    }
}
