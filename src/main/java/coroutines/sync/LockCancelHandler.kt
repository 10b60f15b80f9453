package coroutines.sync

class LockCancelHandler(
        val k: MutexImpl,
        val s: LockWaiter,
        val a: Int
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Cause is ignored; a nonzero a first sets MutexImpl.h on k to s.k.
        when (a) {
            0 -> k.e(s.k)
            else -> {
                MutexImpl.h.set(k, s.k)
                k.e(s.k)
            }
        }
    }
}
