/*
 * Suspends until the discovery task's deferred completes, ignoring its value.
 */
package app.tasks

import app.discovery.DeviceDiscoveryTask

class TaskAwaiter(val task: DeviceDiscoveryTask) {
    suspend operator fun invoke(): Any {
        task.deferred!!.await()
        return Unit
    }
}
