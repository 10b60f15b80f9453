/*
 * Drives an actor's consumer as a suspendable state machine. It repeatedly receives one element
 * from the actor's messageQueue and passes it to consumeMessage, until remainingMessages reaches
 * zero. invoke builds a fresh instance with create and starts it. invokeSuspend enters at label 0
 * on the first run, at 1 when resumed after a suspended receive, and at 2 after a suspended
 * consumer call. The receive works inline on the BufferedChannel's counters and segments, and
 * parks a cancellable continuation when the queue is empty. If the channel closes before an
 * element is taken, the loop throws the close cause.
 */
package app.concurrent

import com.google.android.gms.internal.play_billing.e3_2
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.ensureActive

class ReceiveLoop(val state: coroutines.SimpleActor, completion: Continuation<Any?>?) :
    coroutines.SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * Holds the consumer while the coroutine is suspended in a receive, so that the element
     * delivered on resume can be handed to it at label 1.
     */
    var block: ((Any?, Any?) -> Any?)? = null
    /**
     * 0 means the first run, 1 means suspended in a receive, and 2 means suspended in the
     * consumer. Any other value is rejected as an early resume.
     */
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invocation runs on a new instance, so label and block start fresh. p1 is only cast
        // to CoroutineScope; create ignores it and does not keep it.
        return (this.create(p1 as CoroutineScope, p2 as Continuation<Any?>)
                as ReceiveLoop).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                coroutines.Results.throwOnFailure(result)
                // The loop decrements before it tests for zero. Starting at 0 would make the first
                // decrement give -1, and the == 0 test would then never end the loop.
                if ((state.remainingMessages as AtomicInteger).get() <= 0) {
                    throw IllegalStateException("Check failed.")
                }
            }
            1 -> {
                // At label 1, result is the received element. It goes to the consumer that was
                // saved in block before suspending.
                val pending = block
                coroutines.Results.throwOnFailure(result)
                block = null
                label = 2
                // label is set to 2 before the call, so if the consumer suspends, the resume lands
                // in the branch that only counts the message.
                if (pending!!.invoke(result, this) === suspended) {
                    return suspended
                }
                // Each consumer call counts as one handled message. Reaching zero completes the
                // coroutine with Unit; otherwise control falls through to the receive loop.
                if ((state.remainingMessages as AtomicInteger).decrementAndGet() == 0) {
                    return Unit
                }
            }
            2 -> {
                coroutines.Results.throwOnFailure(result)
                if ((state.remainingMessages as AtomicInteger).decrementAndGet() == 0) {
                    return Unit
                }
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Take messages from the queue one at a time and pass each to the consumer
        // until the count of remaining messages drops to zero.
        actorLoop@ while (true) {
            (state.scope as CoroutineScope).coroutineContext.ensureActive()
            val consumer = state.consumeMessage as (Any?, Any?) -> Any?
            val chan = state.messageQueue as coroutines.SendChannel
            // block and label are set before the receive, so a suspension inside it resumes at
            // label 1 with the consumer at hand.
            block = consumer
            label = 1
            val which = chan as coroutines.BufferedChannel
            var queueTail = coroutines.BufferedChannel.RECEIVE_SEGMENT.get(which) as coroutines.ChannelSegment
            // This receive loop runs until the channel is closed for receiving. It then throws the
            // close cause, or a ClosedReceiveChannelException when there is none.
            while (!which.isClosed(true, coroutines.BufferedChannel.SEND_COUNTER.get(which))) {
                // Indices are split into segment and slot the same way as in the close drain, and
                // each index is claimed once by getAndIncrement.
                val receiveSnapshot = coroutines.BufferedChannel.RECEIVE_COUNTER.getAndIncrement(which)
                val cellIndex = receiveSnapshot / coroutines.ChannelMarkers.SEGMENT_SIZE
                val indexInCell = (receiveSnapshot % coroutines.ChannelMarkers.SEGMENT_SIZE).toInt()
                val currentTail =
                    if (queueTail.id != cellIndex) {
                        // If the segment for this index cannot be found, the claimed index is
                        // abandoned and a new one is claimed.
                        which.findSegmentReceive(cellIndex, queueTail) ?: continue
                    } else {
                        queueTail
                    }
                // A null waiter asks for an element without parking. PARKED is therefore not
                // expected here and is treated as an error.
                var element = which.updateCellReceive(currentTail, indexInCell, receiveSnapshot, null)
                if (element === coroutines.ChannelMarkers.PARKED) {
                    throw IllegalStateException("unexpected")
                }
                // USED drops to the bottom of the loop. The cell is skipped, its predecessor is
                // cleaned when the index is below bufferEnd, and queueTail moves to this segment.
                if (element !== coroutines.ChannelMarkers.USED) {
                    if (element === coroutines.ChannelMarkers.EMPTY) {
                        // Nothing is buffered yet: suspend until an element arrives or the channel closes.
                        val cont = coroutines.CancellableContinuationImpl.getOrCreateCancellableContinuation(e3_2.z(this))
                        run register@{
                            var received: Any?
                            try {
                                // This is a second attempt on the same cell, now with the
                                // continuation as the waiter. PARKED means the continuation is
                                // stored there, and cancellation will clear that slot.
                                received = which.updateCellReceive(currentTail, indexInCell, receiveSnapshot, cont)
                                if (received === coroutines.ChannelMarkers.PARKED) {
                                    cont.invokeOnCancellation(currentTail, indexInCell)
                                    return@register
                                }
                            } catch (t: Throwable) {
                                // On an exception, the continuation is released for reuse before
                                // the exception is rethrown.
                                cont.releaseClaimedReusableContinuation()
                                throw t
                            }
                            val context = cont.context
                            val onUndelivered = which.onUndeliveredElement
                            try {
                                // USED means the cell was skipped. Fresh indices are then claimed
                                // until one yields an element, parks the continuation, or the
                                // channel is found closed.
                                if (received === coroutines.ChannelMarkers.USED) {
                                    if (receiveSnapshot < which.bufferEnd()) {
                                        currentTail.cleanPrev()
                                    }
                                    var retrySegment = coroutines.BufferedChannel.RECEIVE_SEGMENT.get(which) as coroutines.ChannelSegment
                                    while (true) {
                                        if (which.isClosed(true, coroutines.BufferedChannel.SEND_COUNTER.get(which))) {
                                            // A closed channel resumes the continuation with a
                                            // failure instead of throwing here. The exception then
                                            // surfaces through getResult or on resume.
                                            val closeCause = which.closeCause() ?: ClosedReceiveChannelException("Channel was closed")
                                            cont.resumeWith(coroutines.Results.createFailure(closeCause))
                                            return@register
                                        }
                                        val retryIndex = coroutines.BufferedChannel.RECEIVE_COUNTER.getAndIncrement(which)
                                        val retryId = retryIndex / coroutines.ChannelMarkers.SEGMENT_SIZE
                                        val retrySlot = (retryIndex % coroutines.ChannelMarkers.SEGMENT_SIZE).toInt()
                                        if (retrySegment.id != retryId) {
                                            retrySegment = which.findSegmentReceive(retryId, retrySegment) ?: continue
                                        }
                                        received = which.updateCellReceive(retrySegment, retrySlot, retryIndex, cont)
                                        if (received === coroutines.ChannelMarkers.PARKED) {
                                            cont.invokeOnCancellation(retrySegment, retrySlot)
                                            return@register
                                        }
                                        if (received !== coroutines.ChannelMarkers.USED) {
                                            break
                                        }
                                        if (retryIndex < which.bufferEnd()) {
                                            retrySegment.cleanPrev()
                                        }
                                    }
                                    if (received === coroutines.ChannelMarkers.EMPTY) {
                                        throw IllegalStateException("unexpected")
                                    }
                                    retrySegment.cleanPrev()
                                } else {
                                    currentTail.cleanPrev()
                                }
                                // The element is delivered through the continuation. When the
                                // channel has an undelivered-element callback, a kind-2
                                // CloseHandler carrying the element and context is attached to the
                                // resume.
                                val handler: CloseHandler? =
                                    if (onUndelivered == null) null else CloseHandler(onUndelivered, received, context, 2)
                                cont.resume(received, handler)
                            } catch (t: Throwable) {
                                cont.releaseClaimedReusableContinuation()
                                throw t
                            }
                        }
                        // getResult gives the element if the continuation was already resumed.
                        // Otherwise it gives the suspension marker, which is reported to the debug
                        // probe and returned below.
                        element = cont.getResult()
                        if (element === suspended) {
                            coroutines.DebugProbes.probeCoroutineSuspended(this)
                        }
                    } else {
                        // An element was available immediately, so the previous segment is cleaned
                        // and no suspension happens.
                        currentTail.cleanPrev()
                    }
                    if (element === suspended) {
                        return suspended
                    }
                    // This is the same hand-off as at label 1: block is cleared and label set to 2
                    // before the call, so a suspending consumer resumes into the counting branch.
                    block = null
                    label = 2
                    if (consumer.invoke(element, this) === suspended) {
                        return suspended
                    }
                    if ((state.remainingMessages as AtomicInteger).decrementAndGet() == 0) {
                        return Unit
                    }
                    // After a handled message, the receive starts over from the queue's current
                    // state, including a new ensureActive check.
                    continue@actorLoop
                }
                if (receiveSnapshot < which.bufferEnd()) {
                    currentTail.cleanPrev()
                }
                queueTail = currentTail
            }
            // This is reached only when the channel is found closed for receiving before an
            // element was taken.
            throw which.closeCause() ?: ClosedReceiveChannelException("Channel was closed")
        }
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        ReceiveLoop(state, completion)
}
