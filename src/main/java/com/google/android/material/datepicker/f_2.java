package com.google.android.material.datepicker;

import rpcprotocol.ProtocolException;

/**
 * Outlined helper: n writes an empty struct (a call without arguments or a void result).
 */
public final class f_2 {
    private f_2() {
    }

    public static void n(rpcprotocol.ThriftProtocol oprot) throws ProtocolException {
        oprot.writeStructBegin();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
