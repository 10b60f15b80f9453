/*
 * Carries the three setDiscoverable arguments with their headers. Positions 1 to 3 set the written
 * order, so discoverable goes first even though the constructor takes it last.
 */
package app.device.rpc;

import rpcprotocol.FieldHeader;
import java.util.List;

/** Arguments of setDiscoverable, written as discoverable, timeout, explorer ids. */
public final class BatchRequest {
    public static final FieldHeader DISCOVERABLE_FIELD = new FieldHeader((byte) 2, (short) 1);
    public static final FieldHeader TIMEOUT_FIELD = new FieldHeader((byte) 8, (short) 2);
    public static final FieldHeader EXPLORER_IDS_FIELD = new FieldHeader((byte) 15, (short) 3);
    public final int timeout;
    /**
     * A raw List, so its element type is not checked here.
     */
    public final List explorerIds;
    public final boolean discoverable;

    public BatchRequest(int timeout, List explorerIds, boolean discoverable) {
        this.timeout = timeout;
        this.explorerIds = explorerIds;
        this.discoverable = discoverable;
    }
}
