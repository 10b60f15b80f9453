// Stand-in for the measurement SDK's consent state of one storage kind.
package measurement;

public enum InitState {
    UNINITIALIZED,
    DENIED,
    GRANTED
}
