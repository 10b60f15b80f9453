// Stand-in for a Crashlytics report model type (Firebase, not served): the name AppBridge registers,
// and the stack frame model DiscoveryManager2 builds (pc, symbol, file, offset, importance; not kept:
// nothing reads them).
package reports;

public final class PlatformHolder {
    public PlatformHolder(long pc, String symbol, String file, long offset, int importance) {
    }
}
