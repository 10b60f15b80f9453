package com.google.android.gms.internal.ads;

import rpcprotocol.FieldHeader;

/** Field headers of the generated registrar and device-manager call arguments. */
public final class sz0 {
    public static final FieldHeader a = new FieldHeader((byte) 15, (short) 1);
    public static final FieldHeader N = new FieldHeader((byte) 12, (short) 1);
    public static final FieldHeader O = new FieldHeader((byte) 15, (short) 1);
    public static final FieldHeader P = new FieldHeader((byte) 12, (short) 1);
    public static final FieldHeader Q = new FieldHeader((byte) 12, (short) 1);
    public static final FieldHeader R = new FieldHeader((byte) 12, (short) 1);
    public static final FieldHeader T = new FieldHeader((byte) 11, (short) 1);
    public static final FieldHeader W = new FieldHeader((byte) 11, (short) 1);
    public static final FieldHeader Y = new FieldHeader((byte) 11, (short) 1);
    public static final FieldHeader s = new FieldHeader((byte) 12, (short) 1);
    public static final FieldHeader u = new FieldHeader((byte) 11, (short) 2);
    public static final FieldHeader k = new FieldHeader((byte) 12, (short) 1);
    public static final FieldHeader A = new FieldHeader((byte) 2, (short) 1);
    public static final FieldHeader C = new FieldHeader((byte) 11, (short) 1);
    public static final FieldHeader E = new FieldHeader((byte) 11, (short) 1);
    public static final FieldHeader I = new FieldHeader((byte) 11, (short) 1);
    public static final FieldHeader K = new FieldHeader((byte) 12, (short) 1);
    public static final FieldHeader L = new FieldHeader((byte) 2, (short) 2);

    private sz0() {
    }
}
