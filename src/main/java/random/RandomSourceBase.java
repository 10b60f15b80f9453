/*
 * Both draws use the Random that a subclass returns from getRandom(); the bounded draw yields 0
 * through 2147418111.
 */
package random;

import java.util.Random;

public abstract class RandomSourceBase extends RandomSource {
    public abstract Random getRandom();

    @Override
    public final int nextInt2() {
        return this.getRandom().nextInt();
    }

    @Override
    public final int nextIntBounded() {
        return this.getRandom().nextInt(2147418112);
    }
}
