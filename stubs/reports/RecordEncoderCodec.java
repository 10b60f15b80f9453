// Stand-in for a Crashlytics report encoder (Firebase, not served): only the name AppBridge registers.
package reports;

public final class RecordEncoderCodec {
    public static final RecordEncoderCodec INSTANCE = new RecordEncoderCodec();
}
