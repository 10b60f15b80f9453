/*
 * Serializes a service description as a Thrift-style struct over ThriftProtocol: seven numbered
 * fields, two strings and five 32-bit ints, handled by read and write. read consumes field headers
 * until the stop marker and skips any field it does not recognize or whose type is wrong. write
 * emits the strings only when they are non-null but always emits all five ints. matches, equals
 * and hashCode all use the same seven fields, so equal descriptions hash alike and can serve as
 * keys in hash collections.
 */
package device;

import rpcprotocol.ProtocolException;
import rpcprotocol.FieldHeader;
import java.io.Serializable;
import java.util.Objects;
import rpcprotocol.ThriftProtocol;

/**
 * A service's description struct (also named app.device.rpc.CallbackService and ServiceDescription):
 * its id, its name and the numbers the mDNS record publishes.
 */
public class Description implements Serializable {
    /**
     * Type code 11 is the Thrift string type and 8 is the Thrift i32 type; the short is the field
     * id that read switches on.
     */
    public static final FieldHeader SID_FIELD = new FieldHeader((byte) 11, (short) 1);
    public static final FieldHeader FRIENDLY_NAME_FIELD = new FieldHeader((byte) 11, (short) 2);
    public static final FieldHeader ACCESS_LEVEL_FIELD = new FieldHeader((byte) 8, (short) 3);
    public static final FieldHeader VERSION_FIELD = new FieldHeader((byte) 8, (short) 4);
    public static final FieldHeader MIN_VERSION_FIELD = new FieldHeader((byte) 8, (short) 5);
    public static final FieldHeader SECURITY_FIELD = new FieldHeader((byte) 8, (short) 6);
    public static final FieldHeader FLAGS_FIELD = new FieldHeader((byte) 8, (short) 7);
    public String sid;
    public String friendlyName;
    public int accessLevel;
    public int version;
    public int minVersion;
    public int security;
    public int flags;

    public Description() {
    }

    /**
     * Copies field by field; the two strings are shared, which needs no deep copy because String
     * is immutable.
     */
    public Description(Description other) {
        sid = other.sid;
        friendlyName = other.friendlyName;
        accessLevel = other.accessLevel;
        version = other.version;
        minVersion = other.minVersion;
        security = other.security;
        flags = other.flags;
    }

    /**
     * Fields absent from the input keep whatever value this object already had, because nothing is
     * reset before the loop.
     */
    public final void read(ThriftProtocol iprot) throws ProtocolException {
        iprot.readStructBegin();
        while (true) {
            FieldHeader field = iprot.readFieldBegin();
            // Type 0 is the stop marker that write's writeFieldStop emits, so the struct ends
            // here.
            if (field.type == 0) {
                iprot.readStructEnd();
                return;
            }
            // Example: a header with id 3 and type 8 matches and fills accessLevel. A header with
            // id 1 and type 8 expects 11, fails the check and is skipped, as is any id outside 1
            // to 7.
            byte expected = field.id == 1 || field.id == 2 ? (byte) 11 : (byte) 8;
            if (field.id < 1 || field.id > 7 || field.type != expected) {
                rpcprotocol.ProtocolUtil.skip(iprot, field.type);
            } else if (field.id == 1) {
                sid = iprot.readString();
            } else if (field.id == 2) {
                friendlyName = iprot.readString();
            } else {
                int value = iprot.readI32();
                switch (field.id) {
                    case 3: accessLevel = value; break;
                    case 4: version = value; break;
                    case 5: minVersion = value; break;
                    case 6: security = value; break;
                    // Only id 7 reaches default, because ids 3 to 6 are handled above and the
                    // range check excludes every other id.
                    default: flags = value; break;
                }
            }
            iprot.readFieldEnd();
        }
    }

    public final void write(ThriftProtocol oprot) throws ProtocolException {
        oprot.writeStructBegin();
        if (sid != null) {
            oprot.writeFieldBegin(SID_FIELD);
            oprot.writeString(sid);
            oprot.writeFieldEnd();
        }
        if (friendlyName != null) {
            oprot.writeFieldBegin(FRIENDLY_NAME_FIELD);
            oprot.writeString(friendlyName);
            oprot.writeFieldEnd();
        }
        // The two arrays are paired by index, so their orders must keep matching field ids 3 to 7.
        FieldHeader[] fields = {ACCESS_LEVEL_FIELD, VERSION_FIELD, MIN_VERSION_FIELD, SECURITY_FIELD, FLAGS_FIELD};
        int[] values = {accessLevel, version, minVersion, security, flags};
        for (int i = 0; i < fields.length; i++) {
            oprot.writeFieldBegin(fields[i]);
            oprot.writeI32(values[i]);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public final boolean matches(Description other) {
        return other != null && Objects.equals(sid, other.sid) && Objects.equals(friendlyName, other.friendlyName)
                && accessLevel == other.accessLevel && version == other.version && minVersion == other.minVersion
                && security == other.security && flags == other.flags;
    }

    public final boolean equalsDescription(Description other) {
        return matches(other);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Description && matches((Description) other);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(sid, friendlyName, accessLevel, version, minVersion, security, flags);
    }

    @Override
    public String toString() {
        return "Description(sid:" + sid + ", friendlyName:" + friendlyName + ", accessLevel:" + accessLevel
                + ", version:" + version + ", minVersion:" + minVersion + ", security:" + security
                + ", flags:" + flags + ")";
    }
}
