// Stand-in for a Crashlytics report encoder (Firebase, not served): only the name AppBridge registers.
package reports;

public final class FrameEncoderCodec {
    public static final FrameEncoderCodec INSTANCE = new FrameEncoderCodec();
}
