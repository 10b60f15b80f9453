package ce;

/** Thrift's TField, with its type as a and its id as b. */
public class c_2 extends FieldHeader {
    public final byte a;
    public final short b;

    public c_2(byte type, short id) {
        super(type, id);
        this.a = type;
        this.b = id;
    }
}
