package rpcprotocol;

/** Thrift's TList under the name codec.TProtocol uses (ce.ListHeader). */
public class ListHeader extends ce.ListHeader {
    public ListHeader(byte elemType, int size) {
        super(elemType, size);
    }
}
