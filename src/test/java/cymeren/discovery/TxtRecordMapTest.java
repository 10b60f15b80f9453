/*
 * Checks TxtRecordMap against JmDNS ServiceInfo. Key=value TXT strings must be copied into
 * attributes, and a key without "=" must map to "true". The static parseIntOrDefault must return
 * the parsed number, or the default for text that is not a number or is empty.
 */
package cymeren.discovery;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import javax.jmdns.ServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TxtRecordMapTest {

    @Test
    public void copiesTxtAttributesAndMarksKeysWithoutValue() {
        // TXT strings are length-prefixed: "n=TV", "pv=2" and the bare key "flag".
        byte[] text = {4, 'n', '=', 'T', 'V', 4, 'p', 'v', '=', '2', 4, 'f', 'l', 'a', 'g'};
        // The port is 4242, with weight and priority 0; only the TXT bytes matter to the map.
        ServiceInfo info = ServiceInfo.create("_amzn-wplay._tcp.local.", "S:U:H:1", 4242, 0, 0, text);

        HashMap<String, String> expected = new HashMap<String, String>();
        expected.put("n", "TV");
        expected.put("pv", "2");
        expected.put("flag", "true");
        // The second constructor argument is null here, so the attributes come from the
        // ServiceInfo alone.
        assertEquals(expected, new TxtRecordMap(info, null).attributes);
    }

    @Test
    public void parseIntOrDefaultFallsBackOnEmptyOrBadText() {
        assertEquals(42, TxtRecordMap.parseIntOrDefault(5, "42"));
        // "x" is not a number and "" has no digits, so both give back the default of 5.
        assertEquals(5, TxtRecordMap.parseIntOrDefault(5, "x"));
        assertEquals(5, TxtRecordMap.parseIntOrDefault(5, ""));
    }
}
