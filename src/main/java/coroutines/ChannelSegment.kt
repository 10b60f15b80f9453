package coroutines

import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicReferenceArray

/**
 * A segment of the channel BufferedChannel: cells of the indices s * ChannelMarkers.SEGMENT_SIZE up
 * to the next segment's first, and the next segment once one is made. Segments link forward only, so they are freed as the senders'
 * and receivers' segments move on: a (clean the link back) and h (a slot was cleaned) have nothing
 * to do.
 */
class ChannelSegment(@JvmField val s: Long) {
    @JvmField val cells = AtomicReferenceArray<Any?>(ChannelMarkers.SEGMENT_SIZE)
    @JvmField val next = AtomicReference<ChannelSegment?>()

    fun a() {
    }

    fun h() {
    }
}
