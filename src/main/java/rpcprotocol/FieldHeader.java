package rpcprotocol;

import org.apache.thrift.protocol.TField;

/** Thrift's TField built from a type and an id, with its type also as a and its id as b. */
public class FieldHeader extends TField {
    public final byte a;
    public final short b;

    public FieldHeader(byte type, short id) {
        super("", type, id);
        this.a = type;
        this.b = id;
    }
}
