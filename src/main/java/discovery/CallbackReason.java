/*
 * Enum constants passed to callbacks; their declaration order fixes their ordinal values.
 */
package discovery;

/** Why a filter's callback is called: its endpoint list changed, or its timed search ended. */
public enum CallbackReason {
    SERVICE_UPDATE,
    REFRESH_COMPLETE
}
