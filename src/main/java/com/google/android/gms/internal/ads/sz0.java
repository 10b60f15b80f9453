package com.google.android.gms.internal.ads;

import ce.c_2;

/** Field headers of the generated registrar and device-manager call arguments. */
public final class sz0 {
    public static final c_2 a = new c_2((byte) 15, (short) 1);
    public static final c_2 N = new c_2((byte) 12, (short) 1);
    public static final c_2 O = new c_2((byte) 15, (short) 1);
    public static final c_2 P = new c_2((byte) 12, (short) 1);
    public static final c_2 Q = new c_2((byte) 12, (short) 1);
    public static final c_2 R = new c_2((byte) 12, (short) 1);
    public static final c_2 T = new c_2((byte) 11, (short) 1);
    public static final c_2 W = new c_2((byte) 11, (short) 1);
    public static final c_2 Y = new c_2((byte) 11, (short) 1);
    public static final c_2 s = new c_2((byte) 12, (short) 1);
    public static final c_2 u = new c_2((byte) 11, (short) 2);
    public static final c_2 k = new c_2((byte) 12, (short) 1);
    public static final c_2 A = new c_2((byte) 2, (short) 1);
    public static final c_2 C = new c_2((byte) 11, (short) 1);
    public static final c_2 E = new c_2((byte) 11, (short) 1);
    public static final c_2 I = new c_2((byte) 11, (short) 1);
    public static final c_2 K = new c_2((byte) 12, (short) 1);
    public static final c_2 L = new c_2((byte) 2, (short) 2);

    private sz0() {
    }
}
