// Stand-in for a Crashlytics report encoder (Firebase, not served): only the name AppBridge registers.
package reports;

public final class SignalHolderCodec {
    public static final SignalHolderCodec INSTANCE = new SignalHolderCodec();
}
