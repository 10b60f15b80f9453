package com.google.android.material.datepicker;

import rpcprotocol.ProtocolException;

/**
 * Outlined helpers: n writes an empty struct (a call without arguments or a void result), h and j
 * join strings.
 */
public final class f_2 {
    private f_2() {
    }

    public static void n(rpcprotocol.ThriftProtocol oprot) throws ProtocolException {
        oprot.writeStructBegin();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public static String h(String text, int value) {
        return text + value;
    }

    public static String j(String first, String second, String third) {
        return first + second + third;
    }
}
