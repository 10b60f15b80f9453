package app.device.rpc;

import ce.c_2;
import java.util.List;

/** Arguments of setDiscoverable, written as discoverable, timeout, explorer ids. */
public final class BatchRequest {
    public static final c_2 DISCOVERABLE_FIELD = new c_2((byte) 2, (short) 1);
    public static final c_2 TIMEOUT_FIELD = new c_2((byte) 8, (short) 2);
    public static final c_2 EXPLORER_IDS_FIELD = new c_2((byte) 15, (short) 3);
    public final int timeout;
    public final List explorerIds;
    public final boolean discoverable;

    public BatchRequest(int timeout, List explorerIds, boolean discoverable) {
        this.timeout = timeout;
        this.explorerIds = explorerIds;
        this.discoverable = discoverable;
    }
}
