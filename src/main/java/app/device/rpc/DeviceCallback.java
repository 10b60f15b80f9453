/*
 * Holds one device callback record (a device, the callback service description and two optional
 * strings) and moves it through a ThriftProtocol. write emits each non-null field under its header
 * constant and then a stop marker. read consumes fields until that marker and dispatches them by
 * field id, so the ids in the header constants and in read's switch cases must agree. equals,
 * matches and hashCode treat a null field as absent, so two objects match only when the same
 * fields are present and each present pair compares equal.
 */
package app.device.rpc;

import builder.HashCodeBuilder;
import rpcprotocol.ThriftException;
import rpcprotocol.FieldHeader;
import java.io.IOException;
import java.io.Serializable;
import rpcprotocol.ThriftProtocol;

public final class DeviceCallback implements Serializable {

  /**
   * Device
   */
  public Device device;

  /**
   * Call-back service information.
   */
  public ServiceDescription callbackService;

  /**
   * Device communication channel ID.
   */
  public String commChannelId;

  /**
   * Connection information.
   */
  public String connInfo;

  // Field headers: type 12 is a struct, 11 a string
  public static final FieldHeader DEVICE_FIELD = new FieldHeader((byte) 12, (short) 1);
  /**
   * Ids 1 to 4 here are the ids read's switch dispatches on; changing one without the other makes
   * written fields come back skipped.
   */
  public static final FieldHeader CALLBACK_SERVICE_FIELD = new FieldHeader((byte) 12, (short) 2);
  public static final FieldHeader COMM_CHANNEL_ID_FIELD = new FieldHeader((byte) 11, (short) 3);
  public static final FieldHeader CONN_INFO_FIELD = new FieldHeader((byte) 11, (short) 4);

  public DeviceCallback() {
  }

  /**
   * Absent fields stay null. The device and callback service are rebuilt through their own copy
   * constructors rather than shared, while the immutable strings are shared. A null source throws
   * NullPointerException on the first field access.
   */
  public DeviceCallback(DeviceCallback other) {
    if (other.device != null) {
      this.device = new Device(other.device);
    }
    if (other.callbackService != null) {
      this.callbackService = new ServiceDescription(other.callbackService);
    }
    if (other.commChannelId != null) {
      this.commChannelId = other.commChannelId;
    }
    if (other.connInfo != null) {
      this.connInfo = other.connInfo;
    }
  }

  /**
   * The parameters come in the order callbackService, device, the reverse of their field ids. Both
   * are stored as given, not copied, and commChannelId and connInfo stay null.
   */
  public DeviceCallback(ServiceDescription callbackService, Device device) {
    this();
    this.device = device;
    this.callbackService = callbackService;
  }

  @Override
  public int hashCode() {
    // Each field adds its presence flag and, only when present, its value, in field-id order. So
    // an object with only a device and one with only a callback service feed different flag
    // sequences.
    HashCodeBuilder builder = new HashCodeBuilder(7);
    boolean present_device = this.device != null;
    builder.appendFlag(present_device);
    if (present_device) {
      builder.appendObject(this.device);
    }
    boolean present_callbackService = this.callbackService != null;
    builder.appendFlag(present_callbackService);
    if (present_callbackService) {
      builder.appendObject(this.callbackService);
    }
    boolean present_commChannelId = this.commChannelId != null;
    builder.appendFlag(present_commChannelId);
    if (present_commChannelId) {
      builder.appendObject(this.commChannelId);
    }
    boolean present_connInfo = this.connInfo != null;
    builder.appendFlag(present_connInfo);
    if (present_connInfo) {
      builder.appendObject(this.connInfo);
    }

    return builder.hash;
  }

