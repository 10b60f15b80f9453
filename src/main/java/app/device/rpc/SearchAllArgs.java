package app.device.rpc;

import ce.c_2;
import java.util.List;

/** Arguments of searchAll: the service, the explorer ids and the enabled flag. */
public final class SearchAllArgs {
    public static final c_2 SERVICE_FIELD = new c_2((byte) 12, (short) 1);
    public static final c_2 EXPLORER_IDS_FIELD = new c_2((byte) 15, (short) 2);
    public static final c_2 ENABLED_FIELD = new c_2((byte) 2, (short) 3);
    public final CallbackService service;
    public final List explorerIds;
    public final boolean enabled;

    public SearchAllArgs(CallbackService service, List explorerIds, boolean enabled) {
        this.service = service;
        this.explorerIds = explorerIds;
        this.enabled = enabled;
    }
}
