/*
 * Holds shared field headers, each built from a byte and a short, for the remote calls whose
 * arguments they head. The short is the argument's position, 1 for almost every header here.
 * Arguments with the same Java type share the byte, for example the String arguments hostname, sid
 * and uri all use 11.
 */
package app.device.rpc;

import rpcprotocol.FieldHeader;

/** Field headers of the generated registrar and device-manager call arguments. */
public final class ArgumentFields {
    /**
     * Headers with equal values, such as DEVICE_ID_FIELD and CONSUMER_ID_FIELD, are still separate
     * constants, one for each argument name.
     */
    public static final FieldHeader DEVICE_ID_FIELD = new FieldHeader((byte) 11, (short) 1);
    public static final FieldHeader CONSUMER_ID_FIELD = new FieldHeader((byte) 11, (short) 1);
    public static final FieldHeader FILTER_FIELD = new FieldHeader((byte) 12, (short) 1);
    public static final FieldHeader KNOWN_DEVICES_FILTER_FIELD = new FieldHeader((byte) 12, (short) 1);
    public static final FieldHeader LISTENER_FIELD = new FieldHeader((byte) 12, (short) 1);
    public static final FieldHeader DEVICE_FIELD = new FieldHeader((byte) 12, (short) 1);
    public static final FieldHeader DEVICES_FIELD = new FieldHeader((byte) 15, (short) 1);
    public static final FieldHeader CALLBACK_SERVICES_FIELD = new FieldHeader((byte) 15, (short) 1);
    public static final FieldHeader ADD_REGISTRAR_LISTENER_FIELD = new FieldHeader((byte) 12, (short) 1);
    public static final FieldHeader CANCEL_SEARCH_IDS_FIELD = new FieldHeader((byte) 15, (short) 1);
    public static final FieldHeader DEREGISTER_CALLBACK_FIELD = new FieldHeader((byte) 12, (short) 1);
    public static final FieldHeader DEREGISTER_DATA_EXPORTER_FIELD = new FieldHeader((byte) 12, (short) 1);
    public static final FieldHeader DEREGISTER_SERVICE_FIELD = new FieldHeader((byte) 12, (short) 1);
    public static final FieldHeader GET_APP_ID_FIELD = new FieldHeader((byte) 11, (short) 1);
    public static final FieldHeader GET_CONNECTION_INFO2_FIELD = new FieldHeader((byte) 11, (short) 1);
    public static final FieldHeader GET_CONNECTION_INFO_FIELD = new FieldHeader((byte) 11, (short) 1);
    public static final FieldHeader EXCHANGE_SERVICES_FIELD = new FieldHeader((byte) 12, (short) 1);
    /**
     * Position 2 because mac_address is the second argument of exchangeDeviceServices, after the
     * services.
     */
    public static final FieldHeader EXCHANGE_MAC_ADDRESS_FIELD = new FieldHeader((byte) 11, (short) 2);
    public static final FieldHeader DEREGISTER_USER_LISTENER_FIELD = new FieldHeader((byte) 12, (short) 1);
    /**
     * Shares its byte with REGISTER_SEND_DETAILS_FIELD and BatchRequest's DISCOVERABLE_FIELD,
     * which all head boolean arguments.
     */
    public static final FieldHeader MORE_INFO_FIELD = new FieldHeader((byte) 2, (short) 1);
    public static final FieldHeader HOSTNAME_FIELD = new FieldHeader((byte) 11, (short) 1);
    public static final FieldHeader SID_FIELD = new FieldHeader((byte) 11, (short) 1);
    public static final FieldHeader URI_FIELD = new FieldHeader((byte) 11, (short) 1);
    public static final FieldHeader REGISTER_USER_LISTENER_FIELD = new FieldHeader((byte) 12, (short) 1);
    /**
     * Position 2 because send_details follows the callback in registerUserListener.
     */
    public static final FieldHeader REGISTER_SEND_DETAILS_FIELD = new FieldHeader((byte) 2, (short) 2);

    private ArgumentFields() {
    }
}
