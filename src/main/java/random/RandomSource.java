package random;

import platform.RandomSourceProvider;

public abstract class RandomSource {
    public static final SerializableRandomSource serializable;
    public static final RandomSource defaultSource;

    public abstract int nextInt2();

    public abstract int nextIntBounded();

    static {
        // Safe before defaultSource is assigned, since SerializableRandomSource reads
        // defaultSource only when a method is called.
        serializable = new SerializableRandomSource();
        defaultSource = RandomSourceProvider.instance.defaultRandom();
    }
}
