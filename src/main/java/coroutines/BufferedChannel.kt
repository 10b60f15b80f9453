/*
 * Carries elements from any number of senders to receivers without limit and without locks.
 * trySend and the receive helpers each claim an index from an atomic counter and then meet in that
 * index's cell, walking a forward-linked chain of segments that walk() grows on demand.
 * sendSegment and receiveSegment only move forward, through advance() and findSegmentReceive().
 * Receives call updateCellReceive to take an element, park a CancellableContinuationImpl or see
 * the channel closed, and completeClose() fails the receivers parked past the last send once
 * closing begins.
 */
package coroutines

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.channels.ClosedReceiveChannelException

/**
 * An unlimited channel. Each send takes the next index of counter SEND_COUNTER, each receive the next
 * index of counter RECEIVE_COUNTER, and the sender and receiver of one index meet in its cell
 * (segments of ChannelMarkers.SEGMENT_SIZE cells). A cell holds null (nothing yet), the element, a
 * parked receiver (CancellableContinuationImpl), ChannelMarkers.INTERRUPTED_RECEIVE (a receiver that
 * would not wait) or ChannelMarkers.USED (used up or skipped). The top four bits of the send counter
 * are the close state: 0 open, 1 cancelling, 2 closed, 3 cancelled; closing sets them and stores the
 * cause in CLOSE_CAUSE, then completeClose() ends the receives that no send will meet.
 */class BufferedChannel(@JvmField val onUndeliveredElement: ((Any?) -> Unit)?) : SendChannel {
    /**
     * The low 60 bits count the sends started; the top 4 bits hold the close state. Changed only
     * through SEND_COUNTER.
     */
    @Volatile private var sendCounter = 0L
    /**
     * Counts the receives started, changed through RECEIVE_COUNTER. After close it is compared
     * with the send count to tell whether elements remain.
     */
    @Volatile private var receiveCounter = 0L
    /**
     * Typed Any? so that RECEIVE_SEGMENT can update it; it always holds a ChannelSegment.
     */
    @Volatile private var receiveSegment: Any? = ChannelSegment(0)
    /**
     * Holds NO_CLOSE_CAUSE until a close stores a Throwable; closeCause() maps anything else to
     * null.
     */
    @Volatile private var closeCause: Any? = ChannelMarkers.NO_CLOSE_CAUSE
    @Volatile private var closeHandler: Any? = null
    /**
     * Starts at the same segment 0 as receiveSegment.
     */
    private val sendSegment = AtomicReference(receiveSegment as ChannelSegment)

    override fun trySend(element: Any?): Boolean {
        while (true) {
            // Read before the index is taken, so that it is not past the index's segment.
            val start = sendSegment.get()
            val s = SEND_COUNTER.get(this)
            // Any close state (cancelling, closed or cancelled) refuses the send without taking an
            // index.
            if (s ushr 60 != 0L) return false
            // Another sender took index s first, so the loop retries with a fresh count.
            if (!SEND_COUNTER.compareAndSet(this, s, s + 1)) continue
            // Example: s = 70 with 32-cell segments is segment 2, slot 6; walk creates segments 1
            // and 2 if they are not there yet.
            val segment = walk(s / ChannelMarkers.SEGMENT_SIZE, start)
            // Moves the shared send segment forward so that later sends walk less; a lower id
            // never replaces a higher one.
            advance(sendSegment, segment)
            val slot = (s % ChannelMarkers.SEGMENT_SIZE).toInt()
            // No receiver has reached this cell yet, so the element waits there for the receiver
            // of index s.
            if (segment.cells.compareAndSet(slot, null, element)) return true
            // The receiver came first. Claiming the cell with USED means neither side touches it
            // again.
            val waiter = segment.cells.getAndSet(slot, ChannelMarkers.USED)
            // tryResume is false once the continuation was cancelled or already resumed. The
            // element is not lost in that case: the loop offers it again at a new index.
            if (waiter is CancellableContinuationImpl && waiter.tryResume(Result.success(element))) return true
            // The receiver of this index gave up (it would not wait, or was cancelled): next index.
        }
    }

    /** Ends closing: every receiver waiting at an index no send took resumes with the close cause. */
    fun completeClose() {
        // The number of sends that took an index before closing; COUNT drops the close bits.
        val count = SEND_COUNTER.get(this) and COUNT
        // With no stored Throwable, receivers fail with ClosedReceiveChannelException.
        val cause = closeCause() ?: ClosedReceiveChannelException("Channel was closed")
        var segment = sendSegment.get()
        while (segment != null) {
            for (slot in 0 until ChannelMarkers.SEGMENT_SIZE) {
                // An index below count belongs to a send, so that cell is left alone. Example:
                // count 40 skips slots 0 to 7 of segment 1 and clears slots 8 to 31.
                if (segment.id * ChannelMarkers.SEGMENT_SIZE + slot < count) continue
                // getAndSet marks every later cell USED, so a receive that arrives afterwards
                // finds it used up.
                val waiter = segment.cells.getAndSet(slot, ChannelMarkers.USED)
                // Only parked continuations are resumed, each failing with the close cause.
                if (waiter is CancellableContinuationImpl) waiter.resumeWith(Result.failure(cause))
            }
            // Stops after the last created segment, whose next is null.
            segment = segment.next.get()
        }
    }

    /**
     * Null while CLOSE_CAUSE still holds the NO_CLOSE_CAUSE marker.
     */
    fun closeCause(): Throwable? = CLOSE_CAUSE.get(this) as? Throwable

    /** Whether the channel is closed for receive (every element taken) or, receive false, for send. */
    fun isClosed(receive: Boolean, s: Long): Boolean {
        // s is a send counter value that the caller read.
        val state = (s ushr 60).toInt()
        // For send, any close state counts as closed; cancelled closes both ways at once.
        if (!receive || state == 3) return state != 0
        // Closed for receive only when closed and every send index has been received. Example:
        // closed with 5 sends and receiveCounter 5 gives true; receiveCounter 3 gives false,
        // because two elements remain.
        return state == 2 && RECEIVE_COUNTER.get(this) >= (s and COUNT)
    }

    /** The segment of the given id, from start (never past it: a receive reads h before its index). */
    fun findSegmentReceive(id: Long, start: ChannelSegment): ChannelSegment? {
        // walk() grows segments as needed, so a segment is always returned and never null.
        val segment = walk(id, start)
        while (true) {
            val head = RECEIVE_SEGMENT.get(this) as ChannelSegment
            // Moves receiveSegment forward only. If another receive already moved it further, the
            // loop ends without changing it.
            if (head.id >= segment.id || RECEIVE_SEGMENT.compareAndSet(this, head, segment)) return segment
        }
    }

    /**
     * Tries to take the element of a receive's cell: the element, or ChannelMarkers.USED when the cell is used
     * up or no send will come (closed), else ChannelMarkers.EMPTY with no waiter, else ChannelMarkers.PARKED once the waiter is
     * parked in the cell.
     */
    fun updateCellReceive(segment: ChannelSegment, slot: Int, index: Long, waiter: Any?): Any? {
        while (true) {
            val cell = segment.cells.get(slot)
            // Used up or skipped, for example because the send chose a new index or completeClose
            // cleared the cell.
            if (cell === ChannelMarkers.USED) return ChannelMarkers.USED
            if (cell != null) {
                // A plain set is enough: the sender filled this cell by CAS and returned, so only
                // this receiver writes it now.
                segment.cells.set(slot, ChannelMarkers.USED)
                return cell
            }
            val s = SEND_COUNTER.get(this)
            // The channel is closed and no send took this index, so the cell will never get an
            // element.
            if (s ushr 60 >= 2 && index >= (s and COUNT)) {
                // If the CAS fails, a send filled the cell first, and the loop returns its
                // element.
                if (segment.cells.compareAndSet(slot, null, ChannelMarkers.USED)) return ChannelMarkers.USED
            } else if (waiter == null) {
                // The caller will not wait, so the cell stays null for the sender.
                return ChannelMarkers.EMPTY
            } else if (segment.cells.compareAndSet(slot, null, waiter)) {
                return ChannelMarkers.PARKED
            }
        }
    }

    /** A receive waits for no buffer to grow: the channel is unlimited. */
    fun waitExpandBufferCompletion(index: Long) {
    }

    /** The end of the buffer: unlimited. */
    fun bufferEnd(): Long = Long.MAX_VALUE

    private fun walk(id: Long, start: ChannelSegment): ChannelSegment {
        var segment = start
        // Example: walk(2, seg0) creates or follows seg1 and then seg2; a start already at or past
        // id is returned as it is.
        while (segment.id < id) {
            // Only one new segment wins the CAS; the other objects are dropped, and every thread
            // follows the winner.
            segment.next.compareAndSet(null, ChannelSegment(segment.id + 1))
            segment = segment.next.get()!!
        }
        return segment
    }

    private fun advance(ref: AtomicReference<ChannelSegment>, segment: ChannelSegment) {
        while (true) {
            val current = ref.get()
            // The same forward-only rule as in findSegmentReceive.
            if (current.id >= segment.id || ref.compareAndSet(current, segment)) return
        }
    }

    companion object {
        /**
         * Masks the low 60 bits of the send counter: the count without the close state.
         */
        private const val COUNT = (1L shl 60) - 1

        /**
         * The updaters find their fields by name and require them to be volatile. Renaming
         * sendCounter, receiveCounter, receiveSegment, closeCause or closeHandler breaks class
         * initialisation.
         */
        @JvmField
        val SEND_COUNTER: AtomicLongFieldUpdater<BufferedChannel> = AtomicLongFieldUpdater.newUpdater(BufferedChannel::class.java, "sendCounter")

        @JvmField
        val RECEIVE_COUNTER: AtomicLongFieldUpdater<BufferedChannel> = AtomicLongFieldUpdater.newUpdater(BufferedChannel::class.java, "receiveCounter")

        @JvmField
        val RECEIVE_SEGMENT: AtomicReferenceFieldUpdater<BufferedChannel, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(BufferedChannel::class.java, Any::class.java, "receiveSegment")

        @JvmField
        val CLOSE_CAUSE: AtomicReferenceFieldUpdater<BufferedChannel, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(BufferedChannel::class.java, Any::class.java, "closeCause")

        @JvmField
        val CLOSE_HANDLER: AtomicReferenceFieldUpdater<BufferedChannel, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(BufferedChannel::class.java, Any::class.java, "closeHandler")
    }
}
