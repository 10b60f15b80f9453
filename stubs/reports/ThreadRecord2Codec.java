// Stand-in for a Crashlytics report encoder (Firebase, not served): only the name AppBridge registers.
package reports;

public final class ThreadRecord2Codec {
    public static final ThreadRecord2Codec INSTANCE = new ThreadRecord2Codec();
}
