/*
 * Static helpers over ThriftProtocol for skipping unwanted values and for closing structs and
 * calls in the order the encoding needs.
 */
package rpcprotocol;

import org.apache.thrift.protocol.TProtocolUtil;

/** Thrift's TProtocolUtil. */
public final class ProtocolUtil {
    private ProtocolUtil() {
    }

    /** Reads and drops one value of the given type. */
    public static void skip(ThriftProtocol iprot, byte type) throws ProtocolException {
        ThriftProtocol.call(() -> {
            // Reads a whole value, nested containers and structs included, so an unknown field can
            // be passed over and the stream stays aligned.
            TProtocolUtil.skip(iprot.real, type);
            return null;
        });
    }

    /** Ends a generated call's arguments: field stop, struct end, message end. */
    public static void writeArgsEnd(ThriftProtocol oprot) throws ProtocolException {
        // Precondition: the message and its argument struct are open; the stop marks the last
        // field, so it must precede the struct end, which precedes the message end.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
        oprot.writeMessageEnd();
    }

    /** Writes an empty struct (a call without arguments or a void result). */
    public static void writeEmptyStruct(ThriftProtocol oprot) throws ProtocolException {
        // Writes no message framing, so callers wrap it in message begin and end themselves.
        oprot.writeStructBegin();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
