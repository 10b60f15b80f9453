package k0;

import be.ProtocolException;
import ce.c_2;
import ce.h_2;
import com.google.android.gms.internal.ads.ty0;
import org.apache.thrift.transport.TTransport;

/** Thrift's TProtocol under the one-letter names of the generated clients; k is the transport. */
public class i_2 extends TProtocol {
    public final TTransport k;

    public i_2(org.apache.thrift.protocol.TProtocol real) {
        super(real);
        this.k = transport;
    }

    public final void a0(ty0 message) throws ProtocolException {
        writeMessageBegin(message);
    }

    public final void b0() throws ProtocolException {
        writeMessageEnd();
    }

    public final void d0() throws ProtocolException {
        writeStructBegin();
    }

    public final void e0() throws ProtocolException {
        writeStructEnd();
    }

    public final void Q(c_2 field) throws ProtocolException {
        writeFieldBegin(field);
    }

    public final void R() throws ProtocolException {
        writeFieldEnd();
    }

    public final void S() throws ProtocolException {
        writeFieldStop();
    }

    public final void W(h_2 list) throws ProtocolException {
        writeListBegin(list);
    }

    public final void X() throws ProtocolException {
        writeListEnd();
    }

    public final void P(boolean b) throws ProtocolException {
        writeBool(b);
    }

    public final void T(short i16) throws ProtocolException {
        writeI16(i16);
    }

    public final void U(int i32) throws ProtocolException {
        writeI32(i32);
    }

    public final void c0(String str) throws ProtocolException {
        writeString(str);
    }

    public final ty0 H() throws ProtocolException {
        return readMessageBegin();
    }

    public final void I() throws ProtocolException {
        readMessageEnd();
    }

    public final void M() throws ProtocolException {
        readStructBegin();
    }

    public final void N() throws ProtocolException {
        readStructEnd();
    }

    public final c_2 y() throws ProtocolException {
        return readFieldBegin();
    }

    public final void z() throws ProtocolException {
        readFieldEnd();
    }

    public final ce.i_2 F() throws ProtocolException {
        return readMapBegin();
    }

    public final void G() throws ProtocolException {
        readMapEnd();
    }

    public final h_2 D() throws ProtocolException {
        return readListBegin();
    }

    public final void E() throws ProtocolException {
        readListEnd();
    }

    public final boolean u() throws ProtocolException {
        return readBool();
    }

    public final short A() throws ProtocolException {
        return readI16();
    }

    public final int B() throws ProtocolException {
        return readI32();
    }

    public final long C() throws ProtocolException {
        return readI64();
    }

    public final double x() throws ProtocolException {
        return readDouble();
    }

    public final String L() throws ProtocolException {
        return readString();
    }
}
