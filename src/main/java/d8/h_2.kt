package d8

/** Result helpers of a hand-written state machine: Z throws a failed result's exception, i makes one. */
object h_2 {
    fun Z(result: Any?) {
        if (result is uc.f_2) throw result.a
    }

    fun i(exception: Throwable): Result<Any?> = Result.failure(exception)
}
