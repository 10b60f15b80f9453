// Stand-in for a Crashlytics report encoder (Firebase, not served): only the name AppBridge registers.
package reports;

public final class ProcessInfoCodec {
    public static final ProcessInfoCodec INSTANCE = new ProcessInfoCodec();
}
