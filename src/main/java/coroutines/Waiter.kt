/*
 * Tells a parked receiver where it sits, so that cancellation can clear that cell.
 */
package coroutines

/** A receiver parked in a cell of the channel: invokeOnCancellation names the segment and slot it waits in. */
interface Waiter {
    fun invokeOnCancellation(segment: ChannelSegment, slot: Int)
}
