/*
 * Round-trips Device through Thrift's binary protocol, wrapped in rpcprotocol.ThriftProtocol, over
 * an in-memory buffer. One test writes a fully populated device with nested ExtendedInfo, a
 * Dictionary and two routes, then checks equality, hash codes and which optional fields read back
 * as set. The other hand-writes a struct to check that the reader skips fields it does not know
 * and fields whose wire type does not match.
 */
package app.device.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TMemoryBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeviceTest {

    /**
     * Reads one Device from the buffer's current read position. Reading consumes the bytes, so
     * each buffer can be read back only once.
     */
    private static Device readBack(TMemoryBuffer buffer) throws Exception {
        Device read = new Device();
        read.read(new rpcprotocol.ThriftProtocol(new TBinaryProtocol(buffer)));
        return read;
    }

    /**
     * Sets only ipv4 and the unsecure port and leaves every other Route field at its default,
     * which is why the read-back route has one flag set and the next one clear.
     */
    private static Route route(String ipv4, int port) {
        Route route = new Route();
        route.setIpv4(ipv4);
        route.setUnsecurePort(port);
        return route;
    }

    @Test
    public void deviceWithExtendedInfoAndTwoRoutesSurvivesTheBinaryProtocol() throws Exception {
        Device device = new Device();
        device.friendlyName = "Living room";
        device.uuid = "uuid-1";
        device.deviceType = 3;
        ExtendedInfo info = new ExtendedInfo();
        info.manufacturer = "Maker";
        info.model = "M1";
        info.capabilities = new Dictionary();
        info.capabilities.version = 2;
        info.capabilities.entries = new HashMap();
        info.capabilities.entries.put("k", "v");
        device.exInfo = info;
        device.routes = new HashMap();
        device.routes.put("inet", route("127.0.0.1", 4000));
        device.routes.put("cloud", route("127.0.0.2", 4001));
        // 256 is only the starting capacity; TMemoryBuffer grows as the write needs.
        TMemoryBuffer buffer = new TMemoryBuffer(256);
        device.write(new rpcprotocol.ThriftProtocol(new TBinaryProtocol(buffer)));

        Device read = readBack(buffer);

        assertEquals(device, read);
        assertEquals(device.hashCode(), read.hashCode());
        // extProtocolVersion was never set and stays unset, as do the absent optional strings.
        assertFalse(read.presenceFlags[1]);
        assertNull(read.accountHint);
        assertTrue(((Route) read.routes.get("cloud")).__isset[0]);
        assertFalse(((Route) read.routes.get("cloud")).__isset[1]);
    }

    @Test
    public void unknownFieldIsSkipped() throws Exception {
        TMemoryBuffer buffer = new TMemoryBuffer(64);
        TBinaryProtocol out = new TBinaryProtocol(buffer);
        out.writeStructBegin(new TStruct());
        // Type 11 is Thrift's string type. Id 42 is unknown to Device, so read must skip the
        // string's length-prefixed bytes and carry on with the next field.
        out.writeFieldBegin(new TField("", (byte) 11, (short) 42));
        out.writeString("from a newer peer");
        out.writeFieldEnd();
        out.writeFieldBegin(new TField("", (byte) 11, (short) 1));
        out.writeString("TV");
        out.writeFieldEnd();
        // a known id with the wrong type is skipped too
        out.writeFieldBegin(new TField("", (byte) 11, (short) 3));
        out.writeString("not an int");
        out.writeFieldEnd();
        out.writeFieldStop();
        out.writeStructEnd();

        Device read = readBack(buffer);

        // deviceType keeps its default of 0 and its presence flag stays false, because the
        // mistyped field 3 was skipped rather than read.
        assertEquals("TV", read.friendlyName);
        assertEquals(0, read.deviceType);
        assertFalse(read.presenceFlags[0]);
    }
}
