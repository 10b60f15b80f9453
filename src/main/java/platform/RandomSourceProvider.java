/*
 * defaultRandom returns a new StorageRandomSource on every call. The class is not final, so a
 * subclass may override it.
 */
package platform;

import random.RandomSource;
import random.StorageRandomSource;

/**
 * Picks the platform's default random source (Kotlin's PlatformImplementations): a Random kept per
 * thread.
 */
public class RandomSourceProvider {
    public static final RandomSourceProvider instance = new RandomSourceProvider();

    public RandomSource defaultRandom() {
        return new StorageRandomSource();
    }
}
