// Stand-in for a Crashlytics report encoder (Firebase, not served): only the name AppBridge registers.
package reports;

public final class PlatformRecordCodec {
    public static final PlatformRecordCodec INSTANCE = new PlatformRecordCodec();
}
