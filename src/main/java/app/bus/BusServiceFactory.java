package app.bus;

import protocol.ServiceFactory;

/** The factory of one service, told by kind (10: EndpointDiscoveryService); it keeps the service it serves. */
public final class BusServiceFactory implements ServiceFactory {
    public final int kind;
    public final Object service;

    public BusServiceFactory(int kind, Object service) {
        this.kind = kind;
        this.service = service;
    }
}
