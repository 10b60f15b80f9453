package ce;

/** Thrift's TList, with its element type as a and size as b. */
public class h_2 extends ListHeader {
    public final byte a;
    public final int b;

    public h_2(byte elemType, int size) {
        super(elemType, size);
        this.a = elemType;
        this.b = size;
    }
}
