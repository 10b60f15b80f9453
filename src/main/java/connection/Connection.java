package connection;

/** Thrift's TTransport under the name the UDP transports extend (ee.d_2). */
public abstract class Connection extends ee.Transport {
}
