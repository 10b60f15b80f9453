// Stand-in for a TV on the network (webOS or DLNA), run on a loopback address (127.0.0.x) by the start and
// the tests. It answers an SSDP search on IP:1900 with the LOCATION of its description (friendlyName,
// modelName, serviceId, controlURL), takes the Connect SDK stand-in's JSON commands on
// http://IP:1901/command and keeps the state that follows from them (volume, mute, channel, power, key
// log, the media it shows or plays, fetched over HTTP with its bytes kept, play state and position).
// A DLNA one also answers the remote API: http://IP:8001/api/v2/ and wss://IP:8002/api/v2/channels/...
// (TLS with a certificate it makes itself), handing out a token and logging each ms.remote.control key.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInTv {
    public final String ip;
    public final String name;
    public final String model;
    /** "webOS TV", "DLNA", or null for a device with no Connect SDK service (the Fire TV). */
    public final String serviceId;

    // Pairing the TV asks for: "NONE" or "PIN_CODE" (with pin).
    public volatile String pairing = "NONE";
    public volatile String pin = "1234";
    public volatile boolean paired;

    public volatile int volume = 10;
    public volatile boolean muted;
    public volatile int channel = 5;
    public volatile boolean powerOn = true;
    public volatile String playState = "Idle";
    public volatile long position;
    public volatile long duration = 60000;
    public volatile String mediaUrl;
    public volatile byte[] mediaBytes;
    public final List<String> keyLog = new CopyOnWriteArrayList<>();
    /** DLNA: the token handed out on the remote API and the keys received over it. */
    public final String token = "12345678";
    public final List<String> remoteKeys = new CopyOnWriteArrayList<>();

    private DatagramSocket ssdp;
    private HttpServer control;
    private HttpServer remoteApi;
    private WebSocketServer remoteSocket;

    public StandInTv(String ip, String name, String model, String serviceId) {
        if (!ip.startsWith("127.0.0.")) throw new IllegalArgumentException("not a loopback address: " + ip);
        this.ip = ip;
        this.name = name;
        this.model = model;
        this.serviceId = serviceId;
    }

    public static StandInTv webOs(String ip) {
        return new StandInTv(ip, "Living Room webOS TV", "OLED55", "webOS TV");
    }

    public static StandInTv dlna(String ip) {
        return new StandInTv(ip, "Bedroom DLNA TV", "UE43", "DLNA");
    }

    public StandInTv start() throws Exception {
        control = HttpServer.create(new InetSocketAddress(ip, 1901), 0);
        control.createContext("/description.xml", ex -> reply(ex, 200, description(), "text/xml"));
        control.createContext("/command", this::command);
        control.start();
        ssdp = ssdpResponder(ip, "http://" + ip + ":1901/description.xml");
        if ("DLNA".equals(serviceId)) startRemoteApi();
        return this;
    }

    public void stop() {
        if (ssdp != null) ssdp.close();
        if (control != null) control.stop(0);
        if (remoteApi != null) remoteApi.stop(0);
        try {
            if (remoteSocket != null) remoteSocket.stop(500);
        } catch (InterruptedException ignored) {
        }
    }

    String description() {
        // The description is a bare root with no namespace, specVersion, deviceType or UDN, and
        // serviceId and controlURL sit right under device, where a UPnP description nests them in
        // serviceList/service.
        return "<?xml version=\"1.0\"?><root><device><friendlyName>" + name + "</friendlyName><modelName>" + model
                + "</modelName>" + (serviceId != null ? "<serviceId>" + serviceId + "</serviceId><controlURL>http://" + ip + ":1901/command</controlURL>" : "")
                + "</device></root>";
    }

    /** Answers SSDP M-SEARCH requests sent to ip:1900 with the LOCATION of the description. */
    static DatagramSocket ssdpResponder(String ip, String location) throws Exception {
        DatagramSocket socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getByName(ip), 1900));
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[2048];
            while (!socket.isClosed()) {
                try {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    socket.receive(packet);
                    String request = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.US_ASCII);
                    if (!request.startsWith("M-SEARCH")) continue;
                    // Every M-SEARCH gets the same answer with ST ssdp:all, whatever target it
                    // asked for, where a UPnP device answers only matching targets and repeats the
                    // searched target in ST.
                    byte[] answer = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nST: ssdp:all\r\nUSN: uuid:" + ip
                            + "\r\nLOCATION: " + location + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII);
                    socket.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
                } catch (Exception e) {
                    return;
                }
            }
        }, "ssdp " + ip);
        thread.setDaemon(true);
        thread.start();
        return socket;
    }

    private void command(HttpExchange ex) throws java.io.IOException {
        try {
            JSONObject in = new JSONObject(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            String command = in.getString("command");
            if (!command.equals("connect") && !command.equals("pair") && !paired) {
                reply(ex, 401, "{\"error\":\"not paired\"}", "application/json");
                return;
            }
            JSONObject out = new JSONObject().put("ok", true);
            switch (command) {
                case "connect":
                    paired = pairing.equals("NONE");
                    out.put("pairing", pairing);
                    break;
                case "pair":
                    paired = pin.equals(in.optString("pin"));
                    if (!paired) {
                        reply(ex, 401, "{\"error\":\"pairing rejected\"}", "application/json");
                        return;
                    }
                    break;
                case "disconnect": paired = false; break;
                case "key":
                    String key = in.getString("key");
                    keyLog.add(key);
                    if (key.equals("MUTE")) muted = !muted;
                    break;
                case "volumeUp": keyLog.add("VOLUMEUP"); volume = Math.min(100, volume + 1); break;
                case "volumeDown": keyLog.add("VOLUMEDOWN"); volume = Math.max(0, volume - 1); break;
                case "setVolume": volume = in.getInt("volume"); break;
                case "setMute": muted = in.getBoolean("mute"); break;
                case "channelUp": keyLog.add("CHANNELUP"); channel++; break;
                case "channelDown": keyLog.add("CHANNELDOWN"); channel--; break;
                case "powerOff": keyLog.add("POWER"); powerOn = false; break;
                case "displayImage":
                case "playMedia":
                    mediaUrl = in.getString("url");
                    mediaBytes = readAll(new URL(mediaUrl).openStream());
                    playState = command.equals("playMedia") ? "Playing" : "Idle";
                    position = 0;
                    out.put("sessionId", "session-" + System.nanoTime());
                    break;
                case "play": keyLog.add("PLAY"); playState = "Playing"; break;
                case "pause": keyLog.add("PAUSE"); playState = "Paused"; break;
                case "stop": keyLog.add("STOP"); playState = "Idle"; break;
                case "rewind": keyLog.add("REWIND"); position = Math.max(0, position - 10000); break;
                case "fastForward": keyLog.add("FASTFORWARD"); position = Math.min(duration, position + 10000); break;
                case "getDuration": out.put("value", duration); break;
                case "getPosition": out.put("value", position); break;
                case "getPlayState": out.put("value", playState); break;
                default:
                    reply(ex, 400, "{\"error\":\"unknown command " + command + "\"}", "application/json");
                    return;
            }
            reply(ex, 200, out.toString(), "application/json");
        } catch (Exception e) {
            reply(ex, 500, "{\"error\":\"" + e + "\"}", "application/json");
        }
    }

    private void startRemoteApi() throws Exception {
        remoteApi = HttpServer.create(new InetSocketAddress(ip, 8001), 0);
        remoteApi.createContext("/api/v2/", ex -> reply(ex, 200, "{\"name\":\"" + name + "\",\"id\":\"uuid:" + ip + "\",\"device\":{\"name\":\""
                + name + "\",\"modelName\":\"" + model + "\",\"ip\":\"" + ip + "\"}}", "application/json"));
        remoteApi.start();
        remoteSocket = new WebSocketServer(new InetSocketAddress(ip, 8002)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                // A new client gets the token; one that brings it is let in as it is.
                String path = handshake.getResourceDescriptor();
                // Any client without the token is handed it at once, where a TV of this kind first
                // asks its user on screen whether to allow the new client.
                String data = path.contains("token=" + token) ? "{}" : "{\"token\":\"" + token + "\"}";
                conn.send("{\"event\":\"ms.channel.connect\",\"data\":" + data + "}");
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                String key;
                try {
                    JSONObject json = new JSONObject(message);
                    if (!"ms.remote.control".equals(json.optString("method"))) return;
                    key = json.getJSONObject("params").getString("DataOfCmd");
                } catch (Exception e) {
                    return;
                }
                remoteKeys.add(key);
                switch (key) {
                    case "KEY_VOLUP": volume++; break;
                    case "KEY_VOLDOWN": volume--; break;
                    case "KEY_MUTE": muted = !muted; break;
                    case "KEY_CHUP": channel++; break;
                    case "KEY_CHDOWN": channel--; break;
                    case "KEY_POWER": powerOn = false; break;
                    default:
                }
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
            }

            @Override
            public void onStart() {
            }
        };
        remoteSocket.setReuseAddr(true);
        remoteSocket.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(selfSignedContext()));
        remoteSocket.start();
    }

    /** A TLS context with a key pair and certificate made for this TV by the JDK's keytool. */
    private SSLContext selfSignedContext() throws Exception {
        File store = File.createTempFile("standin-tv", ".p12");
        store.delete();
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "tv", "-keyalg", "RSA", "-keysize", "2048",
                "-dname", "CN=" + ip, "-validity", "365", "-storetype", "PKCS12", "-keystore", store.getPath(),
                "-storepass", "standin", "-keypass", "standin").redirectErrorStream(true).start();
        readAll(process.getInputStream());
        process.waitFor();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keyStore.load(in, "standin".toCharArray());
        }
        store.delete();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, "standin".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    static void reply(HttpExchange ex, int code, String body, String type) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        in.close();
        return out.toByteArray();
    }
}
