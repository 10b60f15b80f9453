/*
 * Wraps a coroutine Mutex and forwards every Mutex call to it. It adds an owner field that can be
 * updated by CAS, plus unlockFor for callers that hold only the owner.
 */
package coroutines.sync

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.Mutex

/**
 * The mutex that LockCancelHandler releases when a waiting lock is cancelled (kotlinx.coroutines' MutexImpl, whose
 * owner field and unlock are private there): the locking itself is the served Mutex; OWNER updates
 * the recorded owner and unlockFor unlocks for an owner.
 */
class MutexImpl(private val mutex: Mutex = Mutex()) : Mutex by mutex {
    /**
     * Separate from the wrapped mutex's own owner; nothing here keeps the two in step.
     */
    @Volatile
    @JvmField
    var owner: Any? = null

    /**
     * The same as calling unlock(owner) on the wrapped mutex.
     */
    fun unlockFor(owner: Any?) = mutex.unlock(owner)

    companion object {
        // The field must keep the name "owner" and stay volatile, because the updater finds it by
        // name.
        @JvmField
        val OWNER: AtomicReferenceFieldUpdater<MutexImpl, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(MutexImpl::class.java, Any::class.java, "owner")
    }
}
