/*
 * Drives a hand-written suspend body. resumeWith feeds each result into invokeSuspend and stops if
 * the body suspends again; otherwise it passes the body's return value, or the exception it threw,
 * on to the completion.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The base of a suspend lambda written out as a state machine (the standard library's own,
 * SuspendLambda, is internal): the lambda is the continuation of its body; each resumeWith runs
 * invokeSuspend on from the saved label and, once it ends, resumes the completion with its result.
 * A failed result reaches invokeSuspend as ResultFailure.
 */
abstract class SuspendLambda(arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    /**
     * Needs a completion: reading context with a null completion throws.
     */
    override val context: CoroutineContext get() = completion!!.context

    abstract fun invokeSuspend(result: Any?): Any?

    abstract fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?>

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            // A failure is boxed as ResultFailure so that invokeSuspend takes a single argument;
            // Results.throwOnFailure rethrows it.
            val value = invokeSuspend(result.getOrElse { ResultFailure(it) })
            // The body suspended again and will be resumed later through this continuation.
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (t: Throwable) {
            // An exception from the body completes the lambda as failed.
            Result.failure(t)
        }
        completion!!.resumeWith(outcome)
    }
}
