/*
 * Callback contract with a result method that may throw ProtocolException and a separate int
 * status method.
 */
package cymeren.task;

import rpc.ProtocolException;

public interface ResultCallback {
  void onResult(Object client) throws ProtocolException;
  
  void onStatus(int status);
}
