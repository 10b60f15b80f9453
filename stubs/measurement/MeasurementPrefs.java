// Stand-in for the measurement SDK's stored values: T the last params string, U the time it was
// stored (0 when none).
package measurement;

public class MeasurementPrefs {
    public final StringValue T = new StringValue();
    public final LongValue U = new LongValue();

    public static final class StringValue {
        public String value;

        public void d(String value) {
            this.value = value;
        }
    }

    public static final class LongValue {
        public long value;

        public long a() {
            return value;
        }

        public void d(long value) {
            this.value = value;
        }
    }
}
