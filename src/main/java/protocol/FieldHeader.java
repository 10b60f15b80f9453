package protocol;

import org.apache.thrift.protocol.TField;

/** Thrift's TField (ce.FieldHeader and ce.c_2 extend it). */
public class FieldHeader extends TField {
    public FieldHeader(byte type, short id) {
        super("", type, id);
    }
}
