/*
 * Connection target made of a Route, a port and a connect timeout; the copy constructor shares the
 * source's Route object.
 */
package app.transport;

import app.device.rpc.Route;

public final class Endpoint{

    public Route host;

    public int port;

    public int connectTimeout;


    public Endpoint(Endpoint parameters) {
        host = parameters.host;
        port = parameters.port;
        connectTimeout = parameters.connectTimeout;
    }

    public Endpoint() {
    }

}
