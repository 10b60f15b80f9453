package coroutines

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.channels.ClosedReceiveChannelException

/**
 * An unlimited channel. Each send takes the next index of counter c, each receive the next index of
 * counter d, and the sender and receiver of one index meet in its cell (segments of ChannelMarkers.b cells). A
 * cell holds null (nothing yet), the element, a parked receiver (CancellableContinuationImpl), ChannelMarkers.k (a receiver that
 * would not wait) or ChannelMarkers.o (used up or skipped). The top four bits of c are the close state: 0 open,
 * 1 cancelling, 2 closed, 3 cancelled; closing sets them and stores the cause in
 * j, then f() ends the receives that no send will meet. b is the onUndeliveredElement callback.
 */
class BufferedChannel(@JvmField val b: ((Any?) -> Unit)?) : SendChannel {
    @Volatile private var sendCounter = 0L
    @Volatile private var receiveCounter = 0L
    @Volatile private var receiveSegment: Any? = ChannelSegment(0)
    @Volatile private var closeCause: Any? = ChannelMarkers.r
    @Volatile private var closeHandler: Any? = null
    private val sendSegment = AtomicReference(receiveSegment as ChannelSegment)

    override fun trySend(element: Any?): Boolean {
        while (true) {
            // Read before the index is taken, so that it is not past the index's segment.
            val start = sendSegment.get()
            val s = c.get(this)
            if (s ushr 60 != 0L) return false
            if (!c.compareAndSet(this, s, s + 1)) continue
            val segment = walk(s / ChannelMarkers.b, start)
            advance(sendSegment, segment)
            val slot = (s % ChannelMarkers.b).toInt()
            if (segment.cells.compareAndSet(slot, null, element)) return true
            val waiter = segment.cells.getAndSet(slot, ChannelMarkers.o)
            if (waiter is CancellableContinuationImpl && waiter.tryResume(Result.success(element))) return true
            // The receiver of this index gave up (it would not wait, or was cancelled): next index.
        }
    }

    /** Ends closing: every receiver waiting at an index no send took resumes with the close cause. */
    fun f() {
        val count = c.get(this) and COUNT
        val cause = k() ?: ClosedReceiveChannelException("Channel was closed")
        var segment = sendSegment.get()
        while (segment != null) {
            for (slot in 0 until ChannelMarkers.b) {
                if (segment.s * ChannelMarkers.b + slot < count) continue
                val waiter = segment.cells.getAndSet(slot, ChannelMarkers.o)
                if (waiter is CancellableContinuationImpl) waiter.resumeWith(Result.failure(cause))
            }
            segment = segment.next.get()
        }
    }

    fun k(): Throwable? = j.get(this) as? Throwable

    /** Whether the channel is closed for receive (every element taken) or, receive false, for send. */
    fun p(receive: Boolean, s: Long): Boolean {
        val state = (s ushr 60).toInt()
        if (!receive || state == 3) return state != 0
        return state == 2 && d.get(this) >= (s and COUNT)
    }

    /** The segment of the given id, from start (never past it: a receive reads h before its index). */
    fun i(id: Long, start: ChannelSegment): ChannelSegment? {
        val segment = walk(id, start)
        while (true) {
            val head = h.get(this) as ChannelSegment
            if (head.s >= segment.s || h.compareAndSet(this, head, segment)) return segment
        }
    }

    /**
     * Tries to take the element of a receive's cell: the element, or ChannelMarkers.o when the cell is used
     * up or no send will come (closed), else ChannelMarkers.n with no waiter, else ChannelMarkers.m once the waiter is
     * parked in the cell.
     */
    fun w(segment: ChannelSegment, slot: Int, index: Long, waiter: Any?): Any? {
        while (true) {
            val cell = segment.cells.get(slot)
            if (cell === ChannelMarkers.o) return ChannelMarkers.o
            if (cell != null) {
                segment.cells.set(slot, ChannelMarkers.o)
                return cell
            }
            val s = c.get(this)
            if (s ushr 60 >= 2 && index >= (s and COUNT)) {
                if (segment.cells.compareAndSet(slot, null, ChannelMarkers.o)) return ChannelMarkers.o
            } else if (waiter == null) {
                return ChannelMarkers.n
            } else if (segment.cells.compareAndSet(slot, null, waiter)) {
                return ChannelMarkers.m
            }
        }
    }

    /** A receive waits for no buffer to grow: the channel is unlimited. */
    fun y(index: Long) {
    }

    /** The end of the buffer: unlimited. */
    fun n(): Long = Long.MAX_VALUE

    private fun walk(id: Long, start: ChannelSegment): ChannelSegment {
        var segment = start
        while (segment.s < id) {
            segment.next.compareAndSet(null, ChannelSegment(segment.s + 1))
            segment = segment.next.get()!!
        }
        return segment
    }

    private fun advance(ref: AtomicReference<ChannelSegment>, segment: ChannelSegment) {
        while (true) {
            val current = ref.get()
            if (current.s >= segment.s || ref.compareAndSet(current, segment)) return
        }
    }

    companion object {
        private const val COUNT = (1L shl 60) - 1

        @JvmField
        val c: AtomicLongFieldUpdater<BufferedChannel> = AtomicLongFieldUpdater.newUpdater(BufferedChannel::class.java, "sendCounter")

        @JvmField
        val d: AtomicLongFieldUpdater<BufferedChannel> = AtomicLongFieldUpdater.newUpdater(BufferedChannel::class.java, "receiveCounter")

        @JvmField
        val h: AtomicReferenceFieldUpdater<BufferedChannel, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(BufferedChannel::class.java, Any::class.java, "receiveSegment")

        @JvmField
        val j: AtomicReferenceFieldUpdater<BufferedChannel, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(BufferedChannel::class.java, Any::class.java, "closeCause")

        @JvmField
        val k: AtomicReferenceFieldUpdater<BufferedChannel, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(BufferedChannel::class.java, Any::class.java, "closeHandler")
    }
}
