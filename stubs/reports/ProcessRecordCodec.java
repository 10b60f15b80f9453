// Stand-in for a Crashlytics report encoder (Firebase, not served): only the name AppBridge registers.
package reports;

public final class ProcessRecordCodec {
    public static final ProcessRecordCodec INSTANCE = new ProcessRecordCodec();
}
