/*
 * Uses the same type codes and ids 1 to 3 as the found call's headers, so a lost notice is written
 * with the same argument layout. The class cannot be instantiated.
 */
package app.device.rpc;

import rpcprotocol.FieldHeader;

/** Field headers of the call's arguments: the device, its services, the MAC address. */
public final class RemoteServicesLost {
    public static final FieldHeader DEVICE_FIELD = new FieldHeader((byte) 12, (short) 1);
    public static final FieldHeader SERVICES_FIELD = new FieldHeader((byte) 15, (short) 2);
    public static final FieldHeader MAC_ADDRESS_FIELD = new FieldHeader((byte) 11, (short) 3);

    private RemoteServicesLost() {
    }
}
