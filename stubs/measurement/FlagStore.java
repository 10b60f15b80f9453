// Stand-in for the measurement SDK's configuration flags: each has a default long value (U: the
// minimum time between uploads, in milliseconds).
package measurement;

public final class FlagStore {
    public static final FlagStore U = new FlagStore(3600000L);

    public final long defaultValue;

    public FlagStore(long defaultValue) {
        this.defaultValue = defaultValue;
    }
}
