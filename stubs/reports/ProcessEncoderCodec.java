// Stand-in for a Crashlytics report encoder (Firebase, not served): only the name AppBridge registers.
package reports;

public final class ProcessEncoderCodec {
    public static final ProcessEncoderCodec INSTANCE = new ProcessEncoderCodec();
}
