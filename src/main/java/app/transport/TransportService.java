/*
 * Contract for a transport that connects to Endpoints, plainly or securely, and exposes plain and
 * shared server transports. It also converts between Route objects and their string or URI forms.
 * All behaviour, including readiness and connectivity flag handling, comes from implementations.
 */
package app.transport;

import app.device.rpc.Route;


import channel.ByteTransport;
import channel.TransportException;

import cymeren.task.ConnectivityFlags;

public interface TransportService extends Transport {
    void setConnectivityFlags(ConnectivityFlags connectivityFlags);


     ByteTransport connect(Endpoint endpoint);


    ByteTransport connectSecure(Endpoint input);

    ServerTransport getServerTransport();


    String getRouteString ( Route route);


    Route getLocalRoute();


     String getServerUri(ServerTransport transport, boolean appendAddress) throws TransportException;



     Route createRoute(String groupAddress, ByteTransport transport);


     ServerTransport getSharedServerTransport();


     Route parseRoute(String route)  throws TransportException;


     boolean isReady();


     String getTransportUri(ByteTransport transport) throws TransportException;

}
