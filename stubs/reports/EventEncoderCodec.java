// Stand-in for a Crashlytics report encoder (Firebase, not served): only the name AppBridge registers.
package reports;

public final class EventEncoderCodec {
    public static final EventEncoderCodec INSTANCE = new EventEncoderCodec();
}
