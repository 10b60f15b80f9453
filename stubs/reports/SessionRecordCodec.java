// Stand-in for a Crashlytics report encoder (Firebase, not served): only the name AppBridge registers.
package reports;

public final class SessionRecordCodec {
    public static final SessionRecordCodec INSTANCE = new SessionRecordCodec();
}
