/*
 * Implements ServiceFactory and keeps no state, so any two instances behave alike.
 */
package app.bus;

import protocol.ServiceFactory;

/** The factory of one service, told by kind (10: EndpointDiscoveryService); nothing reads what it is built with. */
public final class BusServiceFactory implements ServiceFactory {
    public BusServiceFactory(int kind, Object service) {
    }
}
