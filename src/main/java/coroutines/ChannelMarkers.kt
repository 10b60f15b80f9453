package coroutines

/**
 * The constants and markers of the unlimited channel BufferedChannel: b cells per segment; the cell markers
 * k (a receiver that will not wait is given the cell), m (the receiver is parked in the cell),
 * n (nothing in the cell yet, no waiter given) and o (the cell is used up or skipped); the close
 * handler markers p (closed with no handler) and q (the handler was called); r (no close cause
 * yet); and l, which CloseHandler kind 1 compares its callback with.
 */
object ChannelMarkers {
    const val b = 32

    @JvmField val k = Marker("INTERRUPTED_RECEIVE")
    @JvmField val l = Marker("NO_HANDLER")
    @JvmField val m = Marker("PARKED")
    @JvmField val n = Marker("EMPTY")
    @JvmField val o = Marker("USED")
    @JvmField val p = Marker("CLOSE_HANDLER_CLOSED")
    @JvmField val q = Marker("CLOSE_HANDLER_INVOKED")
    @JvmField val r = Marker("NO_CLOSE_CAUSE")

    class Marker(private val name: String) {
        override fun toString() = name
    }
}
