/*
 * Copies the TXT properties of a jmDNS ServiceInfo into a string map when the object is built.
 * Each value is decoded as UTF-8, and a key with no value becomes "true". A static helper turns
 * such text into an int, with a fallback value.
 */
package cymeren.discovery;

import javax.jmdns.ServiceInfo;
import javax.jmdns.impl.ServiceInfoImpl;
import javax.jmdns.impl.util.ByteWrangler;

import core.Base;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.Vector;

import text.StringUtils;

import app.mdns.AvahiRecord;

public final class TxtRecordMap {
  public static final Random random = new Random();
  public final HashMap<String, String> attributes;

  public TxtRecordMap(ServiceInfo serviceInfo, AvahiRecord avahiRecord) {
    this.attributes = new HashMap<String, String>();
    ServiceInfoImpl serviceInfoImpl = (ServiceInfoImpl)serviceInfo;
    // The property names go through a HashSet, so a name that the enumeration yields twice is read
    // only once. The ServiceInfo must be a ServiceInfoImpl, or the cast on the line above throws
    // ClassCastException.
    Set<String> keys = new HashSet<String>(Collections.list(serviceInfoImpl.getPropertyNames()));
    Enumeration<String> names = (new Vector<String>(keys)).elements();
    while (names.hasMoreElements()) {
      String key = (String)names.nextElement();
      String value;
      // Each lookup of the property bytes holds the ServiceInfoImpl's monitor.
      synchronized (serviceInfoImpl) {
        byte[] bytes = serviceInfoImpl.getPropertyBytes(key);
        // Bytes that are null are stored as a null value under the key, which HashMap allows, so
        // callers must expect null values.
        if (bytes == null) {
          value = null;
        } else {
          // the shared marker array stands for a key without a value
          value = (bytes == ByteWrangler.NO_VALUE) ? "true" : ByteWrangler.readUTF(bytes, 0, bytes.length);
        }
      }
      this.attributes.put(key, value);
    }
  }
  
  /**
   * Returns defaultValue when StringUtils.isEmpty reports the text empty, or when parsing fails.
   * For example, "42" gives 42, while "4x" logs an error and gives defaultValue.
   */
  public static int parseIntOrDefault(int defaultValue, String text) {
    if (!StringUtils.isEmpty(text))
      try {
        defaultValue = Integer.valueOf(text).intValue();
      } catch (NumberFormatException numberFormatException) {
        Base.logError("AndroidMdnsUtil", "Can't parse int from txt=" + text, null);
      }  
    return defaultValue;
  }
}
