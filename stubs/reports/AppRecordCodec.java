// Stand-in for a Crashlytics report encoder (Firebase, not served): only the name AppBridge registers.
package reports;

public final class AppRecordCodec {
    public static final AppRecordCodec INSTANCE = new AppRecordCodec();
}
