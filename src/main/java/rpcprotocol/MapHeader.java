package rpcprotocol;

/** Thrift's TMap under the name codec.TProtocol uses (ce.MapHeader). */
public class MapHeader extends ce.MapHeader {
    public MapHeader(byte keyType, byte valueType, int size) {
        super(keyType, valueType, size);
    }
}
