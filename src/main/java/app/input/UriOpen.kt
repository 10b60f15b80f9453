/*
 * Asks the owner's preconditions to open the URI, suspending until that call returns.
 */
package app.input

import android.net.Uri

class UriOpen(val owner: InputHost, val uri: Uri) {
    suspend operator fun invoke() {
        owner.preconditions.openUri(uri)
    }
}
