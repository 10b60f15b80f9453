package connection;

/** Thrift's TTransport under the name the UDP transports extend (ee.d_2, channel.ByteTransport). */
public abstract class Connection extends channel.ByteTransport {
}
