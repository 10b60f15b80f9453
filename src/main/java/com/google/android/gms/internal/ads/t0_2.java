package com.google.android.gms.internal.ads;

/** Thrift's TBinaryProtocol.Factory (protocol.ProtocolFactory). */
public final class t0_2 extends protocol.ProtocolFactory {
}
