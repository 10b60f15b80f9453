// Stand-in for a Crashlytics report encoder (Firebase, not served): only the name AppBridge registers.
package reports;

public final class SignalRecordCodec {
    public static final SignalRecordCodec INSTANCE = new SignalRecordCodec();
}
