/*
 * Plugs UDP into the transport service. It reports a data channel without reliability, builds udp
 * URIs for server transports, turns udp URIs into routes and creates transports. connect returns a
 * UdpServerTransport when the endpoint has no host route, and otherwise a UdpClientTransport to
 * the route's address. Several methods return null or false, so callers get nothing for server
 * transports, local routes or route strings, and isAvailable and isReady report false.
 */
package udp.transport;


import app.device.rpc.Device;
import app.device.rpc.Route;
import app.transport.Endpoint;
import app.transport.Transport;
import app.transport.TransportConfig;
import app.transport.TransportOption;
import app.transport.ServerTransport;
import app.transport.TransportService;

import common.AbstractBase;

import channel.ByteTransport;
import channel.ByteTransport;
import connection.ConnectionException;

import text.StringUtils;

import cymeren.task.ConnectivityFlags;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public final class UdpTransportFactory implements TransportService {
    @Override // app.transport.TransportService
    public final int compareTo(Object obj) {
        Transport transport = (Transport) obj;
        TransportConfig transportConfig = getConfig();
        TransportConfig otherConfig = transport.getConfig();
        int priority = transportConfig.getPriority();
        int otherPriority = otherConfig.getPriority();
        // Ascending by priority: with priorities 2 and 5 the result is -3, so this factory sorts
        // first.
        return priority - otherPriority;
    }

    @Override // app.transport.TransportService
    public final String getServerUri(ServerTransport locationInfo, boolean readable) {
        throw new UnsupportedOperationException("Operation not yet implemented");
    }

    @Override // app.transport.TransportService
    public final String getRouteString(Route route) {
        return null;
    }

    @Override // app.transport.TransportService
    public final String getTransportUri(ByteTransport connection) throws ConnectionException {
        if (!(connection instanceof UdpServerTransport)) {
            throw new ConnectionException("Unsupported class as param");
        }
        try {
            // The socket exists only after open, and getLocalPort gives -1 once it is closed,
            // which is rejected below.
            int port = ((UdpServerTransport) connection).socket.getLocalPort();
            if (port != -1) {
                return new URI("udp", null, AbstractBase.getLocalHostName(), port, null, null, null).toString();
            }
            throw new ConnectionException("Transport doesn't contain a valid port");
        } catch (URISyntaxException e) {
            throw new ConnectionException("Could not create a String connection info", e);
        }
    }

    @Override // app.transport.TransportService
    public final TransportConfig getConfig() {
        TransportConfig transportConfig = new TransportConfig();
        // A new config is built on each call, with only the data channel flag and unreliable
        // delivery set.
        HashMap hashMap = transportConfig.values;
        hashMap.put(TransportOption.DATA_CHANNEL, Boolean.TRUE);
        hashMap.put(TransportOption.DATA_CHANNEL_RELIABILITY, Boolean.FALSE);
        return transportConfig;
    }

    @Override // app.transport.TransportService
    public final ServerTransport getServerTransport() {
        return null;
    }

    @Override // app.transport.TransportService
    public final Route getLocalRoute() {
        return null;
    }

    @Override // app.transport.TransportService
    public final ServerTransport getSharedServerTransport() {
        return null;
    }

    @Override // app.transport.TransportService
    public final Route createRoute(String groupAddress, ByteTransport connection) {
        return null;
    }

    @Override // app.transport.TransportService
    public final String getTransportName() {
        return "udp";
    }

    @Override // app.transport.TransportService
    public final boolean isAvailable() {
        return false;
    }

    @Override // app.transport.TransportService
    public final boolean isReady() {
        return false;
    }

    @Override // app.transport.TransportService
    public final Route parseRoute(String uriString) throws ConnectionException {
        if (StringUtils.isNullOrEmpty(uriString)) {
            return null;
        }
        // URI.create throws IllegalArgumentException on malformed input, and that exception is not
        // wrapped.
        URI uri = URI.create(uriString);
        if ("udp".equals(uri.getScheme())) {
            String host = uri.getHost();
            // The host is the URI's host part, null when the URI has none; the device must already
            // be known and must have an inet route.
            Device device = AbstractBase.findDevice(host);
            if (device != null) {
                Map routes = device.routes;
                if (routes != null && routes.containsKey("inet")) {
                    Route route = (Route) device.routes.get("inet");
                    // A new Route is built from the inet route and gets the URI's port as its
                    // unsecure port, which is -1 when the URI names no port; the secure port is
                    // set to -1.
                    Route udpRoute = new Route(route);
                    udpRoute.setUnsecurePort(uri.getPort());
                    udpRoute.setSecurePort(-1);
                    return udpRoute;
                }
            }
            throw new ConnectionException("Device :" + host + " is not reacheable");
        }
        throw new ConnectionException("Communication channel id :" + uri.getScheme() + " is not supported by " + this);
    }

    @Override // app.transport.TransportService
    public final void setConnectivityFlags(ConnectivityFlags connectivityFlags) {
    }

    @Override // app.transport.TransportService
    public final void start() {
        AbstractBase.logInfo("TUDPTransportFactory", "UDP Transport factory started", null);
    }

    @Override // app.transport.TransportService
    public final void stop() {
        AbstractBase.logInfo("TUDPTransportFactory", "UDP Transport factory stopped", null);
    }

    @Override // app.transport.TransportService
    public final ByteTransport connectSecure(Endpoint endpoint) {
        // There is no separate secure path: the same plain UDP transport is returned.
        return connect(endpoint);
    }

    @Override // app.transport.TransportService
    public final ByteTransport connect(Endpoint endpoint) {
        Route route = endpoint.host;
        if (route == null) {
            // With no host route the caller gets a listening server transport, which is bound to a
            // port when opened.
            return new UdpServerTransport();
        }
        String ipv4 = route.ipv4;
        String ipv6 = route.ipv6;
        if (StringUtils.isNullOrEmpty(ipv4) && StringUtils.isNullOrEmpty(ipv6)) {
            // Having neither address yields null rather than an exception.
            return null;
        }
        // IPv4 wins when both addresses are set; either way, the unsecure port is used.
        if (!StringUtils.isNullOrEmpty(ipv4)) {
            return new UdpClientTransport(ipv4, route.unsecurePort);
        }
        if (!StringUtils.isNullOrEmpty(ipv6)) {
            return new UdpClientTransport(ipv6, route.unsecurePort);
        }
        return null;
    }
}
