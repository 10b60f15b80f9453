package app.transport;

import com.google.android.gms.internal.measurement.x4_2;

import channel.ByteTransport;

public interface TransportProvider extends Transport{

    /**
     * Implementations may ignore an argument; the cache factory uses only host.
     */
    ByteTransport createClientTransport(int port, String host);

    x4_2 getServerTransport(int port, String host);

    ByteTransport createSecondaryClientTransport(int port, String host);

    x4_2 getSharedServerTransport(int port, String host);


}
