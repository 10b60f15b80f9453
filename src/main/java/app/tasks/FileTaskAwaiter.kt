/*
 * Suspends until the file task's deferred finishes and discards its value; throws if the deferred
 * was never set.
 */
package app.tasks

import com.ixvotro.lgtv.smartview.screenmirroring.background.AsyncTaskForFiles

class FileTaskAwaiter(val task: AsyncTaskForFiles<Any, *, Any>) {
    suspend operator fun invoke(): Any {
        task.deferred!!.await()
        return Unit
    }
}
