/*
 * Holds a device's network route: four optional strings and two int ports. A string counts as
 * present when it is non-null. The ports are primitives, so they use the __isset flags instead,
 * which only setUnsecurePort and setSecurePort raise. equals, hashCode and toString each check
 * presence first, so two routes are equal only when the same fields are present and hold equal
 * values.
 */
package app.device.rpc;

import builder.HashCodeBuilder;
import rpcprotocol.FieldHeader;
import java.io.Serializable;

/**
 * Network route to a device: hardware address, IPv4 address, IPv6 address,
 * URI and ports.
 */
public final class Route implements Serializable {

  /**
   * Hardware address of the device.
   */
  public String hardwareAddr;

  /**
   * Device IPv4 address.
   */
  public String ipv4;

  /**
   * Device IPv6 address.
   */
  public String ipv6;

  /**
   * Device URI.
   */
  public String uri;

  /**
   * Unsecured port with which to communicate with the device.
   */
  public int unsecurePort;

  /**
   * Secure port with which to communicate with the device.
   */
  public int securePort;

  // isset id assignments
  private static final int UNSECUREPORT_ISSET_ID = 0;
  private static final int SECUREPORT_ISSET_ID = 1;
  /**
   * Index 0 flags unsecurePort and index 1 flags securePort. Assigning a port field directly
   * leaves its flag false, so equals, hashCode and toString treat that port as absent. For
   * example, a route whose unsecurePort is set to 80 by plain assignment still equals a fresh
   * Route.
   */
  public final boolean __isset[] = new boolean[2];

  // Field headers: type 11 is a string, 8 a 32-bit integer
  public static final FieldHeader HARDWARE_ADDR_FIELD = new FieldHeader((byte) 11, (short) 1);
  public static final FieldHeader IPV4_FIELD = new FieldHeader((byte) 11, (short) 2);
  public static final FieldHeader IPV6_FIELD = new FieldHeader((byte) 11, (short) 3);
  public static final FieldHeader URI_FIELD = new FieldHeader((byte) 11, (short) 4);
  public static final FieldHeader UNSECURE_PORT_FIELD = new FieldHeader((byte) 8, (short) 5);
  public static final FieldHeader SECURE_PORT_FIELD = new FieldHeader((byte) 8, (short) 6);

  public Route() {
  }

  public Route(Route other) {
    // The flags are copied along with the ports, so a copy reports the same ports as present; the
    // port values are copied whatever their flags say. A null source throws NullPointerException
    // here.
    System.arraycopy(other.__isset, 0, __isset, 0, other.__isset.length);
    if (other.hardwareAddr != null) {
      this.hardwareAddr = other.hardwareAddr;
    }
    if (other.ipv4 != null) {
      this.ipv4 = other.ipv4;
    }
    if (other.ipv6 != null) {
      this.ipv6 = other.ipv6;
    }
    if (other.uri != null) {
      this.uri = other.uri;
    }
    this.unsecurePort = other.unsecurePort;
    this.securePort = other.securePort;
  }

  @Override
  public int hashCode() {
    // Each field adds its presence flag and then its value, in field-id order. Ports are added
    // only when flagged, so an unflagged port's value has no effect on the hash.
    HashCodeBuilder builder = new HashCodeBuilder(7);
    boolean present_hardwareAddr = this.hardwareAddr != null;
    builder.appendFlag(present_hardwareAddr);
    if (present_hardwareAddr) {
      builder.appendObject(this.hardwareAddr);
    }
    boolean present_ipv4 = this.ipv4 != null;
    builder.appendFlag(present_ipv4);
    if (present_ipv4) {
      builder.appendObject(this.ipv4);
    }
    boolean present_ipv6 = this.ipv6 != null;
    builder.appendFlag(present_ipv6);
    if (present_ipv6) {
      builder.appendObject(this.ipv6);
    }
    boolean present_uri = this.uri != null;
    builder.appendFlag(present_uri);
    if (present_uri) {
      builder.appendObject(this.uri);
    }
    boolean present_unsecurePort = this.__isset[UNSECUREPORT_ISSET_ID];
    builder.appendFlag(present_unsecurePort);
    if (present_unsecurePort) {
      builder.appendInt(this.unsecurePort);
    }
    boolean present_securePort = this.__isset[SECUREPORT_ISSET_ID];
    builder.appendFlag(present_securePort);
    if (present_securePort) {
      builder.appendInt(this.securePort);
    }

    return builder.hash;
  }

