package app.device.rpc;

import ce.c_2;

/** Field headers of the call's arguments: the device, its services, the MAC address. */
public final class RemoteServicesFound {
    public static final c_2 DEVICE_FIELD = new c_2((byte) 12, (short) 1);
    public static final c_2 SERVICES_FIELD = new c_2((byte) 15, (short) 2);
    public static final c_2 MAC_ADDRESS_FIELD = new c_2((byte) 11, (short) 3);

    private RemoteServicesFound() {
    }
}
