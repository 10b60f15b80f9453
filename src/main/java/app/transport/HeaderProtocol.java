/*
 * Adapts the TProtocol interface to reading raw HTTP header text byte by byte from a
 * ByteTransport. readString lets a subclass consume the start line through readHeaderBytes, which
 * returns how far into the CRLF CRLF terminator it already is. readUntilHeaderEnd then reads
 * single bytes until that terminator, so nothing past the header is taken from the stream.
 * writeString writes a string's UTF-8 bytes directly. Write-side structure calls do nothing, most
 * read-side ones return null, and typed reads and writes throw ProtocolFormatException.
 */
package app.transport;

import errors.ProtocolException;

import rpcprotocol.FieldHeader;
import rpcprotocol.ListHeader;
import rpcprotocol.MapHeader;
import rpcprotocol.ProtocolFormatException;

import rpcprotocol.MessageHeader;

import channel.ByteTransport;
import channel.TransportException;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

import codec.TProtocol;

import schema.StructHeader;

/**
 * A base protocol class to support reading the HTTP header from a sockets. This
 * is used as a way to avoid buffering header data. Once a read termiantes with
 * the final \r\n\r\n then the underlying stream should be ready to read.
 *
 * This should only be used to read headers. It assumes it is capable of reading
 * arbitrary bytes from sockets and will not support other message types.
 *
 */
public abstract class HeaderProtocol extends TProtocol {
    /** Reusable reading buffer */
    public final byte[] scratch;

    /**
     * Construct wrapping a transport.
     */
    public HeaderProtocol(ByteTransport socket) {
        super(11, socket);
        // Eight bytes covers the largest single readAll in HeaderReader, the 8-byte version or
        // status read; readUntilHeaderEnd uses only the first byte.
        scratch = new byte[8];
    }


    /**
     * Must read the start line into out and return the terminator state to resume from, 0 to 3.
     */
    public abstract int readHeaderBytes(ByteArrayOutputStream out) throws ProtocolFormatException, TransportException;


    // Reads single bytes until the header ends with \r\n\r\n; state tells how much of it was already seen
    public final void readUntilHeaderEnd(ByteArrayOutputStream out, int state) throws ProtocolException, TransportException {
        // States count terminator bytes seen: 0 none, 1 CR, 2 CRLF, 3 CRLF CR. For "a\r\n\r\n" the
        // states go 0, 1, 2, 3, then return; for "\r\nX" they go 1, 2, 0.
        for (int i = 0; i < 8192; i++) {
            ByteTransport transport = (ByteTransport) this.transport;
            byte[] buffer = scratch;
            transport.readAll(buffer, 1);
            // Each byte is stored before it is checked, so the returned text ends with the
            // terminator.
            out.write(buffer, 0, 1);
            switch (state) {
                case 0:
                    if (buffer[0] == 13) {
                        state = 1;
                    }
                    break;
                case 1:
                    if (buffer[0] == 10) {
                        state = 2;
                    } else {
                        state = 0;
                    }
                    break;
                case 2:
                    if (buffer[0] == 13) {
                        state = 3;
                    } else {
                        state = 0;
                    }
                    break;
                case 3:
                    if (buffer[0] == 10) {
                        return;
                    }
                    state = 0;
                    break;
                default:
                    // Reached only if the caller passes a state outside 0 to 3; HeaderReader
                    // passes 0 or 2.
                    throw new ProtocolException("Unknown state reading header");
            }
        }
        // The 8192 limit counts only bytes read here, after the subclass's start line.
        throw new ProtocolFormatException("Header data too long.", 0);
    }

    @Override
    public final void writeMessageBegin(MessageHeader message) {}

    @Override
    public final void writeMessageEnd() {}

    @Override
    public final void writeStructBegin() {}

    @Override
    public final void writeStructEnd() {}

    @Override
    public final StructHeader readStructBegin() {
        return new StructHeader(6);
    }

    @Override
    public final void readStructEnd() {}

    @Override
    public final ListHeader readListBegin() {
        return null;
    }

    @Override
    public final void readListEnd() {}

