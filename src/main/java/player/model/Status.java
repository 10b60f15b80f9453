/*
 * Decodes a player status struct from a Thrift protocol and supports equality and printing.
 * readFrom walks field headers, maps field 1 to a State, field 2 to a Condition, field 3 to a bool
 * and field 4 to a double, and skips anything else. Presence of the two primitive fields lives in
 * __isset_vector, which equals and toString both consult, while state and condition use null.
 */
package player.model;

import java.io.IOException;
import java.io.Serializable;

import rpcprotocol.ThriftException;
import rpcprotocol.FieldHeader;
import rpcprotocol.ThriftProtocol;
import rpcprotocol.ProtocolUtil;

public final class Status implements Serializable {
  public State state;

  private static final FieldHeader STATE_FIELD_DESC = new FieldHeader(
      (byte)8,
      (short)1);

  public Condition condition;

  private static final FieldHeader CONDITION_FIELD_DESC = new FieldHeader(
      (byte)8,
      (short)2);

  public boolean mute;

  private static final FieldHeader MUTE_FIELD_DESC = new FieldHeader(
      (byte)2,
      (short)3);

  public double volume;

  private static final FieldHeader VOLUME_FIELD_DESC = new FieldHeader(
      (byte)4,
      (short)4);

  /**
   * Index 0 marks mute as read and index 1 marks volume; readFrom sets these flags but never
   * clears them, so a reused instance keeps flags from an earlier read.
   */
  public final boolean[] __isset_vector = new boolean[2];

  public void readFrom(ThriftProtocol iprot) throws ThriftException, IOException {
    iprot.readStructBegin();
    while (true) {
      FieldHeader schemeField = iprot.readFieldBegin();
      // a field type of 0 marks the end of the struct
      if (schemeField.type == 0) {
        break;
      }
      switch (schemeField.id) {
        case (short)1:
          // Type 8 is a Thrift 32-bit int; a field with this id but any other type is skipped and
          // state keeps its prior value.
          if (schemeField.type == (byte)8) {
            int i = iprot.readI32();
            // For example, 3 gives STATE_3, while 8 or -1 gives null, so out-of-range codes decode
            // silently instead of raising an error.
            this.state = (i == 0 ? State.STATE_0
                : (i == 1 ? State.STATE_1
                : (i == 2 ? State.STATE_2
                : (i == 3 ? State.STATE_3
                : (i == 4 ? State.STATE_4 : (i == 5 ? State.STATE_5 : (i == 6 ? State.STATE_6 : (i == 7 ? State.STATE_7 : null)))))))
            );
          } else { 
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case (short)2:
          if (schemeField.type == (byte)8) {
            int i = iprot.readI32();
            // Same scheme with codes 0 to 5; 6 and above give null.
            this.condition = (i == 0 ? Condition.LEVEL_0
                : (i == 1 ? Condition.LEVEL_1
                : (i == 2 ? Condition.LEVEL_2 : (i == 3 ? Condition.LEVEL_3 : (i == 4 ? Condition.LEVEL_4 : (i == 5 ? Condition.LEVEL_5 : null)))))
            );
          } else { 
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case (short)3:
          // Type 2 is a Thrift bool; the flag is set only after a successful read.
          if (schemeField.type == (byte)2) {
            this.mute = iprot.readBool();
            __isset_vector[0] = true;
          } else { 
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case (short)4:
          // Type 4 is a Thrift double; volume's flag follows the same rule as mute's.
          if (schemeField.type == (byte)4) {
            this.volume = iprot.readDouble();
            __isset_vector[1] = true;
          } else { 
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          ProtocolUtil.skip(iprot, schemeField.type);
      }
    iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  @Override
  public boolean equals(Object object) {
    if (object == null)
      return false;
    if (!(object instanceof Status))
      return false;
    Status that = (Status) object;

    // check for equality of 'state'
    boolean this_present_state = (this.state != null);
    boolean that_present_state = (that.state != null);
    // State and condition compare by identity, which matches for decoded values since readFrom
    // returns the shared constants.
    if ((this_present_state == false && that_present_state == false) ||
        (this_present_state == true && that_present_state == true &&
        this.state.equals(that.state)
        )) {
    } else {
      return false;
    }

    // check for equality of 'condition'
    boolean this_present_condition = (this.condition != null);
    boolean that_present_condition = (that.condition != null);
    if ((this_present_condition == false && that_present_condition == false) ||
        (this_present_condition == true && that_present_condition == true &&
        this.condition.equals(that.condition)
        )) {
    } else {
      return false;
    }

    // check for equality of 'mute'
    boolean this_present_mute = __isset_vector[0];
    boolean that_present_mute = that.__isset_vector[0];
    // When neither side has mute set, the stored values are ignored, so two instances with
    // different unset mute values still compare equal.
    if ((this_present_mute == false && that_present_mute == false) ||
        (this_present_mute == true && that_present_mute == true &&
        this.mute == that.mute
        )) {
    } else {
      return false;
    }

    // check for equality of 'volume'
    boolean this_present_volume = __isset_vector[1];
    boolean that_present_volume = that.__isset_vector[1];
    // Volume uses primitive ==, so NaN never equals itself and 0.0 equals -0.0.
    if ((this_present_volume == false && that_present_volume == false) ||
        (this_present_volume == true && that_present_volume == true &&
        this.volume == that.volume
        )) {
    } else {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash stays consistent with equals, including its flag-dependent rules.
    return 0;
  }

  @Override
  public String toString() {
    StringBuffer ret = new StringBuffer("SimplePlayerStatus(");

    ret.append("state:");
    if (this.state == null) {
      ret.append("null");
    } else {
      ret.append(this.state);
    }
    ret.append(", ");
    ret.append("condition:");
    if (this.condition == null) {
      ret.append("null");
    } else {
      ret.append(this.condition);
    }
    // Mute and volume appear only when their flags are set, while state and condition always
    // print, as null when absent.
    if (__isset_vector[0]) {
      ret.append(", ");
      ret.append("mute:");
      ret.append(this.mute);
    }
    if (__isset_vector[1]) {
      ret.append(", ");
      ret.append("volume:");
      ret.append(this.volume);
    }
    ret.append(")");

    return ret.toString();
  }
}
