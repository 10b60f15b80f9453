/*
 * Runs a subclass's doInBackground away from the main thread and passes its result to
 * onPostExecute, in the manner of Android's AsyncTask. execute sets status to 2 and starts the
 * run; cancel sets the cancelled flag, cancels the job if one is set and sets status to 3.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.background

import android.util.Log
import app.tasks.FileTaskRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The media load tasks' base: execute runs doInBackground on the IO dispatcher and hands its
 * result to onPostExecute on the main thread (FileTaskRunner). status: 2 while running, 3 done.
 */
abstract class AsyncTaskForFiles<Params, Progress, Result>(val name: String) {
    var deferred: Deferred<Result>? = null
    var job: Job? = null
    var cancelled = false
    /**
     * 0 until execute is first called.
     */
    @JvmField var status = 0

    abstract fun doInBackground(vararg params: Any?): Result
    abstract fun onPostExecute(result: Any?)

    fun log(msg: String) {
        Log.d("AsyncTask", msg)
    }

    @Suppress("UNCHECKED_CAST")
    fun execute(params: Array<Params>) {
        status = 2
        log("$name doInBackground started")
        // The casts erase the type parameters so FileTaskRunner can take any task and any
        // parameter array.
        val runner = FileTaskRunner(this as AsyncTaskForFiles<Any, *, Any>, Dispatchers.IO, params as Array<Any>)
        // The runner is invoked as a function with the scope of a coroutine launched on a new
        // main-dispatcher scope.
        CoroutineScope(Dispatchers.Main).launch { runner(this) }
    }

    fun cancel() {
        cancelled = true
        // With no job set, only the flags change.
        job?.cancel(null)
        status = 3
    }

    fun cancelTask() = cancel()
}
