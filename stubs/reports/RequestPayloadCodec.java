// Stand-in for a Crashlytics report encoder (Firebase, not served): only the name AppBridge registers.
package reports;

public final class RequestPayloadCodec {
    public static final RequestPayloadCodec INSTANCE = new RequestPayloadCodec();
}
