package app.tasks

import com.ixvotro.lgtv.smartview.screenmirroring.background.AsyncTaskForFolder

class FolderTaskAwaiter(val task: AsyncTaskForFolder) {

    suspend operator fun invoke(): Any {
        // Throws if deferred is unset; the awaited value is dropped and Unit returned.
        task.deferred!!.await()
        return Unit
    }
}
