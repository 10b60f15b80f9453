/*
 * Mutable socket settings with a copy constructor that checks the idle timeout.
 */
package cymeren.task;

import app.device.rpc.Route;

public final class SocketConfig {
  public String host;
  
  /**
   * Wrapper Booleans, which may be null when not set.
   */
  public Boolean keepAlive;
  
  public int bufferSize;
  
  public Boolean compress;
  
  public Boolean secure;
  
  public int port;
  
  public Route handler;
  
  public int idleTimeout;
  
  public SocketConfig(SocketConfig other) {
    this.secure = other.secure;
    this.keepAlive = other.keepAlive;
    this.host = other.host;
    this.compress = other.compress;
    this.port = other.port;
    this.idleTimeout = other.idleTimeout;
    this.bufferSize = other.bufferSize;
    this.handler = other.handler;
    // -1 is the only negative timeout accepted: -1 passes, while -5 throws. The no-argument
    // constructor does no check at all.
    if (this.idleTimeout < 0 && this.idleTimeout != -1)
      throw new IllegalArgumentException("Invalid idle timeout value:" + this.idleTimeout); 
  }
  
  public SocketConfig() {}
}
