/*
 * Holds one FailedResult made when the class loads, so every use refers to the same instance.
 */
package app.concurrent;

/** FAILED: the failed result of a receive that found the channel empty. */
public final class ChannelResults {
    public static final coroutines.FailedResult FAILED = new coroutines.FailedResult();

    private ChannelResults() {
    }
}