  @Override
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    } else if (that instanceof DeviceCallback) {
      // The class is final, so the instanceof test admits only DeviceCallback itself; the
      // comparison rules live in matches.
      return this.matches((DeviceCallback) that);
    }
    return false;
  }

  public boolean matches(DeviceCallback that) {
    if (that == null) {
      return false;
    }

    boolean this_present_device = this.device != null;
    boolean that_present_device = that.device != null;
    // If both are null the block is skipped and the field counts as equal, if exactly one is null
    // the result is false, and otherwise equalsDevice decides. The blocks below repeat this rule,
    // with callbackService compared by its matches and the strings by equals.
    if (this_present_device || that_present_device) {
      if (!(this_present_device && that_present_device)) {
        return false;
      }
      if (!this.device.equalsDevice(that.device)) {
        return false;
      }
    }

    boolean this_present_callbackService = this.callbackService != null;
    boolean that_present_callbackService = that.callbackService != null;
    if (this_present_callbackService || that_present_callbackService) {
      if (!(this_present_callbackService && that_present_callbackService)) {
        return false;
      }
      if (!this.callbackService.matches(that.callbackService)) {
        return false;
      }
    }

    boolean this_present_commChannelId = this.commChannelId != null;
    boolean that_present_commChannelId = that.commChannelId != null;
    if (this_present_commChannelId || that_present_commChannelId) {
      if (!(this_present_commChannelId && that_present_commChannelId)) {
        return false;
      }
      if (!this.commChannelId.equals(that.commChannelId)) {
        return false;
      }
    }

    boolean this_present_connInfo = this.connInfo != null;
    boolean that_present_connInfo = that.connInfo != null;
    if (this_present_connInfo || that_present_connInfo) {
      if (!(this_present_connInfo && that_present_connInfo)) {
        return false;
      }
      if (!this.connInfo.equals(that.connInfo)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public String toString() {
    // device and callbackService always appear, printed as null when absent, while the two strings
    // appear only when set; with every field null the result is DeviceCallback(device:null,
    // callbackService:null).
    StringBuffer buff = new StringBuffer("DeviceCallback(");

    buff.append("device:");
    Device device = this.device;
    if (device == null) {
      buff.append("null");
    } else {
      buff.append(device);
    }
    buff.append(", ");
    buff.append("callbackService:");
    ServiceDescription callbackService = this.callbackService;
    if (callbackService == null) {
      buff.append("null");
    } else {
      buff.append(callbackService);
    }

    if (this.commChannelId != null) {
      buff.append(", ");
      buff.append("commChannelId:");
      String commChannelId = this.commChannelId;
      if (commChannelId == null) {
        buff.append("null");
      } else {
        buff.append(commChannelId);
      }
    }

    if (this.connInfo != null) {
      buff.append(", ");
      buff.append("connInfo:");
      String connInfo = this.connInfo;
      if (connInfo == null) {
        buff.append("null");
      } else {
        buff.append(connInfo);
      }
    }

    buff.append(")");
    return buff.toString();
  }

  // Field types: 0 ends the struct, 11 is a string, 12 a struct
  public void read(ThriftProtocol iprot) throws ThriftException, IOException {
    iprot.readStructBegin();
    while (true) {
      FieldHeader schemeField = iprot.readFieldBegin();
      // Fields missing from the input leave the current values untouched, so reading into a reused
      // object keeps its earlier values for them.
      if (schemeField.type == 0) {
        break;
      }
      // A known id with the wrong type, or an unknown id, goes to ProtocolUtil.skip and is not stored.
      switch (schemeField.id) {
        case 1: // DEVICE
          if (schemeField.type == 12) {
            // A fresh Device is created for each id-1 field, so a repeated id-1 field replaces the
            // earlier one rather than merging into it.
            this.device = new Device();
            this.device.read(iprot);
          } else {
            rpcprotocol.ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // CALLBACK_SERVICE
          if (schemeField.type == 12) {
            this.callbackService = new ServiceDescription();
            this.callbackService.read(iprot);
          } else {
            rpcprotocol.ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // COMM_CHANNEL_ID
          if (schemeField.type == 11) {
            this.commChannelId = iprot.readString();
          } else {
            rpcprotocol.ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // CONN_INFO
          if (schemeField.type == 11) {
            this.connInfo = iprot.readString();
          } else {
            rpcprotocol.ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          rpcprotocol.ProtocolUtil.skip(iprot, schemeField.type);
      }
      // This runs after every field, skipped ones included, so each readFieldBegin is paired with
      // a readFieldEnd.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(ThriftProtocol oprot) throws ThriftException {
    oprot.writeStructBegin();
    // Null fields are left out entirely rather than written as empty, so a reader sees them as
    // absent and keeps whatever it already held.
    if (this.device != null) {
      oprot.writeFieldBegin(DEVICE_FIELD);
      this.device.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.callbackService != null) {
      oprot.writeFieldBegin(CALLBACK_SERVICE_FIELD);
      this.callbackService.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.commChannelId != null) {
      oprot.writeFieldBegin(COMM_CHANNEL_ID_FIELD);
      oprot.writeString(this.commChannelId);
      oprot.writeFieldEnd();
    }
    if (this.connInfo != null) {
      oprot.writeFieldBegin(CONN_INFO_FIELD);
      oprot.writeString(this.connInfo);
      oprot.writeFieldEnd();
    }
    // The stop marker is what ends read's loop on the receiving side.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}
