package rpcprotocol;

/** Thrift's TField under the name codec.TProtocol uses (ce.FieldHeader). */
public class FieldHeader extends ce.FieldHeader {
    public FieldHeader(byte type, short id) {
        super(type, id);
    }
}
