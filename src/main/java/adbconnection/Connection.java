/*
 * Keeps one ADB session to host:port. connect() takes the first key pair any listener offers,
 * opens the socket with a 5-second timeout, authenticates, opens the shell stream and tells
 * listeners. It then starts a daemon reader thread that passes each chunk of output to every
 * listener. send() queues writes on one single-thread executor, so commands reach the shell in
 * call order even when sent from several threads. The listener list is copy-on-write, so listeners
 * may be added or removed while callbacks run, and close() tears the session down and clears the
 * stream, after which send() does nothing.
 */
package adbconnection;

import adbshell.AdbShell;

import app.crypto.CryptoConfig;

import com.tananaev.adblib.AdbConnection;
import com.tananaev.adblib.AdbStream;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One ADB connection to host:port with an interactive "shell:" stream. The wire protocol is the
 * ADB library's; commands written with send() go to the shell in order.
 */
public final class Connection {
    public final AdbShell shell;
    public final String host;
    public final int port;
    public boolean keepAlive;
    public final CopyOnWriteArrayList<ConnectionListener> listeners = new CopyOnWriteArrayList<>();

    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    private Socket socket;
    private AdbConnection adbConnection;
    private volatile AdbStream shellStream;

    public Connection(AdbShell shell, String host, int port) {
        this.shell = shell;
        this.host = host;
        this.port = port;
    }

    /** Connects, authenticates with the listeners' key pair and opens the shell; blocks. */
    public void connect() {
        try {
            CryptoConfig config = null;
            for (ConnectionListener listener : listeners) {
                // Every listener is asked, but only the first non-null answer is kept.
                if (config == null) config = listener.getCryptoConfiguration();
            }
            if (config == null) {
                throw new IOException("No ADB key pair");
            }
            socket = new Socket();
            socket.connect(new InetSocketAddress(host, port), 5000);
            adbConnection = AdbConnection.create(socket, config.toAdbCrypto());
            adbConnection.connect();
            shellStream = adbConnection.open("shell:");
            for (ConnectionListener listener : listeners) listener.onConnected(this);
            Thread reader = new Thread(this::readShell, "adb-shell " + host + ":" + port);
            reader.setDaemon(true);
            reader.start();
        } catch (Exception e) {
            // A failure at any step closes whatever was opened so far before listeners hear of it.
            close();
            for (ConnectionListener listener : listeners) listener.onConnectionFailed(this, e);
        }
    }

    private void readShell() {
        try {
            while (!shellStream.isClosed()) {
                byte[] data = shellStream.read();
                for (ConnectionListener listener : listeners) listener.onDataReceived(data);
            }
        } catch (IOException e) {
            for (ConnectionListener listener : listeners) listener.onDataError(this, e);
        } catch (InterruptedException ignored) {
        }
        // Runs however the loop ended: the stream closed, a read error (after onDataError) or an
        // interrupt.
        for (ConnectionListener listener : listeners) listener.onDisconnected(this);
    }

    /** Writes a command line to the shell; nothing is sent before the shell is open. */
    public void send(String command) {
        // Read once into a local so the queued write uses the stream seen here, even if close()
        // clears the field meanwhile.
        AdbStream stream = shellStream;
        if (stream == null) {
            return;
        }
        writer.execute(() -> {
            try {
                stream.write(command.getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                IOException error = e instanceof IOException ? (IOException) e : new IOException(e);
                for (ConnectionListener listener : listeners) listener.onDataError(this, error);
            }
        });
    }

    public void close() {
        try {
            // The socket is closed directly only when no AdbConnection was created around it.
            if (adbConnection != null) adbConnection.close();
            else if (socket != null) socket.close();
        } catch (IOException ignored) {
        }
        shellStream = null;
    }
}
