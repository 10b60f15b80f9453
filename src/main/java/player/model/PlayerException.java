/*
 * Decodes a service error from a Thrift protocol into an error code and a message, and compares,
 * hashes and prints it. readFrom loops over field headers, keeps field 1 only as a 32-bit int and
 * field 2 only as a string, and skips anything else. Skipping unknown or mistyped fields keeps the
 * stream in step with the next field.
 */
package player.model;

import java.io.IOException;
import java.io.Serializable;

import rpcprotocol.ThriftException;
import rpcprotocol.FieldHeader;
import rpcprotocol.ThriftProtocol;
import rpcprotocol.ProtocolUtil;

public final class PlayerException extends Exception implements Serializable {
  /**
   * The superclass gets no message; getMessage returns the decoded message field instead.
   */
  public PlayerException() {
    super();
  }

  public ErrorCode error;

  private static final FieldHeader ERROR_FIELD_DESC = new FieldHeader(
      (byte)8,
      (short)1);

  public String message;

  private static final FieldHeader MESSAGE_FIELD_DESC = new FieldHeader(
     (byte)11,
     (short)2);

  public void readFrom(ThriftProtocol oprot) throws ThriftException, IOException {
    oprot.readStructBegin();
    while (true) {
      FieldHeader schemeField = oprot.readFieldBegin();
      // a field type of 0 marks the end of the struct
      if (schemeField.type == 0) {
        break;
      }
      switch (schemeField.id) {
        case (short) 1:
          if (schemeField.type == (byte) 8) {
            int i = oprot.readI32();
            // Codes 0 to 2 map to the shared constants; any other integer, such as 7, leaves error
            // null rather than failing.
            this.error = (i == 0 ? ErrorCode.CODE_0
                : (i == 1 ? ErrorCode.CODE_1 : (i == 2 ? ErrorCode.CODE_2 : null)));
          } else {
            ProtocolUtil.skip(oprot, schemeField.type);
          }
          break;
        case (short)2:
          if (schemeField.type == (byte)11) {
            this.message = oprot.readString();
          } else { 
            ProtocolUtil.skip(oprot, schemeField.type);
          }
          break;
        default:
          ProtocolUtil.skip(oprot, schemeField.type);
      }
    oprot.readFieldEnd();
    }
    oprot.readStructEnd();
  }

  @Override
  public boolean equals(Object object) {
    if (object == null)
      return false;
    // Fields match when both are null or both are present and equal; error equality is identity,
    // which holds for decoded codes because readFrom reuses the shared constants.
    if (!(object instanceof PlayerException))
      return false;
    PlayerException that = (PlayerException) object;

    // check for equality of 'error'
    boolean this_present_error = (this.error != null);
    boolean that_present_error = (that.error != null);
    if ((this_present_error == false && that_present_error == false) ||
        (this_present_error == true && that_present_error == true && this.error.equals(that.error))) {
    } else {
      return false;
    }

    // check for equality of 'message'
    boolean this_present_message = (this.message != null);
    boolean that_present_message = (that.message != null);
    if ((this_present_message == false && that_present_message == false) ||
        (this_present_message == true && that_present_message == true && this.message.equals(that.message))) {
    } else {
      return false;
    }

    return true;
  }

@Override
public int hashCode() {
  // A constant hash stays consistent with equals for any field values.
  return 0;
}

  @Override
  public String getMessage() {
    return this.message;
  }

  @Override
  public String toString() {
    StringBuffer ret = new StringBuffer("SimplePlayerException(");

    ret.append("error:");
    if (this.error == null) {
      ret.append("null");
    } else {
      // ErrorCode does not override toString, so this prints the default object form rather than
      // the numeric code.
      ret.append(this.error);
    }
    ret.append(", ");
    ret.append("message:");
    if (this.message == null) {
      ret.append("null");
    } else {
      ret.append(this.message);
    }
    ret.append(")");

    return ret.toString();
  }
}
