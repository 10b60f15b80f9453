/*
 * Round-trips a list of CallbackService descriptions through ListCodec.encodeList and decodeList,
 * and requires the decoded list to equal the original. It also checks that a null list comes back
 * as null.
 */
package cymeren.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.device.rpc.CallbackService;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ListCodecTest {

    /**
     * Each service gets its own sid and name, with version 3, so a mix-up or a dropped field
     * between the two entries would break equality.
     */
    private static CallbackService service(String sid) {
        CallbackService service = new CallbackService();
        service.sid = sid;
        service.friendlyName = "name of " + sid;
        service.version = 3;
        return service;
    }

    @Test
    public void aListOfDescriptionsSurvivesEncodeAndDecode() throws Exception {
        List services = Arrays.asList(service("a"), service("b"));

        assertEquals(services, ListCodec.decodeList(ListCodec.encodeList(services)));
        // a null list is written as an empty struct and comes back as null
        assertNull(ListCodec.decodeList(ListCodec.encodeList(null)));
    }
}
