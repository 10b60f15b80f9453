// Stand-in for a Crashlytics report model type (Firebase, not served): the name AppBridge registers,
// and the exception model DiscoveryManager2 builds (type, reason, frames, cause, overflow count).
package reports;

import java.util.List;

public final class FrameHolder {
    public final String type;
    public final String reason;
    public final List frames;
    public final FrameEncoder2 causedBy;
    public final int overflowCount;

    public FrameHolder(String type, String reason, List frames, FrameEncoder2 causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }
}
