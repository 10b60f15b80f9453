package app.device.rpc;

import rpcprotocol.FieldHeader;

/** Field headers of the registrar calls that take one argument (each is field 1 of its call). */
public final class ArgumentFields {
    public static final FieldHeader DEVICE_ID_FIELD = new FieldHeader((byte) 11, (short) 1);
    public static final FieldHeader CONSUMER_ID_FIELD = new FieldHeader((byte) 11, (short) 1);
    public static final FieldHeader FILTER_FIELD = new FieldHeader((byte) 12, (short) 1);
    public static final FieldHeader KNOWN_DEVICES_FILTER_FIELD = new FieldHeader((byte) 12, (short) 1);
    public static final FieldHeader LISTENER_FIELD = new FieldHeader((byte) 12, (short) 1);
    public static final FieldHeader DEVICE_FIELD = new FieldHeader((byte) 12, (short) 1);
    public static final FieldHeader DEVICES_FIELD = new FieldHeader((byte) 15, (short) 1);

    private ArgumentFields() {
    }
}
