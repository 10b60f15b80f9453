// Stand-in for a Crashlytics report encoder (Firebase, not served): only the name AppBridge registers.
package reports;

public final class ProcessRecordEncoderCodec {
    public static final ProcessRecordEncoderCodec INSTANCE = new ProcessRecordEncoderCodec();
}
