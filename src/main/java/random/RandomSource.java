package random;

import platform.RandomSourceProvider;

import java.util.Random;

public abstract class RandomSource {
    public static final SerializableRandomSource serializable;
    public static final RandomSource defaultSource;
    // The generator JmdnsService draws its first sequence number from, under this class's lock.
    public static final Random random = new Random();

    public abstract int nextInt2();

    public abstract int nextIntBounded();

    static {
        // Safe before defaultSource is assigned, since SerializableRandomSource reads
        // defaultSource only when a method is called.
        serializable = new SerializableRandomSource();
        defaultSource = RandomSourceProvider.instance.defaultRandom();
    }
}