    @Override
    public final ListHeader readSetBegin() {
        return null;
    }

    @Override
    public final void readSetEnd() {}

    @Override
    public final void writeListEnd() {}

    @Override
    public final void writeBool(boolean b) throws ProtocolFormatException {
        throw new ProtocolFormatException("Cannot write boolean to headers", 0);
    }

    @Override
    public final void writeFieldBegin(FieldHeader field) {}

    @Override
    public final void writeFieldEnd() {}

    @Override
    public final void writeFieldStop() {}

    @Override
    public final void writeI16(short i16) throws ProtocolFormatException {
        throw new ProtocolFormatException("Cannot write i16 to headers", 0);
    }

    @Override
    public final void writeI32(int i32) throws ProtocolFormatException {
        throw new ProtocolFormatException("Cannot write i32 to headers", 0);
    }

    @Override
    public final void writeI64(long i64) throws ProtocolFormatException {
        throw new ProtocolFormatException("Cannot write i64 to headers", 0);
    }

    @Override
    public final void writeListBegin(ListHeader list) {}

    @Override
    public final void writeMapBegin(MapHeader map) {}

    @Override
    public final void writeMapEnd() {}

    @Override
    public final void readMessageEnd() {}

    @Override
    public final void readFieldEnd() {}

    @Override
    public final FieldHeader readFieldBegin() {
        return null;
    }

    @Override
    public final MapHeader readMapBegin() {
        return null;
    }

    @Override
    public final MessageHeader readMessageBegin() {
        return null;
    }

    @Override
    public final void readMapEnd() {}

    @Override
    public final boolean readBool() throws ProtocolFormatException {
        throw new ProtocolFormatException("Cannot read boolean from headers", 0);
    }

    @Override
    public final byte readByte() throws ProtocolFormatException {
        throw new ProtocolFormatException("Cannot read byte from headers", 0);
    }

    @Override
    public final short readI16() throws ProtocolFormatException {
        throw new ProtocolFormatException("Cannot read i16 from headers", 0);
    }

    @Override
    public final int readI32() throws ProtocolFormatException {
        throw new ProtocolFormatException("Cannot read i32 from headers", 0);
    }

    @Override
    public final long readI64() {
        // sneakyThrow lets the checked ProtocolFormatException leave a method that declares no
        // exceptions.
        throw sneakyThrow(new ProtocolFormatException("Cannot read i64 from headers", 0));

    }

    // readI64 always throws, so this never returns
    @Override
    public final double readDouble() {
        readI64();
        // Never executed; the compiler still needs the method body to end in a return or a throw.
        throw null;
    }

    @Override
    public final byte[] readBinary() throws ProtocolFormatException {
        throw new ProtocolFormatException("Cannot read binary data from headers", 0);
    }

    @Override
    public final String readString() throws ProtocolException, TransportException {
        try {
            ByteArrayOutputStream bas = new ByteArrayOutputStream(200);
            // The returned state tells readUntilHeaderEnd where to resume: after a response status
            // line HeaderReader returns 2, so one more CRLF ends the header.
            int state = readHeaderBytes(bas);
            readUntilHeaderEnd(bas, state);
            return bas.toString("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new ProtocolException("JVM does not support UTF-8");
        }
    }

    /**
     * The cast to type variable T is erased and unchecked, so any Throwable is thrown without a
     * throws clause. The RuntimeException return type lets callers write "throw sneakyThrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final void writeString(String str) throws ProtocolException, TransportException {
        try {
            // The limit counts UTF-16 chars, not bytes: 8192 chars that each take two UTF-8 bytes
            // encode to 16384 bytes.
            if (str.length() > 8192) {
                throw new ProtocolException("String write contains more than max chars. Size:" + str.length() + ". Max:8192");
            }
            byte[] sArr = str.getBytes("UTF-8");
            ByteTransport transport = (ByteTransport) this.transport;
            // No length prefix or terminator is added, so the caller supplies any CRLF.
            transport.write(sArr, 0, sArr.length);
        } catch (UnsupportedEncodingException e) {
            throw new ProtocolException("JVM does not support UTF-8");
        }
    }
}
