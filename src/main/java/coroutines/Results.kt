/*
 * Bridges Result values and ResultFailure boxes for state-machine code that passes results as
 * plain objects.
 */
package coroutines

/** Result helpers of a hand-written state machine: throwOnFailure throws a failed result's exception, createFailure makes one. */
object Results {
    fun throwOnFailure(result: Any?) {
        // Any other value, null included, passes through without effect.
        if (result is ResultFailure) throw result.exception
    }

    fun createFailure(exception: Throwable): Result<Any?> = Result.failure(exception)
}
