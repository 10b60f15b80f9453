// Stand-in for a Crashlytics report model type (Firebase, not served): only the name AppBridge registers.
package reports;

public final class RequestPayload {
}
