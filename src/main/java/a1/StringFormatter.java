package a1;

import be.ProtocolException;

/** Ends a generated call's arguments: field stop, struct end, message end. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static void writeArgsEnd(rpcprotocol.ThriftProtocol oprot) throws ProtocolException {
        oprot.writeFieldStop();
        oprot.writeStructEnd();
        oprot.writeMessageEnd();
    }
}
