// Stand-in for a Crashlytics report encoder (Firebase, not served): only the name AppBridge registers.
package reports;

public final class FrameEncoder2Codec {
    public static final FrameEncoder2Codec INSTANCE = new FrameEncoder2Codec();
}
