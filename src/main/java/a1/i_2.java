package a1;

import be.ProtocolException;

/** Ends a generated call's arguments: field stop, struct end, message end. */
public final class i_2 {
    private i_2() {
    }

    public static void s(k0.i_2 oprot) throws ProtocolException {
        oprot.S();
        oprot.e0();
        oprot.b0();
    }
}
