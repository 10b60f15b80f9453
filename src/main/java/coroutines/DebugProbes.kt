/*
 * Accepts a suspension report and ignores it.
 */
package coroutines

/** The debug probe told of a suspension: no probes are installed, so it does nothing. */
object DebugProbes {
    fun probeCoroutineSuspended(frame: Any?) {
    }
}
