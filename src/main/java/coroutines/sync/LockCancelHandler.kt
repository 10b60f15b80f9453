/*
 * Releases a mutex for a waiter when its lock attempt ends; kind chooses whether the waiter's
 * owner is recorded first.
 */
package coroutines.sync

class LockCancelHandler(
        val mutex: MutexImpl,
        val waiter: LockWaiter,
        val kind: Int
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Cause is ignored; a nonzero kind first sets MutexImpl.OWNER on mutex to waiter.owner.
        when (kind) {
            // Kind 0 unlocks without touching the recorded owner field.
            0 -> mutex.unlockFor(waiter.owner)
            else -> {
                // Only MutexImpl's own owner field changes; the wrapped Mutex keeps its own owner.
                MutexImpl.OWNER.set(mutex, waiter.owner)
                mutex.unlockFor(waiter.owner)
            }
        }
    }
}
