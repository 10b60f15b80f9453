package app.device.rpc;

import ce.c_2;

/** Field headers of the call's arguments: the service, then the explorer ids. */
public final class RegisterDataExporterArgs {
    public static final c_2 SERVICE_FIELD = new c_2((byte) 12, (short) 1);
    public static final c_2 EXPLORER_IDS_FIELD = new c_2((byte) 15, (short) 2);

    private RegisterDataExporterArgs() {
    }
}
