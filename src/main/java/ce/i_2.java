package ce;

/** Thrift's TMap, with its key type as a, value type as b and size as c. */
public class i_2 extends MapHeader {
    public final byte a;
    public final byte b;
    public final int c;

    public i_2(byte keyType, byte valueType, int size) {
        super(keyType, valueType, size);
        this.a = keyType;
        this.b = valueType;
        this.c = size;
    }
}
