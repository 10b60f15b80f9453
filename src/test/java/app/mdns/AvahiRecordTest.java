/*
 * Checks AvahiRecord.parse on colon-separated names. Four parts give sid, uuid, hash and a numeric
 * sequence, with the whole text kept as the name. parse returns null for a missing part, a
 * non-numeric sequence, a sequence of 1000000 or an empty uuid.
 */
package app.mdns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AvahiRecordTest {

    @Test
    public void parsesSidUuidHashAndSequence() {
        AvahiRecord record = AvahiRecord.parse("amzn.x:uuid-1:h4sh:42");

        assertEquals("amzn.x", record.getSid());
        assertEquals("uuid-1", record.getUuid());
        assertEquals("h4sh", record.getHash());
        assertEquals(42, record.getSequence());
        assertEquals("amzn.x:uuid-1:h4sh:42", record.getName());
    }

    @Test
    public void malformedNamesGiveNull() {
        assertNull(AvahiRecord.parse("a:b:c"));
        assertNull(AvahiRecord.parse("a:b:c:x"));
        assertNull(AvahiRecord.parse("a:b:c:1000000"));
        assertNull(AvahiRecord.parse("a::c:1"));
    }
}
