package channel;

/** Thrift's TTransport under the name the app/transport classes use (ee.d_2). */
public abstract class ByteTransport extends ee.Transport {
}
