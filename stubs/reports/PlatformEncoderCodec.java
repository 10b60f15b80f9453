// Stand-in for a Crashlytics report encoder (Firebase, not served): only the name AppBridge registers.
package reports;

public final class PlatformEncoderCodec {
    public static final PlatformEncoderCodec INSTANCE = new PlatformEncoderCodec();
}
