package a1;

import be.ProtocolException;

/** The one-letter name of the arguments-end helper (a1.StringFormatter). */
public final class i_2 {
    private i_2() {
    }

    public static void s(rpcprotocol.ThriftProtocol oprot) throws ProtocolException {
        StringFormatter.writeArgsEnd(oprot);
    }

    /** Called by CloseHandler kind 1 just before it throws; nothing else to do. */
    public static void r(Object value) {
    }
}
