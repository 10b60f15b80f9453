// Stand-in for a Crashlytics report encoder (Firebase, not served): only the name AppBridge registers.
package reports;

public final class SessionEncoderCodec {
    public static final SessionEncoderCodec INSTANCE = new SessionEncoderCodec();
}
