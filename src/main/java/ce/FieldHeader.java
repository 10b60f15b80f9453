package ce;

/** Thrift's TField built from a type and an id (protocol.FieldHeader). */
public class FieldHeader extends protocol.FieldHeader {
    public FieldHeader(byte type, short id) {
        super(type, id);
    }
}
