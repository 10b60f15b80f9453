package m4

/** The debug probe told of a suspension: no probes are installed, so it does nothing. */
object i0_2 {
    fun y(frame: Any?) {
    }
}
