// Stand-in for a Crashlytics report encoder (Firebase, not served): only the name AppBridge registers.
package reports;

public final class DeviceRecordCodec {
    public static final DeviceRecordCodec INSTANCE = new DeviceRecordCodec();
}
