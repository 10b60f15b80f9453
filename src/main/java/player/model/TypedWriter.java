package player.model;

import java.io.Serializable;

import com.google.android.material.datepicker.f_2;
import rpcprotocol.ThriftException;
import rpcprotocol.ThriftProtocol;

public final class TypedWriter implements Serializable {
  public final int kind;

  /**
   * Every kind, including values outside 0 to 4, ends in the same f_2.n call on the given writer.
   */
  public void write(ThriftProtocol writer) throws ThriftException {
    switch (this.kind){
      case 0:
        f_2.n(writer);
        break;
      case 1:
        f_2.n(writer);
        break;
      case 2:
        f_2.n(writer);
        break;
      case 3:
        f_2.n(writer);
        break;
      case 4:
        f_2.n(writer);
        break;
      default:
        f_2.n(writer);
    }
  }

  public TypedWriter(int kind) {
    this.kind = kind;
  }
}
