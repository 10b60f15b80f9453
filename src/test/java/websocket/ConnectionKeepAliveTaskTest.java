/*
 * Tests ConnectionKeepAliveTask against a real Java-WebSocket server and client on loopback.
 * connect starts a server on a free port, switches off the server's own lost-connection timer and
 * sets the given timeout. It then connects a Client that may ignore pings. Each test runs the task
 * once and watches the client's latches to see whether the client was pinged or closed. tearDown
 * closes the client and stops the server after every test.
 */
package websocket;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.concurrent.CountDownLatch;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectionKeepAliveTaskTest {
    /**
     * Created by connect for each test and released by tearDown.
     */
    private WebSocketServer server;
    private Client client;

    /** A client that records pings and its close, and answers pings only when told to. */
    private static final class Client extends WebSocketClient {
        final boolean answers;
        /**
         * Each latch counts down only once; later pings or closes leave it at zero.
         */
        final CountDownLatch pinged = new CountDownLatch(1);
        final CountDownLatch closed = new CountDownLatch(1);

        Client(URI uri, boolean answers) {
            super(uri);
            this.answers = answers;
            // A timeout of 0 stops the client's own lost-connection checks, so the client never
            // pings the server and cannot close on its own timer.
            setConnectionLostTimeout(0);
        }

        @Override
        public void onWebsocketPing(WebSocket conn, Framedata f) {
            // Counts down before any reply is sent, so pinged is set whether or not the client
            // answers.
            pinged.countDown();
            if (answers) {
                // The base handler replies with a pong; without this call the server never hears
                // back from the client.
                super.onWebsocketPing(conn, f);
            }
        }

        @Override public void onOpen(ServerHandshake handshake) { }
        @Override public void onMessage(String message) { }
        /**
         * Counts down for any close, whether the client or the server started it.
         */
        @Override public void onClose(int code, String reason, boolean remote) { closed.countDown(); }
        @Override public void onError(Exception ex) { }
    }

    private void connect(int timeout, boolean answers) throws Exception {
        // started waits for the server to bind and start; opened waits for the server's side of
        // the handshake.
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch opened = new CountDownLatch(1);
        // Port 0 lets the system pick a free port; getPort is read only after onStart has fired,
        // when the socket is bound.
        server = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
            // Only the task under test pings or closes.
            @Override protected void startConnectionLostTimer() { }
            @Override public void onOpen(WebSocket conn, ClientHandshake handshake) { opened.countDown(); }
            @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { }
            @Override public void onMessage(WebSocket conn, String message) { }
            @Override public void onError(WebSocket conn, Exception ex) { }
            @Override public void onStart() { started.countDown(); }
        };
        // The timeout is in seconds; 60 leaves a fresh connection well inside the limit, and 1
        // lets a short sleep go past it.
        server.setConnectionLostTimeout(timeout);
        server.start();
        // Every wait here is bounded by 5 seconds; a false result fails the test instead of
        // hanging it.
        assertTrue(started.await(5, SECONDS));
        client = new Client(new URI("ws://127.0.0.1:" + server.getPort()), answers);
        // connectBlocking returns false when the handshake fails, which fails the test here.
        assertTrue(client.connectBlocking());
        // The client may see the handshake before the server lists the connection.
        assertTrue(opened.await(5, SECONDS));
    }

    @After
    public void tearDown() throws Exception {
        // The client is closed first and the server stopped after it; the null checks cover a test
        // whose connect failed before the fields were set.
        if (client != null) client.closeBlocking();
        if (server != null) server.stop();
    }

    @Test
    public void pingsAnOpenConnection() throws Exception {
        // With a 60 second timeout and a connection that has just opened, the task has no reason
        // to close it and should only ping.
        connect(60, true);
        new ConnectionKeepAliveTask(server).run();
        assertTrue(client.pinged.await(5, SECONDS));
        // The server has a single connection here, the client's, and it must still be open after
        // the ping.
        assertTrue(server.connections().iterator().next().isOpen());
    }

    @Test
    public void closesAConnectionThatStoppedAnswering() throws Exception {
        // The client does not answer pings, and with both sides' own timers off nothing is
        // exchanged during the sleep, so the connection stays silent from the moment it opened.
        connect(1, false);
        // One second of timeout allows 1500 ms without a pong.
        Thread.sleep(1600);
        new ConnectionKeepAliveTask(server).run();
        // The server's close reaches the client as onClose, which counts down closed.
        assertTrue(client.closed.await(5, SECONDS));
    }
}
