package ee;

/** The readable name of Thrift's TTransport (ee.d_2). */
public abstract class Transport extends d_2 {
}
