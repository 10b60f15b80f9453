/*
 * Fills a Device, a list of ServiceDescription and a string id from a ThriftProtocol struct. read
 * loops over field headers until the type 0 stop. It stores ids 1, 2 and 3 only when they arrive
 * with types 12, 15 and 11, and skips anything else by its type byte. No constructor is declared,
 * so every field starts null until read sets it.
 */
package app.device.rpc;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ServiceEndpointInfo implements Serializable {
    public Device device;
    public String serviceId;
    public List services;

    /**
     * These id and type pairs match the checks in read, so any change must be made in both places.
     */
    public static final rpcprotocol.FieldHeader DEVICE_FIELD_DESC = new rpcprotocol.FieldHeader((byte) 12, (short) 1);
    public static final rpcprotocol.FieldHeader SERVICES_FIELD_DESC = new rpcprotocol.FieldHeader((byte) 15, (short) 2);
    public static final rpcprotocol.FieldHeader SERVICE_ID_FIELD_DESC = new rpcprotocol.FieldHeader((byte) 11, (short) 3);

    public final void read(rpcprotocol.ThriftProtocol tProtocol) throws rpcprotocol.ThriftException, IOException {
        tProtocol.readStructBegin();
        while (true) {
            rpcprotocol.FieldHeader tField = tProtocol.readFieldBegin();
            byte b = tField.type;
            if (b == 0) {
                tProtocol.readStructEnd();
                return;
            } else {
                short s = tField.id;
                if (s != 1) {
                    if (s != 2) {
                        // For example, id 3 arriving with type 8 goes to skip, and serviceId keeps
                        // its old value.
                        if (s != 3 || b != 11) {
                            rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                        } else {
                            this.serviceId = tProtocol.readString();
                        }
                    } else if (b != 15) {
                        rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    } else {
                        rpcprotocol.ListHeader tList = tProtocol.readListBegin();
                        // Capacity comes from the count the list header announces. Every element
                        // is read as a ServiceDescription, and a repeated field 2 replaces the earlier
                        // list.
                        this.services = new ArrayList(tList.size);
                        for (int i = 0; i < tList.size; i++) {
                            ServiceDescription description = new ServiceDescription();
                            description.read(tProtocol);
                            this.services.add(description);
                        }
                        tProtocol.readListEnd();
                    }
                } else if (b != 12) {
                    rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                } else {
                    // A new Device replaces any earlier one; fields absent from the stream keep
                    // their previous values, since read never clears them.
                    this.device = new Device();
                    this.device.read(tProtocol);
                }
                // Closes each non-stop field; the stop header returns before it reaches this call.
                tProtocol.readFieldEnd();
            }
        }
    }
}
