/*
 * Static network helpers: a compare-and-swap on an object field through Unsafe, and conversion of
 * an address string into a Route.
 */
package app.net;

import app.device.rpc.Route;

import util.StringUtil;

import org.apache.http.conn.util.InetAddressUtils;

import sun.misc.Unsafe;

public abstract class NetUtils {
    // Retries the swap for as long as the field still holds the expected value
    public static boolean compareAndSwapValue(Unsafe unsafe, Object obj, long offset, Object expected, Object newValue) {
        while (true) {
            if (unsafe.compareAndSwapObject(obj, offset, expected, newValue)) {
                return true;
            }
            // A failed swap with a different object now in the field returns false rather than
            // overwriting that object.
            if (unsafe.getObject(obj, offset) != expected) {
                return false;
            }
        }
    }

    /**
     * InetAddressUtils classifies the text, so at most one of the two Route IP fields is set and
     * the other stays null.
     */
    public static Route parseHost(String address) {
        String ipv4Address = null;
        String ipv6Address = null;
        if (address != null) {
            if (InetAddressUtils.isIPv4Address(address)) { // 判断字符串是否为IPV4格式
                ipv4Address = address;
            } else if (InetAddressUtils.isIPv6Address(address)) { // 判断字符串是否是IPV6格式
                ipv6Address = address;
            }
        }

        if (StringUtil.isEmpty(ipv4Address)
                && StringUtil.isEmpty(ipv6Address)
                && StringUtil.isEmpty(null)) {
            return null;
        }
        Route route = new Route();
        // The hardware address is cleared before the IP fields are filled in.
        route.clearHardwareAddr();
        route.setIpv4(ipv4Address);
        route.setIpv6(ipv6Address);
        return route;
    }

}
