package rpcprotocol;

/** Thrift's TList, with its element type also as a and its size as b. */
public class ListHeader {
    public final byte elemType;
    public final int size;
    public final byte a;
    public final int b;

    public ListHeader(byte elemType, int size) {
        this.elemType = elemType;
        this.size = size;
        this.a = elemType;
        this.b = size;
    }
}
