package app.input

import android.net.Uri
import android.view.InputEvent

// Stand-in for the ads SDK's ad-services measurement wrapper (not served), written from IdleCheck,
// InputEventDispatch and UriOpen: measurement is off, so the status is 0 and what is handed in is
// dropped.
class InputHost {
    val preconditions = Preconditions()

    class Preconditions {
        suspend fun awaitIdle(): Int = 0

        suspend fun dispatchInput(uri: Uri, event: InputEvent) {}

        suspend fun openUri(uri: Uri) {}
    }
}
