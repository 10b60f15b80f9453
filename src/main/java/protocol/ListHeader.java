package protocol;

/** Thrift's TList under the name ListCodec uses (ce.ListHeader). */
public class ListHeader extends ce.ListHeader {
    public ListHeader(byte elemType, int size) {
        super(elemType, size);
    }
}
