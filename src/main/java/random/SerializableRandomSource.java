/*
 * Forwards each draw to RandomSource.defaultSource, so it holds no generator state of its own and
 * gives whatever the default source gives.
 */
package random;

import java.io.Serializable;

public final class SerializableRandomSource extends RandomSource implements Serializable {
    public SerializableRandomSource() {
        super();
    }

    @Override
    public int nextInt2() {
        return RandomSource.defaultSource.nextInt2();
    }

    @Override
    public int nextIntBounded() {
        return RandomSource.defaultSource.nextIntBounded();
    }
}
