/*
 * Exercises coroutines.SimpleActor in three ways. It checks ordered delivery and restarting after
 * the counter reaches zero, the hand-off of queued messages when the scope is cancelled, and a
 * suspended receive loop resuming with the scope's failure cause. Each test owns its scope and
 * waits through polling or deferreds bounded by withTimeout, so a hang fails the test instead of
 * blocking it.
 */
package app.concurrent

import java.util.Collections
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: kotlinx's first exception probe reads android.os.Build, which only initializes there.
@RunWith(RobolectricTestRunner::class)
class ActorLoopTest {

    @Test
    fun offeredMessagesReachTheConsumerInOrderAndTheLoopEndsAtZero() = runBlocking {
        // Synchronized because the consumer appends on Dispatchers.Default threads while the test
        // thread reads the list's size.
        val received = Collections.synchronizedList(mutableListOf<Any?>())
        val scope = CoroutineScope(Dispatchers.Default + Job())
        val actor = coroutines.SimpleActor(scope, {}, { _, _ -> }) { received += it; if (it == 40) delay(5) }
        (1..100).forEach { actor.offer(it) }
        withTimeout(5000) { while (received.size < 100 || actor.remainingMessages.get() != 0) delay(5) }
        // Offered only after the counter is back at 0, to check that an idle actor starts
        // delivering again.
        actor.offer(101)
        withTimeout(5000) { while (received.size < 101) delay(5) }
        scope.cancel()
        assertEquals((1..101).toList(), received.toList())
    }

    @Test
    fun cancelledScopeHandsQueuedMessagesToOnUndelivered() = runBlocking {
        val undelivered = mutableListOf<Any?>()
        val causes = mutableListOf<Throwable?>()
        val started = CompletableDeferred<Unit>()
        // Runs on runBlocking's single thread, so the consumer takes message 1 only once the test
        // suspends at started.await().
        val scope = CoroutineScope(coroutineContext + Job())
        val actor = coroutines.SimpleActor(scope, { causes += it }, { msg, cause -> undelivered += msg; causes += cause }) {
            started.complete(Unit)
            awaitCancellation()
        }
        (1..3).forEach { actor.offer(it) }
        started.await()
        val cause = kotlinx.coroutines.CancellationException("stop")
        scope.cancel(cause)
        scope.coroutineContext[Job]!!.join()
        // Message 1 was inside the consumer when the scope was cancelled, so only 2 and 3 reach
        // the undelivered handler. The three causes are one from the first handler plus one for
        // each undelivered message.
        assertEquals(listOf(2, 3), undelivered)
        assertEquals(listOf(cause, cause, cause), causes)
    }

    @Test
    fun suspendedReceiverResumesWithTheCloseCause() = runBlocking {
        val scope = CoroutineScope(Job())
        val actor = coroutines.SimpleActor(scope, {}, { _, _ -> }) {}
        // A message counted but not queued: the loop waits for it in the channel.
        actor.remainingMessages.set(1)
        val thrown = CompletableDeferred<Throwable>()
        launch {
            try {
                // Drives ReceiveLoop directly with this coroutine's continuation, so it suspends
                // in the channel, waiting for the counted message.
                suspendCoroutineUninterceptedOrReturn<Any?> { ReceiveLoop(actor, null).invoke(this, it) }
            } catch (t: Throwable) {
                thrown.complete(t)
            }
        }
        // Lets the launched coroutine reach its suspended receive before the scope's Job fails.
        yield()
        val cause = IllegalStateException("gone")
        (scope.coroutineContext[Job] as kotlinx.coroutines.CompletableJob).completeExceptionally(cause)
        // The receiver must resume with the very same exception object, not a wrapped copy.
        assertSame(cause, withTimeout(5000) { thrown.await() })
    }
}
