/*
 * Runs one of three close or cancellation actions, chosen by kind, and is packaged as a
 * one-argument function so it can be passed wherever a (Any?) -> Any? callback is expected. The
 * untyped invoke casts its argument to Throwable? and forwards it to the typed invoke, which
 * returns Unit. Kind 0 shuts down an actor's message queue in a fixed order: it calls callback,
 * records the cause, advances the channel's state bits, completes the close, runs any registered
 * close handler, then drains the queued elements into the function held in value. Kind 2 hands one
 * element to an undelivered-element callback.
 */
package app.concurrent

import com.google.android.gms.internal.play_billing.e3_2
import coroutines.Waiter

/**
 * The three fields mean different things for each kind. For kind 2, as ReceiveLoop builds it,
 * callback is the undelivered-element function, channel is the received element, and value is the
 * CoroutineContext.
 */
class CloseHandler(
    val callback: Any?,
    val channel: Any?,
    val value: Any?,
    val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {

        // Null is accepted as the cause. Any argument that is not a Throwable fails here with
        // ClassCastException.
        val cast = p1 as Throwable?
        val unit = Unit
        // All three branches make the same call; kind is examined again inside the typed invoke.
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
                // The owner must be the actor whose messageQueue is a BufferedChannel. callback
                // has already been called with the cause before the queue is touched.
                val realState = owner as coroutines.SimpleActor
                val channel = realState.messageQueue as coroutines.SendChannel as coroutines.BufferedChannel
                // Record the close cause unless another one was stored first.
                val failedSentinel = coroutines.ChannelMarkers.NO_CLOSE_CAUSE
                var cancelledByWrapper: Boolean
                while (true) {
                    // The loop ends in one of two ways: it stores cause (true), or it sees that
                    // another value is already stored (false). cancelledByWrapper records which
                    // happened and later decides who swaps the close handler.
                    if (coroutines.BufferedChannel.CLOSE_CAUSE.compareAndSet(channel, failedSentinel, cause)) {
                        cancelledByWrapper = true
                        break
                    }
                    if (coroutines.BufferedChannel.CLOSE_CAUSE.get(channel) !== failedSentinel) {
                        cancelledByWrapper = false
                        break
                    }
                }
                // Move the state bits kept in the top four bits of the send counter forward.
                var status: Long
                var effective: Int
                do {
                    status = coroutines.BufferedChannel.SEND_COUNTER.get(channel)
                    // shr 60 keeps the top four bits. The low 60 bits, masked by 2^60 - 1 =
                    // 1152921504606846975, are preserved. Example: state 1 with index 5 becomes
                    // state 3 with index 5. State 0 becomes 2, and any state other than 0 or 1 is
                    // left as it is and the loop exits.
                    effective = (status shr 60).toInt()
                    if (effective == 0) {
                        effective = 2
                    } else if (effective == 1) {
                        effective = 3
                    } else {
                        break
                    }
                } while (!coroutines.BufferedChannel.SEND_COUNTER.compareAndSet(channel, status, (effective.toLong() shl 60) + (status and 1152921504606846975L)))
                // This runs whether or not this call was the one that stored the cause.
                channel.completeClose()
                // Only the caller that stored the cause swaps the receiver field. A null value
                // becomes one marker and a non-null value another. A previous non-null handler is
                // invoked once with channel.closeCause().
                if (cancelledByWrapper) {
                    outer@ while (true) {
                        val receiverRef = coroutines.BufferedChannel.CLOSE_HANDLER.get(channel)
                        val receiver = if (receiverRef == null) coroutines.ChannelMarkers.CLOSE_HANDLER_CLOSED else coroutines.ChannelMarkers.CLOSE_HANDLER_INVOKED
                        while (true) {
                            if (coroutines.BufferedChannel.CLOSE_HANDLER.compareAndSet(channel, receiverRef, receiver)) {
                                if (receiverRef != null) {
                                    (receiverRef as (Any?) -> Any?).invoke(channel.closeCause())
                                }
                                break@outer
                            }
                            // If the field changed since it was read, the outer loop restarts and
                            // recomputes the marker from the new value. Otherwise the same swap is
                            // retried.
                            if (coroutines.BufferedChannel.CLOSE_HANDLER.get(channel) !== receiverRef) break
                        }
                    }
                }
                // Hand every element still queued to the undelivered-element callback.
                while (true) {
                    // The queue is read again on each pass. Each pass takes at most one element
                    // and passes it, together with the cause, to the function in value.
                    val closed = realState.messageQueue as coroutines.SendChannel as coroutines.BufferedChannel
                    val receiveCounter = coroutines.BufferedChannel.RECEIVE_COUNTER.get(closed)
                    val sendCounter = coroutines.BufferedChannel.SEND_COUNTER.get(closed)
                    var resolved: Any?
                    if (closed.isClosed(true, sendCounter)) {
                        resolved = coroutines.ClosedResult(closed.closeCause())
                    } else if (receiveCounter >= (sendCounter and 1152921504606846975L)) {
                        resolved = ChannelResults.FAILED
                    } else {
                        // The token passed is the INTERRUPTED_RECEIVE marker rather than a
                        // suspended receiver. The invokeOnCancellation call below therefore runs
                        // only if that marker is itself a Waiter.
                        val waiterToken = coroutines.ChannelMarkers.INTERRUPTED_RECEIVE
                        var segment = coroutines.BufferedChannel.RECEIVE_SEGMENT.get(closed) as coroutines.ChannelSegment
                        while (true) {
                            if (closed.isClosed(true, coroutines.BufferedChannel.SEND_COUNTER.get(closed))) {
                                resolved = coroutines.ClosedResult(closed.closeCause())
                                break
                            }
                            // getAndIncrement gives each index to exactly one caller. Dividing by
                            // coroutines.ChannelMarkers.SEGMENT_SIZE gives the segment and the remainder gives the slot; with a
                            // divisor of 32, index 70 maps to segment 2, slot 6.
                            val index = coroutines.BufferedChannel.RECEIVE_COUNTER.getAndIncrement(closed)
                            val cellId = index / coroutines.ChannelMarkers.SEGMENT_SIZE
                            val slot = (index % coroutines.ChannelMarkers.SEGMENT_SIZE).toInt()
                            val target = if (segment.id != cellId) {
                                closed.findSegmentReceive(cellId, segment) ?: continue
                            } else {
                                segment
                            }
                            val occupantValue = closed.updateCellReceive(target, slot, index, waiterToken)
                            // PARKED means the token was left in the cell. The drain treats this
                            // as no element and stops once the result is set to FAILED.
                            if (occupantValue === coroutines.ChannelMarkers.PARKED) {
                                (waiterToken as? Waiter)?.invokeOnCancellation(target, slot)
                                closed.waitExpandBufferCompletion(index)
                                target.onSlotCleaned()
                                resolved = ChannelResults.FAILED
                                break
                            }
                            // This cell is skipped and the next index is tried. target.cleanPrev() runs
                            // only when the index is below n().
                            if (occupantValue === coroutines.ChannelMarkers.USED) {
                                if (index < closed.bufferEnd()) {
                                    target.cleanPrev()
                                }
                                segment = target
                                continue
                            }
                            if (occupantValue === coroutines.ChannelMarkers.EMPTY) {
                                throw IllegalStateException("unexpected")
                            }
                            // Any other result is the element itself. The previous segment is
                            // cleaned before the element is handed on.
                            target.cleanPrev()
                            resolved = occupantValue
                            break
                        }
                    }
                    // Anything of type FailedResult becomes null and ends the drain with a normal
                    // return. A real element goes to the function in value, and the loop then
                    // looks for the next one.
                    if (resolved is coroutines.FailedResult) {
                        resolved = null
                    }
                    if (resolved == null) return
                    (containerKey as (Any?, Any?) -> Any?).invoke(resolved, cause)
                }
            }

            1 -> {
                // Returns normally only when callback is coroutines.ChannelMarkers.NO_HANDLER. Every other value reaches the
                // throw below.
                if (onCleared !== coroutines.ChannelMarkers.NO_HANDLER) {
                    val onUndelivered = (owner as coroutines.BufferedChannel).onUndeliveredElement
                    throw NullPointerException()
                }
                return
            }

            else -> {
                val valueType = onCleared as (Any?) -> Any?
                val idType = containerKey as kotlin.coroutines.CoroutineContext
                // A non-null result is an exception caught from the callback. It is passed,
                // together with the context, to e3_2.x. A null result means nothing further
                // happens.
                val generic = coroutines.CancellableContinuationImpl.callUndeliveredElementCatchingException(valueType, owner, null)
                if (generic != null) {
                    e3_2.x(idType, generic)
                }
                return
            }
        }
    }
}
