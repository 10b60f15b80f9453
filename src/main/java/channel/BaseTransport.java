/*
 * Supplies the parts of Thrift's TTransport these transports don't implement themselves: a default
 * TConfiguration per instance and empty message-size hooks, plus c() as another name for flush.
 */
package channel;

import org.apache.thrift.TConfiguration;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * Thrift's TTransport in the shape these transports override (open, close, isOpen, read, write,
 * flush); c() flushes.
 */
public abstract class BaseTransport extends TTransport {
    private final TConfiguration configuration = new TConfiguration();

    public final void c() throws TTransportException {
        flush();
    }

    @Override
    public TConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Does nothing, so no message size is tracked.
     */
    @Override
    public void updateKnownMessageSize(long size) {
    }

    /**
     * Does nothing, so reads are never checked against the configuration's limits.
     */
    @Override
    public void checkReadBytesAvailable(long numBytes) {
    }
}
