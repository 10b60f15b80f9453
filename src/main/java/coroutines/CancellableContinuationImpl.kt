/*
 * Lets one parked receive be resumed exactly once, whether the resume comes before or after the
 * receiver suspends. state moves from UNDECIDED to SUSPENDED when getResult() runs first, and from
 * either of these to a Result when tryResume() or cancel() wins its CAS. The delegate is resumed
 * only from SUSPENDED, so it never runs twice. The segment and slot saved by invokeOnCancellation
 * let a cancelled receiver mark its cell USED so that senders skip it.
 */
package coroutines

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/**
 * The cancellable continuation a receive parks in a channel cell (made by
 * getOrCreateCancellableContinuation around the receiver's intercepted continuation). A resume
 * before getResult() is kept and getResult() returns it; otherwise getResult() gives
 * COROUTINE_SUSPENDED and the receiver's Job cancelling it resumes it with the cause and gives up its
 * cell (named by invokeOnCancellation). callUndeliveredElementCatchingException calls an
 * undelivered-element callback and returns what it threw.
 */
@OptIn(InternalCoroutinesApi::class)
class CancellableContinuationImpl(private val delegate: Continuation<Any?>) : Continuation<Any?>, Waiter {
    /**
     * Holds UNDECIDED, SUSPENDED, or the final Result.
     */
    private val state = AtomicReference<Any?>(UNDECIDED)
    /**
     * Set by getResult and disposed once a resume lands, so the Job no longer calls cancel.
     */
    @Volatile private var cancelHandle: DisposableHandle? = null
    @Volatile private var segment: ChannelSegment? = null
    @Volatile private var slot = 0

    override val context: CoroutineContext = delegate.context

    /**
     * Called when the continuation is parked; until then cancel clears no cell.
     */
    override fun invokeOnCancellation(segment: ChannelSegment, slot: Int) {
        this.slot = slot
        this.segment = segment
    }

    /** Nothing to release: a continuation serves one receive only. */
    fun releaseClaimedReusableContinuation() {
    }

    fun getResult(): Any? {
        // Winning this CAS means no resume has come yet, so the receiver suspends.
        if (state.compareAndSet(UNDECIDED, SUSPENDED)) {
            // invokeImmediately makes the handler run at once if the Job is already cancelling.
            // With no Job in the context, nothing can cancel the wait.
            cancelHandle = context[Job]?.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { cancel(it) }
            // A resume or cancel may have landed while the handler was being registered, so the
            // handle is disposed and cannot run later.
            if (state.get() !== SUSPENDED) cancelHandle?.dispose()
            return COROUTINE_SUSPENDED
        }
        @Suppress("UNCHECKED_CAST")
        return (state.get() as Result<Any?>).getOrThrow()
    }

    /** Resumes with value; if the continuation was cancelled first, handler gets the value's fate. */
    fun resume(value: Any?, handler: ((Throwable?) -> Any?)?) {
        // Example: after cancel the state is a failure and handler gets its cause; after an
        // earlier successful resume, handler gets null.
        if (!tryResume(Result.success(value))) {
            @Suppress("UNCHECKED_CAST")
            handler?.invoke((state.get() as Result<Any?>).exceptionOrNull())
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        tryResume(result)
    }

    /** Resumes once: false when it was resumed or cancelled already. */
    fun tryResume(result: Result<Any?>): Boolean {
        while (true) {
            val current = state.get()
            // A Result is already stored (resumed or cancelled), so this result is refused.
            if (current !== UNDECIDED && current !== SUSPENDED) return false
            if (state.compareAndSet(current, result)) {
                // Only a suspended receiver needs waking; an UNDECIDED one reads the result in
                // getResult.
                if (current === SUSPENDED) {
                    cancelHandle?.dispose()
                    delegate.resumeWith(result)
                }
                return true
            }
        }
    }

    private fun cancel(cause: Throwable?) {
        val failure = Result.failure<Any?>(cause ?: CancellationException("Receive cancelled"))
        // Only a continuation that is suspended and not yet resumed cancels; after a resume the
        // cause is ignored.
        if (!state.compareAndSet(SUSPENDED, failure)) return
        val cells = segment?.cells
        // Frees the cell if it still holds this continuation. If a sender already took the
        // continuation, that sender's tryResume now fails and it moves its element to a new index.
        if (cells != null && cells.compareAndSet(slot, this, ChannelMarkers.USED)) segment?.onSlotCleaned()
        delegate.resumeWith(failure)
    }

    companion object {
        private val UNDECIDED = Any()
        private val SUSPENDED = Any()

        /**
         * Always makes a new continuation; none is reused.
         */
        fun getOrCreateCancellableContinuation(delegate: Continuation<Any?>): CancellableContinuationImpl = CancellableContinuationImpl(delegate)

        /** Calls callback with element; returns what it threw (added to ex when one is given), or ex. */
        fun callUndeliveredElementCatchingException(callback: (Any?) -> Any?, element: Any?, ex: Throwable?): Throwable? {
            try {
                callback(element)
            } catch (t: Throwable) {
                // With no earlier exception, wraps the handler's throwable and names the element
                // in the message.
                if (ex == null) return RuntimeException("Exception in undelivered element handler for $element", t)
                // The first exception stays the one reported, with the handler's throwable
                // attached to it.
                ex.addSuppressed(t)
            }
            // Null when the callback returned normally and no ex was given.
            return ex
        }
    }
}
