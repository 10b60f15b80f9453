/*
 * Reads a struct into a Device, a list of ServiceDescription and a string id, following the same
 * id and type rules as ServiceEndpointInfo.read. Field 1 is accepted as type 12, field 2 as type
 * 15 and field 3 as type 11; any other pairing is skipped by its type byte. With no declared
 * constructor, fields start null and keep their value when the stream omits them.
 */
package app.device.rpc;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ServiceEndpointStatus implements Serializable {
    public Device device;
    public String serviceId;
    public List services;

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
                        if (s != 3 || b != 11) {
                            // Unknown ids such as 4 also land here, since every id other than 1
                            // and 2 reaches this test.
                            rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                        } else {
                            this.serviceId = tProtocol.readString();
                        }
                    } else if (b != 15) {
                        rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    } else {
                        rpcprotocol.ListHeader tList = tProtocol.readListBegin();
                        // Each element is read as a fresh ServiceDescription and appended in
                        // stream order, so the list order follows the wire.
                        this.services = new ArrayList(tList.size);
                        int i = 0;
                        while (i < tList.size) {
                            ServiceDescription description = new ServiceDescription();
                            description.read(tProtocol);
                            this.services.add(description);
                            i++;
                        }
                        // readListEnd follows exactly tList.size element reads.
                        tProtocol.readListEnd();
                    }
                } else if (b != 12) {
                    rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                } else {
                    this.device = new Device();
                    this.device.read(tProtocol);
                }
                // Runs after each non-stop field, whether handled or skipped.
                tProtocol.readFieldEnd();
            }
        }
    }
}
