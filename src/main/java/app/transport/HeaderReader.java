package app.transport;

import rpcprotocol.ProtocolFormatException;

import channel.ByteTransport;
import channel.TransportException;

import java.io.ByteArrayOutputStream;

import web.HttpStatusException;

/**
 * An HTTP header reader. Reads either a request header or a response header,
 * depending on the mode given to the constructor.
 *
 */
/*
《--头部读取类--》
*/
public final class HeaderReader extends HeaderProtocol {

    public final int mode;

    public HeaderReader(ByteTransport t, int mode) {
        super(t);
        this.mode = mode;
    }

    @Override
    public final int readHeaderBytes(ByteArrayOutputStream bas) throws ProtocolFormatException, TransportException {
        // mode为0时读取请求头，其他值时读取响应头
        switch (mode) {
            case 0:
                ByteTransport trans = (ByteTransport) transport;
                byte [] bytes = scratch;
                 // Make sure this is a POST or GET request
                    trans.readAll(bytes, 1);
                    // Only the first letter is checked, so any line starting with P or G passes
                    // here.
                    if (bytes [0] != 'P' && bytes [0] != 'G') {
                        throw new HttpFormatException(bytes [0], "HTTP request must start with POST or GET");
                    }
                bas.write(bytes, 0, 1);
                    // Find the end of the request URI (the second space)
                    int spaces = 0;
                    int index = 0;
                    // For example, after the 'G' of "GET /a HTTP/1.1" this loop reads "ET /a " and
                    // stops at the second space.
                    while (spaces != 2) {
                        trans.readAll(bytes, 1);
                        if (bytes [0] == ' ') {
                            ++spaces;
                        }
                        bas.write(bytes, 0, 1);

                        // Up to 264 bytes after the first letter are allowed, counting both
                        // spaces. The 265th byte raises status 414.
                        if (++index > 264) {
                            throw new HttpStatusException(
                                    414,
                                    "URI too long when reading HTTP header");
                        }
                    }

                    // Read the 8 bytes of the HTTP version
                    trans.readAll(bytes, 8);
                    // After the version, the \r\n ending the request line is still unread, hence
                    // state 0.
                    bas.write(bytes, 0, 8);
                    // state 0
                    return 0;
            default:
                ByteTransport trans2 = (ByteTransport) transport;
                byte [] bytes2 = scratch;
                // Make sure this is an HTTP response
                trans2.readAll(bytes2, 1);
                if (bytes2 [0] != 'H') {
                    throw new HttpFormatException(bytes2[0], "Response header must start with HTTP");
                }
                bas.write(bytes2, 0, 1);

                    // Read the next 8 bytes of the status line
                    trans2.readAll(bytes2, 8);
                    // For "HTTP/1.1 200 OK\r\n", the first letter and these 8 bytes cover
                    // "HTTP/1.1 ". The loop reads the rest of the line.
                    bas.write(bytes2, 0, 8);

                    // Read to the end of the status line, then continue in state 2
                    int index2 = 0;
                    int state = 0;

                    // Reads at most 8191 more bytes of status line.
                    while (++index2 < 8192) {
                        trans2.readAll(bytes2, 1);
                        bas.write(bytes2, 0, 1);

                        switch (state) {
                        case 0:
                            if (bytes2[0] == 13) {
                                state = 1;
                            }
                            break;
                        case 1:
                            if (bytes2 [0] == ((byte) 10)) {
                                // Returning 2 tells readUntilHeaderEnd the status line's \r\n is
                                // already consumed, so an immediate \r\n ends the header.
                                return 2;
                            }
                            state = 0;
                            break;
                        default:
                            throw new ProtocolFormatException(
                                    "Unknown state reading header.", 0);
                        }

                }
                throw new ProtocolFormatException("Response header text too long", 0);
        }
    }
}
