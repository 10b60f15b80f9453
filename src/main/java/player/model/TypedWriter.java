/*
 * Keeps an integer kind fixed at construction and writes a struct to a caller-supplied protocol;
 * write reads only kind, and no field of the object reaches the stream.
 */
package player.model;

import java.io.Serializable;

import rpcprotocol.ProtocolUtil;
import rpcprotocol.ThriftException;
import rpcprotocol.ThriftProtocol;

public final class TypedWriter implements Serializable {
  /**
   * Set once in the constructor; any int is accepted, with no range check.
   */
  public final int kind;

  /**
   * Every kind, including values outside 0 to 4, ends in the same ProtocolUtil.writeEmptyStruct call on the given writer.
   */
  public void write(ThriftProtocol writer) throws ThriftException {
    switch (this.kind){
      case 0:
        ProtocolUtil.writeEmptyStruct(writer);
        break;
      case 1:
        ProtocolUtil.writeEmptyStruct(writer);
        break;
      case 2:
        ProtocolUtil.writeEmptyStruct(writer);
        break;
      case 3:
        ProtocolUtil.writeEmptyStruct(writer);
        break;
      case 4:
        ProtocolUtil.writeEmptyStruct(writer);
        break;
      default:
        ProtocolUtil.writeEmptyStruct(writer);
    }
  }

  public TypedWriter(int kind) {
    this.kind = kind;
  }
}
