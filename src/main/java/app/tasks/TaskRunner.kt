/*
 * Runs SSDP discovery on the given dispatcher as a child of a job launched on Main, and stores
 * both handles on the task. Unless the task was cancelled, it then marks the run finished on Main.
 */
package app.tasks

import app.discovery.DeviceDiscoveryTask
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaskRunner(
    val task: DeviceDiscoveryTask,
    val dispatcher: Any,
    val params: Array<Any>
) : suspend (CoroutineScope) -> Any {

    override suspend operator fun invoke(scope: CoroutineScope): Any {
        val job = scope.launch(Dispatchers.Main) {
            task.deferred = async(dispatcher as CoroutineContext) { SsdpDiscoveryTask(task, params)() }
        }
        task.job = job
        // Because launch waits for its child async, join returns only once discovery has ended.
        job.join()
        if (!task.cancelled) {
            withContext(Dispatchers.Main) { TaskResultHandler(task)() }
        }
        return Unit
    }
}
