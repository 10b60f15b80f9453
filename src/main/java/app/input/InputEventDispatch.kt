/*
 * Hands the event and its URI to the owner's preconditions' dispatchInput, suspending until that
 * call returns.
 */
package app.input

import android.net.Uri
import android.view.InputEvent

class InputEventDispatch(val owner: InputHost, val uri: Uri, val event: InputEvent) {
    suspend operator fun invoke() {
        owner.preconditions.dispatchInput(uri, event)
    }
}
