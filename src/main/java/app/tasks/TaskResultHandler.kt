/*
 * Waits for the discovery run to finish, then logs completion and sets the task state to 3.
 */
package app.tasks

import app.discovery.DeviceDiscoveryTask

class TaskResultHandler(val task: DeviceDiscoveryTask) {
    suspend operator fun invoke(): Any {
        task.deferred!!.await()
        task.log(task.name + " doInBackground finished")
        task.state = 3
        return Unit
    }
}
