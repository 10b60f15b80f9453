// Stand-in for a Crashlytics report encoder (Firebase, not served): only the name AppBridge registers.
package reports;

public final class RecordHolderCodec {
    public static final RecordHolderCodec INSTANCE = new RecordHolderCodec();
}
