package k0;

/** The readable name of Thrift's TProtocol (k0.i_2). */
public class TProtocol extends i_2 {
    public TProtocol(org.apache.thrift.protocol.TProtocol real) {
        super(real);
    }
}
