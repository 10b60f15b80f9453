/*
 * Holds a Device, a ServiceDescription and a list of channel ids, and gives value equality, a hash
 * and a text form over those three fields. equals checks device, then serviceDescription, then
 * channelIds, and stops at the first mismatch. hashCode feeds the same three fields in that order.
 */
package app.device.rpc;

import builder.HashCodeBuilder;
import java.io.Serializable;
import java.util.List;

public final class ServiceEndpointData implements Serializable {
    public Device device;
    public List channelIds;
    public ServiceDescription serviceDescription;

    /**
     * Ids 1 and 2 share type byte 12 and the list takes id 3 with type 15, so the ids follow
     * device, serviceDescription, channelIds rather than the order the fields are declared in.
     */
    public static final rpcprotocol.FieldHeader DEVICE_FIELD_DESC = new rpcprotocol.FieldHeader((byte) 12, (short) 1);
    public static final rpcprotocol.FieldHeader SERVICE_DESCRIPTION_FIELD_DESC = new rpcprotocol.FieldHeader((byte) 12, (short) 2);
    public static final rpcprotocol.FieldHeader CHANNEL_IDS_FIELD_DESC = new rpcprotocol.FieldHeader((byte) 15, (short) 3);

    /**
     * The argument order is device, description, list, which differs from the field declaration
     * order; the references are stored as passed.
     */
    public ServiceEndpointData(Device device, ServiceDescription description, List list) {
        this.device = device;
        this.serviceDescription = description;
        this.channelIds = list;
    }

    public final boolean equals(Object obj) {
        if(obj == null) return false;
        if(obj instanceof ServiceEndpointData) {
            ServiceEndpointData serviceEndpointData = (ServiceEndpointData) obj;
            boolean komma = true;
            boolean isDefined = this.device != null;
            boolean isOtherDefined = serviceEndpointData.device != null;
            // For either object field, two nulls match, one null fails, and two values are
            // compared by equalsDevice or equalsDescription rather than by equals.
            if((isDefined || isOtherDefined) && !(isDefined && isOtherDefined && this.device.equalsDevice(serviceEndpointData.device)))
                komma = false;
            if(komma) {
                isDefined = this.serviceDescription != null;
                isOtherDefined = serviceEndpointData.serviceDescription != null;
                if((isDefined || isOtherDefined) && !(isDefined && isOtherDefined && this.serviceDescription.equalsDescription(serviceEndpointData.serviceDescription)))
                    komma = false;
                if(komma) {
                    boolean isListDefined = this.channelIds != null;
                    boolean isOtherListDefined = serviceEndpointData.channelIds != null;
                    // channelIds uses List.equals, so an empty list and null differ, and the same
                    // ids in another order differ too.
                    if((isListDefined || isOtherListDefined) && !(isListDefined && isOtherListDefined && this.channelIds.equals(serviceEndpointData.channelIds)))
                        komma = false;
                    // This line is reached only when device and serviceDescription already
                    // matched, so komma here reflects the list check alone.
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
        else {
            return false;
        }
    }

    /**
     * Each field adds its presence flag, and adds its value only when non-null, so no null
     * reference is ever passed to appendObject.
     */
    public final int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder(7);
        boolean isDefined = this.device != null;
        hashCodeBuilder.appendFlag(isDefined);
        if(isDefined) {
            hashCodeBuilder.appendObject(this.device);
        }
        isDefined = this.serviceDescription != null;
        hashCodeBuilder.appendFlag(isDefined);
        if(isDefined) {
            hashCodeBuilder.appendObject(this.serviceDescription);
        }
        isDefined = this.channelIds != null;
        hashCodeBuilder.appendFlag(isDefined);
        if(isDefined) {
            hashCodeBuilder.appendObject(this.channelIds);
        }
        return hashCodeBuilder.hash;
    }

    /**
     * All three fields always appear; with everything null the result is
     * ServiceEndpointData(device:null, serviceDescription:null, channelIds:null).
     */
    public final String toString() {
        StringBuffer sb = new StringBuffer("ServiceEndpointData(");
        sb.append("device:");
        if (this.device == null) {
            sb.append("null");
        } else {
            sb.append(this.device);
        }

        sb.append(", ");
        sb.append("serviceDescription:");
        if (this.serviceDescription == null) {
            sb.append("null");
        } else {
            sb.append(this.serviceDescription);
        }

        sb.append(", ");
        sb.append("channelIds:");
        if (this.channelIds == null) {
            sb.append("null");
        } else {
            sb.append(this.channelIds);
        }

        sb.append(")");
        return sb.toString();
    }
}
