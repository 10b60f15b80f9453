/*
 * Holds only the two field headers used when writing the register call's arguments, and the
 * private constructor stops the class from being instantiated.
 */
package app.device.rpc;

import rpcprotocol.FieldHeader;

/** Field headers of the call's arguments: the service, then the explorer ids. */
public final class RegisterServiceArgs {
    public static final FieldHeader SERVICE_FIELD = new FieldHeader((byte) 12, (short) 1);
    public static final FieldHeader EXPLORER_IDS_FIELD = new FieldHeader((byte) 15, (short) 2);

    private RegisterServiceArgs() {
    }
}
