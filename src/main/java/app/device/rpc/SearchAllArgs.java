/*
 * Carries the three searchAll values as final fields next to the headers used to write them, with
 * ids 1 to 3 in the order of the fields.
 */
package app.device.rpc;

import rpcprotocol.FieldHeader;
import java.util.List;

/** Arguments of searchAll: the service, the explorer ids and the enabled flag. */
public final class SearchAllArgs {
    public static final FieldHeader SERVICE_FIELD = new FieldHeader((byte) 12, (short) 1);
    public static final FieldHeader EXPLORER_IDS_FIELD = new FieldHeader((byte) 15, (short) 2);
    public static final FieldHeader ENABLED_FIELD = new FieldHeader((byte) 2, (short) 3);
    public final CallbackService service;
    /**
     * A raw List stored as given: the constructor neither copies nor checks it, so later changes
     * by the caller show through and a null is kept as null.
     */
    public final List explorerIds;
    public final boolean enabled;

    public SearchAllArgs(CallbackService service, List explorerIds, boolean enabled) {
        this.service = service;
        this.explorerIds = explorerIds;
        this.enabled = enabled;
    }
}
