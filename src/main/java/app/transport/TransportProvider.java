/*
 * Factory for client byte transports and server transports, each chosen by a port and host
 * argument.
 */
package app.transport;


import channel.ByteTransport;

public interface TransportProvider extends Transport{

    ByteTransport createClientTransport(int port, String host);

    ServerTransport getServerTransport(int port, String host);

    ByteTransport createSecondaryClientTransport(int port, String host);

    ServerTransport getSharedServerTransport(int port, String host);


}
