// Stand-in for a Crashlytics report encoder (Firebase, not served): only the name AppBridge registers.
package reports;

public final class LogRecordCodec {
    public static final LogRecordCodec INSTANCE = new LogRecordCodec();
}
