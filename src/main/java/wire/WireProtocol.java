package wire;

/** Thrift's TProtocol under the name ListCodec uses (k0.i_2). */
public class WireProtocol extends k0.TProtocol {
    public WireProtocol(org.apache.thrift.protocol.TProtocol real) {
        super(real);
    }
}
