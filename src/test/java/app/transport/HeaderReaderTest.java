/*
 * Feeds text into a Memory wire and checks HeaderReader. With 1 as its second argument, it returns
 * a response header up to and including the blank line and leaves the body unread. With 0, it
 * accepts a GET request and rejects other methods with an HttpFormatException carrying the first
 * character.
 */
package app.transport;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HeaderReaderTest {

    /**
     * Preloads the whole text, so the reader finds every byte already buffered.
     */
    private static BridgeTransportTest.Memory wireWith(String text) throws Exception {
        BridgeTransportTest.Memory wire = new BridgeTransportTest.Memory();
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        wire.write(bytes, 0, bytes.length);
        return wire;
    }

    @Test
    public void readsAResponseHeaderUpToTheBlankLineAndLeavesTheBody() throws Exception {
        BridgeTransportTest.Memory wire = wireWith("HTTP/1.1 200 OK\r\nA: b\r\n\r\nBODY");

        String header = new HeaderReader(wire, 1).readString();

        assertEquals("HTTP/1.1 200 OK\r\nA: b\r\n\r\n", header);
        byte[] rest = new byte[4];
        wire.readAll(rest, 4);
        assertEquals("BODY", new String(rest, StandardCharsets.UTF_8));
    }

    @Test
    public void aRequestMustStartWithPostOrGet() throws Exception {
        assertEquals("GET / HTTP/1.1\r\n\r\n", new HeaderReader(wireWith("GET / HTTP/1.1\r\n\r\n"), 0).readString());
        try {
            new HeaderReader(wireWith("DELETE / HTTP/1.1\r\n\r\n"), 0).readString();
            throw new AssertionError();
        } catch (HttpFormatException e) {
            assertEquals('D', e.errorCode);
        }
    }
}
