/*
 * Holds a map's key type code, value type code and entry count, which ThriftProtocol copies to and
 * from libthrift's TMap.
 */
package rpcprotocol;

/** Thrift's TMap. */
public class MapHeader {
    public final byte keyType;
    public final byte valueType;
    public final int size;

    public MapHeader(byte keyType, byte valueType, int size) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.size = size;
    }
}
