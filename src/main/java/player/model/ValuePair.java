/*
 * Holds two protocol references, fixed at construction, and a mutable count that starts at zero
 * and is not changed here.
 */
package player.model;

import rpcprotocol.ServiceClient;
import rpcprotocol.ThriftProtocol;

public final class ValuePair implements ServiceClient {
  public final ThriftProtocol first;

  public final ThriftProtocol second;

  public int count;

  public ValuePair(ThriftProtocol first, ThriftProtocol second) {
    this.first = first;
    this.second = second;
  }
}
