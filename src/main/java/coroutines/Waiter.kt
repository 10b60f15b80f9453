package coroutines

/** A receiver parked in a cell of the channel: a names the segment and slot it waits in. */
interface Waiter {
    fun a(segment: ChannelSegment, slot: Int)
}
