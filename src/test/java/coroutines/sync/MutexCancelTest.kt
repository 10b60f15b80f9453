/*
 * Locks a MutexImpl as "owner" inside runBlocking, then invokes a LockCancelHandler with a null
 * cause for that owner's LockWaiter and the argument 1. Afterwards the mutex must still report
 * that owner while no longer being locked.
 */
package coroutines.sync

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MutexCancelTest {

    @Test
    fun cancelledLockRecordsItsOwnerAndUnlocks() {
        val mutex = MutexImpl()
        runBlocking { mutex.lock("owner") }
        LockCancelHandler(mutex, LockWaiter("owner"), 1).invoke(null)
        assertEquals("owner", mutex.owner)
        assertFalse(mutex.isLocked)
    }
}
