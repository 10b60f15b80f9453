// Stand-in for a Crashlytics report encoder (Firebase, not served): only the name AppBridge registers.
package reports;

public final class BinaryRecordCodec {
    public static final BinaryRecordCodec INSTANCE = new BinaryRecordCodec();
}
