package coroutines

import app.concurrent.CloseHandler
import app.concurrent.ReceiveLoop
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A single-consumer actor: offer queues a message on channel c and, when d (the messages not yet
 * consumed) goes from 0 to 1, launches ReceiveLoop on scope a, which hands them to consumer b one by
 * one until d is back at 0. When a's Job completes, CloseHandler kind 0 calls onComplete, closes c
 * with the cause and hands what is still queued to onUndelivered.
 */
class SimpleActor(
    @JvmField val a: CoroutineScope,
    onComplete: (Throwable?) -> Unit,
    onUndelivered: (Any?, Throwable?) -> Unit,
    @JvmField val b: suspend (Any?) -> Unit
) {
    @JvmField val c: SendChannel = BufferedChannel(null)
    @JvmField val d = AtomicInteger(0)

    init {
        @Suppress("UNCHECKED_CAST")
        a.coroutineContext[Job]?.invokeOnCompletion(
            CloseHandler(onComplete, this, onUndelivered, 0) as (Throwable?) -> Unit
        )
    }

    fun offer(msg: Any?) {
        check(c.trySend(msg)) { "Channel was closed" }
        if (d.getAndIncrement() == 0) {
            a.launch { suspendCoroutineUninterceptedOrReturn<Any?> { ReceiveLoop(this@SimpleActor, null).invoke(this, it) } }
        }
    }
}
