// Stand-in for the measurement SDK's main component: its stored values (C), flags (B), clock (I) and
// worker (E); d and e check that a component was created; f tells whether collection is off (never here).
package measurement;

public class MeasurementImpl {
    public MeasurementPrefs C = new MeasurementPrefs();
    public Config B = new Config();
    public Clock I = new Clock();
    public MeasurementQueue E = new MeasurementQueue();
    public boolean f() {
        return false;
    }

    public static void d(MeasurementPrefs prefs) {
        check(prefs);
    }

    public static void e(MeasurementQueue queue) {
        check(queue);
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** The flag values, by package (none here: every flag has its default). */
    public static final class Config {
        public long p0(String packageName, FlagStore flag) {
            return flag.defaultValue;
        }
    }
}
