package player.model;

import be.f_2;
import rpcprotocol.ThriftProtocol;

public final class ValuePair implements f_2 {
  public final ThriftProtocol first;

  public final ThriftProtocol second;

  /**
   * Only count can change after construction; first and second stay fixed.
   */
  public int count;

  public ValuePair(ThriftProtocol first, ThriftProtocol second) {
    this.first = first;
    this.second = second;
  }
}
