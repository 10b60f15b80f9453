/*
 * Waits for the background result, passes it to onPostExecute, then logs completion and sets the
 * task status to 3; FileTaskRunner runs it on Main.
 */
package app.tasks

import com.ixvotro.lgtv.smartview.screenmirroring.background.AsyncTaskForFiles

class FileTaskResultHandler(
    val task: AsyncTaskForFiles<Any, *, Any>
) {

    suspend operator fun invoke(): Any {
        val r = task.deferred!!.await()
        task.onPostExecute(r)
        task.log(task.name + " doInBackground finished")
        task.status = 3
        return Unit
    }
}
