package coroutines

/** Result helpers of a hand-written state machine: Z throws a failed result's exception, i makes one. */
object Results {
    fun Z(result: Any?) {
        if (result is ResultFailure) throw result.a
    }

    fun i(exception: Throwable): Result<Any?> = Result.failure(exception)
}
