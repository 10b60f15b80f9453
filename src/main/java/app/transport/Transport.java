package app.transport;

/**
 * Describes a transport: its name, its configuration and its availability.
 */
public interface Transport extends Comparable {
    /**
     * Transports are Comparable, and CacheTransportFactory orders them by this config's priority.
     */
    TransportConfig getConfig();

    String getTransportName();

    boolean isAvailable();

    void start();

    void stop();
}
