package com.google.android.gms.internal.ads;

/** Thrift's TMessage: a is the name, b the type (1 call, 2 reply, 3 exception), c the sequence id. */
public final class ty0 {
    public final String a;
    public final byte b;
    public final int c;

    public ty0(byte type, int seqid, String name) {
        this.a = name;
        this.b = type;
        this.c = seqid;
    }
}
