/*
 * Mutable holder of four connectivity booleans that start false, with a copy constructor and a
 * toString that lists them for logs.
 */
package cymeren.task;

public final class ConnectivityFlags {
  public boolean mobilePref = false;
  
  public boolean bluetooth = false;
  
  public boolean wifiEth = false;
  
  public boolean wifiEthMobile = false;
  
  public ConnectivityFlags() {}
  
  @Override
  public final String toString() {
    return "WifiEth = " + this.wifiEth + " WifiEthMobile = " + this.wifiEthMobile + " BT = " + this.bluetooth + " MobilePref = " + this.mobilePref;
  }
  
  /**
   * Copies field by field, so a new flag must be added here and in toString.
   */
  public ConnectivityFlags(ConnectivityFlags other) {
    this.mobilePref = other.mobilePref;
    this.bluetooth = other.bluetooth;
    this.wifiEth = other.wifiEth;
    this.wifiEthMobile = other.wifiEthMobile;
  }
}
