// Stand-in for a Crashlytics report encoder (Firebase, not served): only the name AppBridge registers.
package reports;

public final class FrameRecordCodec {
    public static final FrameRecordCodec INSTANCE = new FrameRecordCodec();
}
