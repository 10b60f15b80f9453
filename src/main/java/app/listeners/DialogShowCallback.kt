package app.listeners

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import com.ixvotro.lgtv.smartview.screenmirroring.views.PhotosActivity

internal class DialogShowCallback(
    private val activity: PhotosActivity,
) : (Any?) -> Unit {
    /**
     * The argument must be a Dialog. After 2000 ms (2 s), CastPhotosRunnable runs on the main
     * thread with this dialog.
     */
    override fun invoke(arg: Any?) {
        val dialogPermission = arg as Dialog
        dialogPermission.show()
        // Continue on the main thread once the dialog has been visible for a while
        Handler(Looper.getMainLooper()).postDelayed(
            CastPhotosRunnable(activity, dialogPermission),
            2000
        )
    }
}
