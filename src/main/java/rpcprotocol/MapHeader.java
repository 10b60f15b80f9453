package rpcprotocol;

/** Thrift's TMap, with its key type also as a, its value type as b and its size as c. */
public class MapHeader {
    public final byte keyType;
    public final byte valueType;
    public final int size;
    public final byte a;
    public final byte b;
    public final int c;

    public MapHeader(byte keyType, byte valueType, int size) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.size = size;
        this.a = keyType;
        this.b = valueType;
        this.c = size;
    }
}
