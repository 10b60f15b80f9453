// Stand-in for the Connect SDK's SSDPDiscoveryProvider. It searches only the loopback stand-in TVs: an
// SSDP M-SEARCH goes to port 1900 of each address in `searchAddresses` (127.0.0.2 to 127.0.0.9), and each
// answer's LOCATION description (friendlyName, modelName, serviceId, controlURL) is handed to the manager.
package com.connectsdk.discovery.provider;

import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryProvider;

import org.w3c.dom.Document;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

public class SSDPDiscoveryProvider implements DiscoveryProvider {
    public static final List<String> searchAddresses = new ArrayList<>();

    static {
        for (int i = 2; i <= 9; i++) searchAddresses.add("127.0.0." + i);
    }

    private volatile boolean running;
    private DatagramSocket socket;

    @Override
    public void start(DiscoveryManager manager) {
        running = true;
        Thread thread = new Thread(() -> search(manager), "ssdp-search");
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public void stop() {
        running = false;
        if (socket != null) socket.close();
    }

    private void search(DiscoveryManager manager) {
        String request = "M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\nST: ssdp:all\r\n\r\n";
        byte[] bytes = request.getBytes(StandardCharsets.US_ASCII);
        try (DatagramSocket datagramSocket = new DatagramSocket()) {
            socket = datagramSocket;
            datagramSocket.setSoTimeout(500);
            for (String address : searchAddresses) {
                datagramSocket.send(new DatagramPacket(bytes, bytes.length, InetAddress.getByName(address), 1900));
            }
            // One search listens for five seconds and then its thread ends, so a new search needs
            // start() again, unlike the Connect SDK's provider, which repeats its search at an
            // interval until stopped.
            long end = System.currentTimeMillis() + 5000;
            while (running && System.currentTimeMillis() < end) {
                byte[] buffer = new byte[2048];
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    datagramSocket.receive(packet);
                } catch (SocketTimeoutException e) {
                    continue;
                }
                String answer = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.US_ASCII);
                for (String line : answer.split("\r\n")) {
                    if (line.toUpperCase().startsWith("LOCATION:")) {
                        describe(manager, packet.getAddress().getHostAddress(), line.substring(9).trim());
                    }
                }
            }
        } catch (Exception e) {
            if (running) e.printStackTrace();
        }
    }

    private void describe(DiscoveryManager manager, String ip, String location) {
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new URL(location).openStream());
            manager.onServiceFound(ip, text(doc, "friendlyName"), text(doc, "modelName"), text(doc, "serviceId"), text(doc, "controlURL"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String text(Document doc, String tag) {
        return doc.getElementsByTagName(tag).getLength() > 0 ? doc.getElementsByTagName(tag).item(0).getTextContent().trim() : null;
    }
}
