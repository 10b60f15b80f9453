/*
 * Holds a Device and a services list and moves them through a ThriftProtocol as a two-field
 * struct. write sends field 1 for the device and field 2 as a list of structs, each only when it
 * is non-null, and then a stop header. read walks field headers until that stop and rebuilds the
 * fields it recognises. equals and hashCode treat each field as either absent or a value, so two
 * instances with the same null pattern and equal values match.
 */
package app.device.rpc;

import builder.HashCodeBuilder;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Pairs a device with a list whose elements must all be ServiceDescription. write and read both depend
 * on that.
 */
public final class DeviceServices implements Serializable {

    public Device device;
    public List services;

    /**
     * Header for field id 1 with type 12; read accepts the device only for this same id and type
     * pair, so the two must change together.
     */
    public static final rpcprotocol.FieldHeader DEVICE_FIELD_DESC = new rpcprotocol.FieldHeader((byte) 12, (short) 1);
    /**
     * Header for field id 2 with type 15, the type read requires before it builds the services
     * list.
     */
    public static final rpcprotocol.FieldHeader SERVICES_FIELD_DESC = new rpcprotocol.FieldHeader((byte) 15, (short) 2);

    /**
     * Both references are stored as passed, with no null check; a null here just leaves that field
     * out of write.
     */
    public DeviceServices(Device device, List list) {
        this();
        this.device = device;
        this.services = list;
    }

    public final boolean equals(Object obj) {
        if(obj == null) return false;
        if(obj instanceof DeviceServices) {
            DeviceServices deviceServices = (DeviceServices) obj;
            boolean komma = true;
            boolean isDefined = this.device != null;
            boolean isOtherDefined = deviceServices.device != null;
            // A field mismatches unless both sides are null, or both are set and equalsDevice
            // agrees; for example, a set device against a null one sets komma to false.
            if((isDefined || isOtherDefined) && !(isDefined && isOtherDefined && this.device.equalsDevice(deviceServices.device)))
                komma = false;
            if(komma) {
                isDefined = this.services != null;
                isOtherDefined = deviceServices.services != null;
                // The list uses List.equals, so the same elements in another order also count as
                // different.
                if((isDefined || isOtherDefined) && !(isDefined && isOtherDefined && this.services.equals(deviceServices.services)))
                    komma = false;
                return komma;
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }

    public final int hashCode() {
        // Seed 7, then a presence flag and, if set, the value for device and then services, in the
        // same order equals checks them.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder(7);
        boolean isDefined = this.device != null;
        hashCodeBuilder.appendFlag(isDefined);
        if(isDefined) {
            hashCodeBuilder.appendObject(this.device);
        }
        isDefined = this.services != null;
        hashCodeBuilder.appendFlag(isDefined);
        if(isDefined) {
            hashCodeBuilder.appendObject(this.services);
        }
        return hashCodeBuilder.hash;
    }

    public DeviceServices() {

    }

    /**
     * Fields are only overwritten, never cleared first, so a field missing from the stream keeps
     * whatever value the object already held.
     */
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
                // An unknown id, or a known id that arrives with an unexpected type, is skipped by
                // its type byte rather than failing the read.
                if (s != 1) {
                    if (s != 2) {
                        rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    } else if (b != 15) {
                        rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    } else {
                        rpcprotocol.ListHeader tList = tProtocol.readListBegin();
                        // For example, a header announcing 3 reads three ServiceDescription structs in
                        // sequence. A count of 0 yields an empty list, which equals treats as
                        // different from null.
                        this.services = new ArrayList(tList.size);
                        int i = 0;
                        while (i < tList.size) {
                            ServiceDescription description = new ServiceDescription();
                            description.read(tProtocol);
                            this.services.add(description);
                            i++;
                        }
                        tProtocol.readListEnd();
                    }
                } else if (b != 12) {
                    rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                } else {
                    // A fresh Device is built each time, so a repeated field 1 replaces the
                    // earlier one instead of merging into it.
                    this.device = new Device();
                    this.device.read(tProtocol);
                }
                // Every non-stop field, whether read or skipped, is closed here; the stop header
                // returns before this line and is never closed.
                tProtocol.readFieldEnd();
            }
        }
    }

    public final void write(rpcprotocol.ThriftProtocol tProtocol) throws rpcprotocol.ThriftException {
        tProtocol.writeStructBegin();
        Device device = this.device;
        if (device != null) {
            tProtocol.writeFieldBegin(DEVICE_FIELD_DESC);
            device.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        if (this.services != null) {
            tProtocol.writeFieldBegin(SERVICES_FIELD_DESC);
            // The header carries type byte 12 and size(). Each element is cast to ServiceDescription
            // below, so any other element type throws ClassCastException.
            tProtocol.writeListBegin(new rpcprotocol.ListHeader((byte) 12, this.services.size()));
            Iterator it = this.services.iterator();
            while (it.hasNext()) {
                ((ServiceDescription) it.next()).write(tProtocol);
            }
            tProtocol.writeListEnd();
            tProtocol.writeFieldEnd();
        }
        // read loops until it meets this type 0 header, so it must come after every field and
        // before writeStructEnd.
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }

    /**
     * A null device and an empty list give DeviceServices(device:null, services:[]); the list text
     * comes from the list's own toString.
     */
    public final String toString() {
        String deviceText;
        StringBuffer sb = new StringBuffer("DeviceServices(");
        sb.append("device:");
        Device device = this.device;
        if (device == null) {
            deviceText = "null";
        } else {
            deviceText = device.toString();
        }
        sb.append(deviceText);

        sb.append(", ");
        sb.append("services:");
        if (this.services == null) {
            sb.append("null");
        } else {
            sb.append(this.services);
        }

        sb.append(")");
        return sb.toString();
    }
}
