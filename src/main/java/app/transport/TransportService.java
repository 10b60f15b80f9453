package app.transport;

import app.device.rpc.Route;

import com.google.android.gms.internal.measurement.x4_2;

import channel.ByteTransport;
import channel.TransportException;

import cymeren.task.ConnectivityFlags;

/**
 * A Transport that also opens connections to Endpoints and converts Routes to and from strings and
 * URIs.
 */
public interface TransportService extends Transport {
    void setConnectivityFlags(ConnectivityFlags connectivityFlags);


     /**
      * The Endpoint carries the target Route, the port and the connect timeout.
      */
     ByteTransport connect(Endpoint endpoint);


    ByteTransport connectSecure(Endpoint input);

    x4_2 getServerTransport();


    String getRouteString ( Route route);


    Route getLocalRoute();


     String getServerUri(x4_2 transport, boolean appendAddress) throws TransportException;



     Route createRoute(String groupAddress, ByteTransport transport);


     x4_2 getSharedServerTransport();


     Route parseRoute(String route)  throws TransportException;


     boolean isReady();


     String getTransportUri(ByteTransport transport) throws TransportException;

}
