// Stand-in for a Crashlytics report encoder (Firebase, not served): only the name AppBridge registers.
package reports;

public final class EventRecordCodec {
    public static final EventRecordCodec INSTANCE = new EventRecordCodec();
}
