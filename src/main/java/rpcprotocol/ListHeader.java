/*
 * Holds a list's element type code and element count, copied to or from libthrift's TList.
 */
package rpcprotocol;

/** Thrift's TList. */
public class ListHeader {
    public final byte elemType;
    public final int size;

    public ListHeader(byte elemType, int size) {
        this.elemType = elemType;
        this.size = size;
    }
}
