/*
 * Memory-backed transport provider named "cache". Client transports are MemoryTransports that
 * carry only the address. Both server getters hand out one NullServerTransport kept in a static
 * field, so it is shared by every factory instance. The config is created lazily with priority 1.
 */
package app.transport;


import channel.ByteTransport;

/**
 * A TransportProvider for cache transports. It creates MemoryTransports and
 * shares a single NullServerTransport.
 *
 */
public final class CacheTransportFactory implements TransportProvider {

    public static NullServerTransport sharedNullTransport;
    public TransportConfig config;

    public CacheTransportFactory() {

    }

    @Override
    public final TransportConfig getConfig() {
        // Priority 1 is below TransportConfig's default of 10, so this provider sorts ahead of any
        // transport left at the default.
        if (config == null) {
            config = new TransportConfig();
            config.values.put(TransportOption.PRIORITY, new Integer(1));
        }
        return config;
    }
    @Override
    public final String getTransportName() {
        return "cache";
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }

    /**
     * Orders by priority difference: against a default-config transport this gives 1 - 10 = -9, so
     * this one sorts first. The argument must be a Transport or the cast throws.
     */
    @Override
    public final int compareTo(Object another) {
        Transport t = (Transport)another;
        return getConfig().getPriority() - t.getConfig().getPriority();
    }
    @Override
    public final ByteTransport createClientTransport(int timeout, String address) {
        return new MemoryTransport(address);
    }

    @Override
    public final ServerTransport getServerTransport(int port, String hostname) {
        if (sharedNullTransport == null) {
            sharedNullTransport = new NullServerTransport();
        }
        return sharedNullTransport;
    }

    @Override
    public final ServerTransport getSharedServerTransport(int port, String hostname) {
        if (sharedNullTransport == null) {
            sharedNullTransport = new NullServerTransport();
        }
        return sharedNullTransport;
    }

    @Override
    public final ByteTransport createSecondaryClientTransport(int timeout, String address) {
        return new MemoryTransport(address);
    }
}
