// Stand-in for a Fire TV on a loopback address (127.0.0.x): it answers an SSDP search on IP:1900 with the
// LOCATION of a description giving its friendlyName, and runs an ADB daemon on IP:5555 that answers the
// handshake (asks for a signed token, then takes the app's public key), opens "shell:" streams and logs
// each "input keyevent N" (keyEvents) and "input text T" (texts, "%s" read as a space).
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInFireTv {
    static final int CNXN = 0x4e584e43, AUTH = 0x48545541, OPEN = 0x4e45504f, OKAY = 0x59414b4f, WRTE = 0x45545257, CLSE = 0x45534c43;

    public final String ip;
    public final String name = "Fire TV Stick";
    public final List<Integer> keyEvents = new CopyOnWriteArrayList<>();
    public final List<String> texts = new CopyOnWriteArrayList<>();
    /** The public keys clients authenticated with (ADB's "<base64> <user>" form). */
    public final List<String> publicKeys = new CopyOnWriteArrayList<>();

    private DatagramSocket ssdp;
    private HttpServer description;
    private ServerSocket adb;

    public StandInFireTv(String ip) {
        if (!ip.startsWith("127.0.0.")) throw new IllegalArgumentException("not a loopback address: " + ip);
        this.ip = ip;
    }

    public StandInFireTv start() throws Exception {
        description = HttpServer.create(new InetSocketAddress(ip, 1901), 0);
        description.createContext("/description.xml", ex -> StandInTv.reply(ex, 200,
                "<?xml version=\"1.0\"?><root><device><friendlyName>" + name + "</friendlyName><modelName>AFTMM</modelName></device></root>", "text/xml"));
        description.start();
        ssdp = StandInTv.ssdpResponder(ip, "http://" + ip + ":1901/description.xml");
        adb = new ServerSocket();
        adb.setReuseAddress(true);
        adb.bind(new InetSocketAddress(InetAddress.getByName(ip), 5555));
        Thread acceptor = new Thread(() -> {
            while (!adb.isClosed()) {
                try {
                    Socket client = adb.accept();
                    Thread session = new Thread(() -> serve(client), "adbd " + ip);
                    session.setDaemon(true);
                    session.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "adbd-accept " + ip);
        acceptor.setDaemon(true);
        acceptor.start();
        return this;
    }

    public void stop() {
        if (ssdp != null) ssdp.close();
        if (description != null) description.stop(0);
        try {
            if (adb != null) adb.close();
        } catch (IOException ignored) {
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            int nextLocalId = 1;
            StringBuilder pending = new StringBuilder();
            while (true) {
                byte[] header = new byte[24];
                in.readFully(header);
                ByteBuffer h = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
                // The magic and checksum words are never checked and the length is not bounded,
                // where a device's adbd drops a message whose magic is not its command inverted.
                int command = h.getInt(), arg0 = h.getInt(), arg1 = h.getInt(), length = h.getInt();
                byte[] payload = new byte[length];
                in.readFully(payload);
                if (command == CNXN) {
                    // The client has to prove its key: a token to sign comes first.
                    send(out, AUTH, 1, 0, new byte[20]);
                } else if (command == AUTH && arg0 == 2) {
                    // The signature is for a key this TV does not know yet: ask again, so the key is sent.
                    send(out, AUTH, 1, 0, new byte[20]);
                } else if (command == AUTH && arg0 == 3) {
                    // Any public key is taken at once, where a device first asks its user whether
                    // to allow that key.
                    publicKeys.add(new String(payload, StandardCharsets.UTF_8).trim());
                    send(out, CNXN, 0x01000000, 4096, "device::ro.product.name=firetv;\0".getBytes(StandardCharsets.UTF_8));
                } else if (command == OPEN) {
                    // The shell takes a moment to start, as on a device (the ADB library's open()
                    // waits for this answer only once it has sent the request).
                    Thread.sleep(100);
                    // Every OPEN gets OKAY whatever service it names, and nothing is started
                    // behind it.
                    send(out, OKAY, nextLocalId++, arg0, new byte[0]);
                } else if (command == WRTE) {
                    pending.append(new String(payload, StandardCharsets.UTF_8));
                    for (int end; (end = pending.indexOf("\n")) >= 0; ) {
                        // Only input keyevent and input text lines are acted on, and nothing is
                        // written back, where a device's shell runs each line and sends back its
                        // output.
                        run(pending.substring(0, end).trim());
                        pending.delete(0, end + 1);
                    }
                    send(out, OKAY, arg1, arg0, new byte[0]);
                } else if (command == CLSE) {
                    send(out, CLSE, arg1, arg0, new byte[0]);
                }
            }
        } catch (IOException | InterruptedException ignored) {
        }
    }

    private void run(String line) {
        if (line.startsWith("input keyevent ")) {
            keyEvents.add(Integer.parseInt(line.substring(15).trim()));
        } else if (line.startsWith("input text ")) {
            texts.add(line.substring(11).replace("%s", " "));
        }
    }

    private static void send(OutputStream out, int command, int arg0, int arg1, byte[] payload) throws IOException {
        int checksum = 0;
        for (byte b : payload) checksum += b & 0xff;
        ByteBuffer buffer = ByteBuffer.allocate(24 + payload.length).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(command).putInt(arg0).putInt(arg1).putInt(payload.length).putInt(checksum).putInt(~command).put(payload);
        synchronized (out) {
            out.write(buffer.array());
            out.flush();
        }
    }
}
