/*
 * Opens a call path to one service on one device. connect() prefers an in-process object from
 * localServices and falls back to a Thrift binary protocol over a new TCP socket to the device's
 * inet route. connect and close are synchronized on the client, so they never run at the same
 * time. close() tears down whatever connect opened, and the client can connect again afterwards.
 */
package cymeren.task;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.thrift.protocol.TBinaryProtocol;

import app.device.rpc.CallbackService;
import app.device.rpc.Device;
import app.device.rpc.DeviceServiceProxy;
import app.device.rpc.Route;
import channel.ByteTransport;
import channel.TransportException;
import common.AbstractBase;
import rpcprotocol.ThriftProtocol;
import rpc.ProtocolException;
import rpc.RpcListener;

/**
 * A client of one service on one device. connect gives the service's client: the service itself
 * when this device serves it in-process (localServices, by service id), otherwise the device
 * manager's Thrift client (DeviceServiceProxy, the one service this runtime calls on other
 * devices) over a socket to the device's "inet" route. close closes that socket.
 */
public final class RpcClient {
    /** The services this device serves in-process, by service id. */
    public static final Map<String, Object> localServices = new ConcurrentHashMap<>();

    /**
     * The device to call; a null device makes connect throw ProtocolException.
     */
    public final Device device;
    /**
     * Its sid is the key into localServices; a null service skips the in-process path.
     */
    public final CallbackService service;
    /**
     * The last value connect returned, either the local service object or a DeviceServiceProxy;
     * null before connect and after close.
     */
    public Object connection;
    /**
     * Set only on the socket path; close closes it.
     */
    private ByteTransport transport;

    /**
     * The listener is not stored.
     */
    public RpcClient(Device device, CallbackService service, RpcListener listener) {
        this.device = device;
        this.service = service;
    }

    public synchronized Object connect(int timeoutMillis) throws ProtocolException {
        Object local = service == null ? null : localServices.get(service.sid);
        // The local object is used only while the runtime still finds the device; otherwise the
        // socket path is tried.
        if (local != null && device != null && AbstractBase.findDevice(device.uuid) != null) {
            connection = local;
            return connection;
        }
        // Example: a device whose routes map has no "inet" entry, or whose inet route has no ipv4,
        // ends in ProtocolException.
        Route route = device == null || device.routes == null ? null : (Route) device.routes.get("inet");
        if (route == null || route.ipv4 == null) {
            throw new ProtocolException("No inet route to " + AbstractBase.describeDevice(device));
        }
        try {
            // The same timeoutMillis limits both connecting and every read.
            transport = new SocketTransport(route.ipv4, route.unsecurePort, timeoutMillis);
            transport.open();
        } catch (TransportException e) {
            // Wrapped so that callers handle a single checked exception type.
            throw new ProtocolException(e);
        }
        // Reads and writes both use this binary protocol over the one socket.
        ThriftProtocol protocol = new ThriftProtocol(new TBinaryProtocol(transport));
        connection = new DeviceServiceProxy(protocol, protocol);
        return connection;
    }

    public synchronized void close() {
        // A second close, or a close before connect, finds no transport and only clears
        // connection.
        if (transport != null) {
            transport.close();
            transport = null;
        }
        connection = null;
    }

    /** A TCP connection to host:port. */
    static final class SocketTransport extends ByteTransport {
        private final String host;
        private final int port;
        private final int timeoutMillis;
        private Socket socket;
        private InputStream in;
        private OutputStream out;

        SocketTransport(String host, int port, int timeoutMillis) {
            this.host = host;
            this.port = port;
            this.timeoutMillis = timeoutMillis;
        }

        @Override
        public boolean isOpen() {
            // False before open and after close.
            return socket != null && !socket.isClosed();
        }

        @Override
        public void open() throws TransportException {
            try {
                socket = new Socket();
                socket.connect(new InetSocketAddress(host, port), timeoutMillis);
                // A blocked read gives up after timeoutMillis with a SocketTimeoutException, which
                // read wraps in TransportException; Base.acquireClient passes 10000 ms.
                socket.setSoTimeout(timeoutMillis);
                in = socket.getInputStream();
                out = socket.getOutputStream();
            } catch (IOException e) {
                // Closes the half-made socket before rethrowing.
                close();
                throw new TransportException(e);
            }
        }

        @Override
        public void close() {
            try {
                if (socket != null) {
                    // socket stays set, so isOpen turns false through isClosed.
                    socket.close();
                }
            } catch (IOException ignored) {
                // closing anyway
            }
        }

        @Override
        public int read(byte[] buf, int off, int len) throws TransportException {
            try {
                int read = in.read(buf, off, len);
                // -1 means the peer closed its end; it becomes END_OF_FILE instead of a
                // zero-length read.
                if (read < 0) {
                    throw new TransportException(TransportException.END_OF_FILE, "Socket is closed by peer.");
                }
                // May be fewer than len bytes.
                return read;
            } catch (IOException e) {
                throw new TransportException(e);
            }
        }

        @Override
        public void write(byte[] buf, int off, int len) throws TransportException {
            try {
                out.write(buf, off, len);
            } catch (IOException e) {
                throw new TransportException(e);
            }
        }

        @Override
        public void flush() throws TransportException {
            try {
                out.flush();
            } catch (IOException e) {
                throw new TransportException(e);
            }
        }
    }
}
