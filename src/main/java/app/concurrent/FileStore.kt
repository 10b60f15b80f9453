/*
 * Pairs a file producer with a state flow that starts at null; the file is produced anew on each
 * file() call rather than cached, and activePaths with its lock is shared by every instance in the
 * process.
 */
package app.concurrent

import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File

/**
 * DataStore's single-process file store as far as UiActionLambda's kind 0 (its completion
 * handler) reaches it: the file it owns, its state, and the paths that stores of this process hold.
 */
class FileStore(private val produceFile: () -> File) {
    val state = MutableStateFlow<Any?>(null)

    fun file(): File = produceFile()

    companion object {
        @JvmField
        val activePaths = mutableSetOf<String>()

        @JvmField
        val activePathsLock = Any()
    }
}

/** The state of a store that closed with an error. */
class FailedState(val cause: Throwable)