  @Override
  public boolean equals(Object object) {
    if (object == null) {
      return false;
    } else if (!(object instanceof Route)) {
      return false;
    }
    Route that = (Route) object;

    boolean this_present_hardwareAddr = this.hardwareAddr != null;
    boolean that_present_hardwareAddr = that.hardwareAddr != null;
    // If both are null the field is skipped, if exactly one is null the result is false, and
    // otherwise the strings must be equal; the next three string blocks follow the same rule.
    if (this_present_hardwareAddr || that_present_hardwareAddr) {
      if (!(this_present_hardwareAddr && that_present_hardwareAddr)) {
        return false;
      }
      if (!this.hardwareAddr.equals(that.hardwareAddr)) {
        return false;
      }
    }

    boolean this_present_ipv4 = this.ipv4 != null;
    boolean that_present_ipv4 = that.ipv4 != null;
    if (this_present_ipv4 || that_present_ipv4) {
      if (!(this_present_ipv4 && that_present_ipv4)) {
        return false;
      }
      if (!this.ipv4.equals(that.ipv4)) {
        return false;
      }
    }

    boolean this_present_ipv6 = this.ipv6 != null;
    boolean that_present_ipv6 = that.ipv6 != null;
    if (this_present_ipv6 || that_present_ipv6) {
      if (!(this_present_ipv6 && that_present_ipv6)) {
        return false;
      }
      if (!this.ipv6.equals(that.ipv6)) {
        return false;
      }
    }

    boolean this_present_uri = this.uri != null;
    boolean that_present_uri = that.uri != null;
    if (this_present_uri || that_present_uri) {
      if (!(this_present_uri && that_present_uri)) {
        return false;
      }
      if (!this.uri.equals(that.uri)) {
        return false;
      }
    }

    boolean this_present_unsecurePort = this.__isset[UNSECUREPORT_ISSET_ID];
    boolean that_present_unsecurePort = that.__isset[UNSECUREPORT_ISSET_ID];
    // Ports follow the same rule using their flags, so two unflagged ports count as equal even
    // when their stored values differ, such as 80 against 443.
    if (this_present_unsecurePort || that_present_unsecurePort) {
      if (!(this_present_unsecurePort && that_present_unsecurePort)) {
        return false;
      }
      if (!(this.unsecurePort == that.unsecurePort)) {
        return false;
      }
    }

    boolean this_present_securePort = this.__isset[SECUREPORT_ISSET_ID];
    boolean that_present_securePort = that.__isset[SECUREPORT_ISSET_ID];
    if (this_present_securePort || that_present_securePort) {
      if (!(this_present_securePort && that_present_securePort)) {
        return false;
      }
      if (!(this.securePort == that.securePort)) {
        return false;
      }
    }

    return true;
  }

  public void setIpv4(String val) {
    this.ipv4 = val;
  }

  /**
   * After clearing, hardwareAddr counts as absent in equals, hashCode and toString, as on a fresh
   * Route.
   */
  public void clearHardwareAddr() {
    this.hardwareAddr = null;
  }

  public void setIpv6(String val) {
    this.ipv6 = val;
  }

  /**
   * Raising the flag is what makes the port count in equals, hashCode and toString; a value of 0
   * still marks it present.
   */
  public void setSecurePort(int val) {
    this.securePort = val;
    this.__isset[SECUREPORT_ISSET_ID] = true;
  }

  public void setUnsecurePort(int val) {
    this.unsecurePort = val;
    this.__isset[UNSECUREPORT_ISSET_ID] = true;
  }

  @Override
  public String toString() {
    // Only present fields are printed, and first decides whether a comma goes before the next one.
    // A route with only uri u and securePort 443 set gives Route(uri:u, securePort:443), and a
    // fresh one gives Route().
    StringBuffer buff = new StringBuffer("Route(");
    boolean first = true;
    if (this.hardwareAddr != null) {
      buff.append("hardwareAddr:");
      String hardwareAddr = this.hardwareAddr;
      if (hardwareAddr == null) {
        buff.append("null");
      } else {
        buff.append(hardwareAddr);
      }
      first = false;
    }

    if (this.ipv4 != null) {
      if (!first) {
        buff.append(", ");
      }
      buff.append("ipv4:");
      String ipv4 = this.ipv4;
      if (ipv4 == null) {
        buff.append("null");
      } else {
        buff.append(ipv4);
      }
      first = false;
    }

    if (this.ipv6 != null) {
      if (!first) {
        buff.append(", ");
      }
      buff.append("ipv6:");
      String ipv6 = this.ipv6;
      if (ipv6 == null) {
        buff.append("null");
      } else {
        buff.append(ipv6);
      }
      first = false;
    }

    if (this.uri != null) {
      if (!first) {
        buff.append(", ");
      }
      buff.append("uri:");
      String uri = this.uri;
      if (uri == null) {
        buff.append("null");
      } else {
        buff.append(uri);
      }
      first = false;
    }

    if (this.__isset[UNSECUREPORT_ISSET_ID]) {
      if (!first) {
        buff.append(", ");
      }
      buff.append("unsecurePort:");
      buff.append(this.unsecurePort);
      first = false;
    }

    // first is not cleared after this block because securePort is the last field printed.
    if (this.__isset[SECUREPORT_ISSET_ID]) {
      if (!first) {
        buff.append(", ");
      }
      buff.append("securePort:");
      buff.append(this.securePort);
    }

    buff.append(")");
    return buff.toString();
  }

}
