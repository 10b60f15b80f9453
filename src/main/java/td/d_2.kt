package td

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.Mutex

/**
 * The mutex that b_2 releases when a waiting lock is cancelled (kotlinx.coroutines' MutexImpl, whose
 * owner field and unlock are private there): the locking itself is the served Mutex; h updates the
 * recorded owner and e unlocks for an owner.
 */
class d_2(private val mutex: Mutex = Mutex()) : Mutex by mutex {
    @Volatile
    @JvmField
    var owner: Any? = null

    fun e(owner: Any?) = mutex.unlock(owner)

    companion object {
        @JvmField
        val h: AtomicReferenceFieldUpdater<d_2, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(d_2::class.java, Any::class.java, "owner")
    }
}
