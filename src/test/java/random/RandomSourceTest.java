/*
 * Draws 1000 values from each of RandomSource's default and serializable sources, and requires
 * every value from nextIntBounded to be non-negative and below the fixed upper bound.
 */
package random;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RandomSourceTest {

    @Test
    public void randomSourcesStayInTheirBounds() {
        for (int i = 0; i < 1000; i++) {
            int bounded = RandomSource.defaultSource.nextIntBounded();
            assertTrue(bounded >= 0 && bounded < 2147418112);
            int viaSerializable = RandomSource.serializable.nextIntBounded();
            assertTrue(viaSerializable >= 0 && viaSerializable < 2147418112);
        }
    }
}
