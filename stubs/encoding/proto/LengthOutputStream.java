// Stand-in for Firebase encoders-proto's LengthCountingOutputStream: counts the bytes written.
package encoding.proto;

import java.io.OutputStream;

public final class LengthOutputStream extends OutputStream {
    public long length;

    @Override
    public void write(int b) {
        length++;
    }

    @Override
    public void write(byte[] b) {
        length += b.length;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        length += len;
    }
}
