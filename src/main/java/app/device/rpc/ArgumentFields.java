package app.device.rpc;

import ce.c_2;

/** Field headers of the registrar calls that take one argument (each is field 1 of its call). */
public final class ArgumentFields {
    public static final c_2 DEVICE_ID_FIELD = new c_2((byte) 11, (short) 1);
    public static final c_2 CONSUMER_ID_FIELD = new c_2((byte) 11, (short) 1);
    public static final c_2 FILTER_FIELD = new c_2((byte) 12, (short) 1);
    public static final c_2 KNOWN_DEVICES_FILTER_FIELD = new c_2((byte) 12, (short) 1);
    public static final c_2 LISTENER_FIELD = new c_2((byte) 12, (short) 1);
    public static final c_2 DEVICE_FIELD = new c_2((byte) 12, (short) 1);
    public static final c_2 DEVICES_FIELD = new c_2((byte) 15, (short) 1);

    private ArgumentFields() {
    }
}
