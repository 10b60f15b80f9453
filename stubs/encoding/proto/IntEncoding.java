// Stand-in for Firebase encoders-proto's Protobuf.IntEncoding: plain varint, zig-zag varint, fixed.
package encoding.proto;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
