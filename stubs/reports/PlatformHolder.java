// Stand-in for a Crashlytics report model type (Firebase, not served): the name AppBridge registers,
// and the stack frame model DiscoveryManager2 builds (pc, symbol, file, offset, importance).
package reports;

public final class PlatformHolder {
    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    public PlatformHolder(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }
}
