/*
 * Holds a fixed block of channel cells and a link to the next block. BufferedChannel reaches cells
 * by walking these links from a saved segment.
 */
package coroutines

import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicReferenceArray

/**
 * A segment of the channel BufferedChannel: cells of the indices id * ChannelMarkers.SEGMENT_SIZE up
 * to the next segment's first, and the next segment once one is made. Segments link forward only, so they are freed as the senders'
 * and receivers' segments move on: cleanPrev and onSlotCleaned have nothing
 * to do.
 */
class ChannelSegment(@JvmField val id: Long) {
    /**
     * All cells start null, which means nothing has arrived yet.
     */
    @JvmField val cells = AtomicReferenceArray<Any?>(ChannelMarkers.SEGMENT_SIZE)
    /**
     * Set once, by the CAS in BufferedChannel.walk.
     */
    @JvmField val next = AtomicReference<ChannelSegment?>()

    fun cleanPrev() {
    }

    fun onSlotCleaned() {
    }
}
