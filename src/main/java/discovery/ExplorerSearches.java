/*
 * markStopped accepts a label and records nothing.
 */
package discovery;

/** The registrar's record of the explorers whose search has stopped (nothing reads it, so none is kept). */
public final class ExplorerSearches {
    public void markStopped(String label) {
    }
}
