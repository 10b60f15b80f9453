// Stand-in for the measurement SDK's mapping of a one-character code to a consent state.
package measurement;

public final class CharMapper {
    private CharMapper() {
    }

    public static InitState c(char code) {
        return code == '1' ? InitState.GRANTED : code == '0' ? InitState.DENIED : InitState.UNINITIALIZED;
    }
}
