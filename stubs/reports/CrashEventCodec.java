// Stand-in for a Crashlytics report encoder (Firebase, not served): only the name AppBridge registers.
package reports;

public final class CrashEventCodec {
    public static final CrashEventCodec INSTANCE = new CrashEventCodec();
}
