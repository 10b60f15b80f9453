/*
 * Runs a file task's doInBackground on the given dispatcher, as a child of a job launched on Main.
 * It stores both handles on the task and then, unless the task was cancelled, hands the result on
 * Main.
 */
package app.tasks

import com.ixvotro.lgtv.smartview.screenmirroring.background.AsyncTaskForFiles
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileTaskRunner(
    val task: AsyncTaskForFiles<Any, *, Any>,
    val dispatcher: Any,
    val params: Array<Any>
) {

    suspend operator fun invoke(scope: CoroutineScope): Any {
        val job = scope.launch(Dispatchers.Main) {
            // dispatcher must be a CoroutineContext, or this cast throws.
            task.deferred = async(dispatcher as CoroutineContext) { task.doInBackground(*params) }
        }
        task.job = job
        // join returns only after the child async ends, because launch waits for its children, so
        // the handler's await finds the deferred already complete.
        job.join()
        if (!task.cancelled) withContext(Dispatchers.Main) { FileTaskResultHandler(task)() }
        return Unit
    }
}
