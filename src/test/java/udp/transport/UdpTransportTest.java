/*
 * Runs UdpServerTransport and UdpClientTransport against each other on the loopback interface. The
 * server is opened first so that its socket has a port for the client to aim at. The client writes
 * in pieces and flushes, and the server's reads must return all the bytes in order. The second
 * test checks that read returns 0 instead of blocking once the server has been closed.
 */
package udp.transport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UdpTransportTest {

    @Test
    public void clientDatagramReachesTheServerOverLoopback() throws Exception {
        UdpServerTransport server = new UdpServerTransport();
        server.open();
        // The port is read from the server's socket after open, and the client is aimed at it on
        // 127.0.0.1.
        UdpClientTransport client = new UdpClientTransport("127.0.0.1", server.socket.getLocalPort());
        client.open();
        try {
            byte[] message = "hello tv".getBytes(StandardCharsets.UTF_8);
            // Two writes, "hello" (offset 0, 5 bytes) and then " tv" (offset 5, 3 bytes), followed
            // by flush; the test expects the 8 bytes to come back as one unbroken message.
            client.write(message, 0, 5);
            client.write(message, 5, 3);
            client.flush();

            byte[] received = new byte[message.length];
            int read = 0;
            // Each read fills from offset read with the room that is left; the loop stops when all
            // 8 bytes are in or after 50 reads, so reads that return 0 cannot spin forever.
            for (int tries = 0; read < received.length && tries < 50; tries++) {
                read += server.read(received, read, received.length - read);
            }
            // Checking the count first tells a short read apart from wrong content.
            assertEquals(message.length, read);
            assertArrayEquals(message, received);
        } finally {
            // Closing in finally releases both sockets even when an assertion above fails.
            client.close();
            server.close();
        }
        assertFalse(server.isOpen());
    }

    @Test
    public void readAfterTheReceiveTaskStoppedReturnsZero() throws Exception {
        UdpServerTransport server = new UdpServerTransport();
        server.open();
        server.close();
        // The read runs on its own daemon thread so that a blocking read cannot hang the test: get
        // gives up after 5 seconds with a TimeoutException, and the daemon thread does not keep
        // the JVM alive.
        FutureTask<Integer> read = new FutureTask<>(() -> server.read(new byte[4], 0, 4));
        Thread reader = new Thread(read);
        reader.setDaemon(true);
        reader.start();
        // A read after close must give 0 bytes, not an exception.
        assertEquals(Integer.valueOf(0), read.get(5, TimeUnit.SECONDS));
    }
}
