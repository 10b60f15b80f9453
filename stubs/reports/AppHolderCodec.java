// Stand-in for a Crashlytics report encoder (Firebase, not served): only the name AppBridge registers.
package reports;

public final class AppHolderCodec {
    public static final AppHolderCodec INSTANCE = new AppHolderCodec();
}
