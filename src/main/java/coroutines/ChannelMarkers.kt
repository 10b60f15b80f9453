/*
 * Shared sentinel objects and the segment size for the channel code. Cells and fields compare
 * markers by identity, so each marker must be this exact instance.
 */
package coroutines

/**
 * The constants and markers of the unlimited channel BufferedChannel: SEGMENT_SIZE cells per
 * segment; the cell markers INTERRUPTED_RECEIVE (a receiver that will not wait is given the cell),
 * PARKED (the receiver is parked in the cell), EMPTY (nothing in the cell yet, no waiter given) and
 * USED (the cell is used up or skipped); the close handler markers CLOSE_HANDLER_CLOSED (closed with
 * no handler) and CLOSE_HANDLER_INVOKED (the handler was called); NO_CLOSE_CAUSE (no close cause
 * yet); and NO_HANDLER, which CloseHandler kind 1 compares its callback with.
 */object ChannelMarkers {
    /**
     * Index i lives in segment i / 32 at slot i % 32; for example, index 33 is segment 1, slot 1.
     */
    const val SEGMENT_SIZE = 32

    @JvmField val INTERRUPTED_RECEIVE = Marker("INTERRUPTED_RECEIVE")
    @JvmField val NO_HANDLER = Marker("NO_HANDLER")
    @JvmField val PARKED = Marker("PARKED")
    @JvmField val EMPTY = Marker("EMPTY")
    @JvmField val USED = Marker("USED")
    @JvmField val CLOSE_HANDLER_CLOSED = Marker("CLOSE_HANDLER_CLOSED")
    @JvmField val CLOSE_HANDLER_INVOKED = Marker("CLOSE_HANDLER_INVOKED")
    @JvmField val NO_CLOSE_CAUSE = Marker("NO_CLOSE_CAUSE")

    /**
     * Holds only a name for toString, so markers read clearly in logs; equality stays identity.
     */
    class Marker(private val name: String) {
        override fun toString() = name
    }
}
