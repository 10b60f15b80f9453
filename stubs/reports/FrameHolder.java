// Stand-in for a Crashlytics report model type (Firebase, not served): the name AppBridge registers,
// and the exception model DiscoveryManager2 builds (type, reason, frames, cause, overflow count; not
// kept: nothing reads them).
package reports;

import java.util.List;

public final class FrameHolder {
    public FrameHolder(String type, String reason, List frames, FrameEncoder2 causedBy, int overflowCount) {
    }
}
