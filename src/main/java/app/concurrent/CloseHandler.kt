package app.concurrent

import com.google.android.gms.internal.play_billing.e3_2
import coroutines.Waiter

/**
 * The meaning of callback, channel and value depends on kind. Each branch of invoke casts them to
 * different types, so a mismatched kind fails with ClassCastException.
 */
class CloseHandler(
    val callback: Any?,
    val channel: Any?,
    val value: Any?,
    val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {

        // A non-null argument that is not a Throwable fails here with ClassCastException before
        // any branch runs.
        val cast = p1 as Throwable?
        val unit = Unit
        when (kind) {
            0 -> this.invoke(cast)
            1 -> this.invoke(cast)
            else -> this.invoke(cast)
        }
        return unit
    }

    fun invoke(cause: Throwable?) {
        val containerKey = value
        val owner = channel
        val onCleared = callback
        when (kind) {
            0 -> {
                (onCleared as (Any?) -> Any?).invoke(cause)
                val realState = owner as coroutines.SimpleActor
                val channel = realState.messageQueue as coroutines.SendChannel as coroutines.BufferedChannel
                // Record the close cause unless another one was stored first.
                val failedSentinel = coroutines.ChannelMarkers.r
                var cancelledByWrapper: Boolean
                // Stores cause only while the field still holds the sentinel. If a different value
                // is already there, the loop stops without overwriting it, so only the first
                // closer sets cancelledByWrapper.
                while (true) {
                    if (coroutines.BufferedChannel.j.compareAndSet(channel, failedSentinel, cause)) {
                        cancelledByWrapper = true
                        break
                    }
                    if (coroutines.BufferedChannel.j.get(channel) !== failedSentinel) {
                        cancelledByWrapper = false
                        break
                    }
                }
                // Move the state bits kept in the top four bits of the send counter forward.
                var status: Long
                var effective: Int
                do {
                    status = coroutines.BufferedChannel.c.get(channel)
                    // The mask 1152921504606846975 is 2^60 - 1, so it keeps the low 60 count bits.
                    // For example, top bits 0 with count 5 become (2 shl 60) + 5. States 0 and 1
                    // move to 2 and 3, and any other state is left alone.
                    effective = (status shr 60).toInt()
                    if (effective == 0) {
                        effective = 2
                    } else if (effective == 1) {
                        effective = 3
                    } else {
                        break
                    }
                } while (!coroutines.BufferedChannel.c.compareAndSet(channel, status, (effective.toLong() shl 60) + (status and 1152921504606846975L)))
                channel.f()
                // Only the caller that stored the cause swaps the receiver field. A null value
                // becomes one marker and a non-null value another. A previous non-null handler is
                // invoked once with channel.k().
                if (cancelledByWrapper) {
                    outer@ while (true) {
                        val receiverRef = coroutines.BufferedChannel.k.get(channel)
                        val receiver = if (receiverRef == null) coroutines.ChannelMarkers.p else coroutines.ChannelMarkers.q
                        while (true) {
                            if (coroutines.BufferedChannel.k.compareAndSet(channel, receiverRef, receiver)) {
                                if (receiverRef != null) {
                                    (receiverRef as (Any?) -> Any?).invoke(channel.k())
                                }
                                break@outer
                            }
                            if (coroutines.BufferedChannel.k.get(channel) !== receiverRef) break
                        }
                    }
                }
                // Hand every element still queued to the undelivered-element callback.
                while (true) {
                    val closed = realState.messageQueue as coroutines.SendChannel as coroutines.BufferedChannel
                    val receiveCounter = coroutines.BufferedChannel.d.get(closed)
                    val sendCounter = coroutines.BufferedChannel.c.get(closed)
                    var resolved: Any?
                    if (closed.p(true, sendCounter)) {
                        resolved = coroutines.ClosedResult(closed.k())
                    } else if (receiveCounter >= (sendCounter and 1152921504606846975L)) {
                        resolved = ChannelResults.FAILED
                    } else {
                        val waiterToken = coroutines.ChannelMarkers.k
                        var segment = coroutines.BufferedChannel.h.get(closed) as coroutines.ChannelSegment
                        while (true) {
                            if (closed.p(true, coroutines.BufferedChannel.c.get(closed))) {
                                resolved = coroutines.ClosedResult(closed.k())
                                break
                            }
                            // getAndIncrement gives each index to exactly one caller. Dividing by
                            // coroutines.ChannelMarkers.b gives the segment and the remainder gives the slot; with a
                            // divisor of 32, index 70 maps to segment 2, slot 6.
                            val index = coroutines.BufferedChannel.d.getAndIncrement(closed)
                            val cellId = index / coroutines.ChannelMarkers.b
                            val slot = (index % coroutines.ChannelMarkers.b).toInt()
                            val target = if (segment.s != cellId) {
                                // A null lookup result retries with a freshly claimed index.
                                closed.i(cellId, segment) ?: continue
                            } else {
                                segment
                            }
                            val occupantValue = closed.w(target, slot, index, waiterToken)
                            if (occupantValue === coroutines.ChannelMarkers.m) {
                                (waiterToken as? Waiter)?.a(target, slot)
                                closed.y(index)
                                target.h()
                                resolved = ChannelResults.FAILED
                                break
                            }
                            // This cell is skipped and the next index is tried. target.a() runs
                            // only when the index is below n().
                            if (occupantValue === coroutines.ChannelMarkers.o) {
                                if (index < closed.n()) {
                                    target.a()
                                }
                                segment = target
                                continue
                            }
                            if (occupantValue === coroutines.ChannelMarkers.n) {
                                throw IllegalStateException("unexpected")
                            }
                            target.a()
                            resolved = occupantValue
                            break
                        }
                    }
                    if (resolved is coroutines.FailedResult) {
                        resolved = null
                    }
                    if (resolved == null) return
                    (containerKey as (Any?, Any?) -> Any?).invoke(resolved, cause)
                }
            }

            1 -> {
                // Returns normally only when callback is coroutines.ChannelMarkers.l. Every other value reaches the
                // throw below.
                if (onCleared !== coroutines.ChannelMarkers.l) {
                    val onUndelivered = (owner as coroutines.BufferedChannel).b
                    throw NullPointerException()
                }
                return
            }

            else -> {
                val valueType = onCleared as (Any?) -> Any?
                val idType = containerKey as kotlin.coroutines.CoroutineContext
                // e3_2.x is called only when this lookup yields non-null.
                val generic = coroutines.CancellableContinuationImpl.f(valueType, owner, null)
                if (generic != null) {
                    e3_2.x(idType, generic)
                }
                return
            }
        }
    }
}
