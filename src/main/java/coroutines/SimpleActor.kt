/*
 * Serialises message handling. Offers from any thread go into one unlimited channel, and a counter
 * makes sure that at most one receive loop is started while messages are pending. The Job
 * completion handler registered at construction is what closes the channel.
 */
package coroutines

import app.concurrent.CloseHandler
import app.concurrent.ReceiveLoop
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A single-consumer actor (DataStore's SimpleActor): offer queues a message on messageQueue and,
 * when remainingMessages goes from 0 to 1, launches ReceiveLoop on scope, which hands them to
 * consumeMessage one by one until remainingMessages is back at 0. When scope's Job completes,
 * CloseHandler kind 0 calls onComplete, closes messageQueue with the cause and hands what is still
 * queued to onUndelivered.
 */
class SimpleActor(
    @JvmField val scope: CoroutineScope,
    onComplete: (Throwable?) -> Unit,
    onUndelivered: (Any?, Throwable?) -> Unit,
    @JvmField val consumeMessage: suspend (Any?) -> Unit
) {
    /**
     * Has no undelivered-element callback; leftover messages reach onUndelivered through
     * CloseHandler instead.
     */
    @JvmField val messageQueue: SendChannel = BufferedChannel(null)
    @JvmField val remainingMessages = AtomicInteger(0)

    init {
        @Suppress("UNCHECKED_CAST")
        scope.coroutineContext[Job]?.invokeOnCompletion(
            CloseHandler(onComplete, this, onUndelivered, 0) as (Throwable?) -> Unit
        )
    }

    fun offer(msg: Any?) {
        // Fails with IllegalStateException once the channel is closed, and the counter is not
        // touched then.
        check(messageQueue.trySend(msg)) { "Channel was closed" }
        // The message is sent before the count goes up, so a loop started here finds it. Only the
        // offer that finds 0 launches a loop; later offers only queue.
        if (remainingMessages.getAndIncrement() == 0) {
            // Runs ReceiveLoop as the launched coroutine's body and passes it that coroutine's
            // continuation.
            scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { ReceiveLoop(this@SimpleActor, null).invoke(this, it) } }
        }
    }
}
