// Stand-in for a Crashlytics report encoder (Firebase, not served): only the name AppBridge registers.
package reports;

public final class ThreadRecordCodec {
    public static final ThreadRecordCodec INSTANCE = new ThreadRecordCodec();
}
