/*
 * Works as a click lambda for a list item. It passes the position captured when the listener was
 * made to the adapter's listener, so the adapter's callback decides what a tap does.
 */
package app.ui.click

import android.view.View
import com.ixvotro.lgtv.smartview.screenmirroring.adapter.PhotoCastAdapter
import com.ixvotro.lgtv.smartview.screenmirroring.adapter.VideoRecycleView

class AdapterSingleClickListener(
    val adapter: Any,
    val position: Int,
    val kind: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Kind 0 casts adapter to PhotoCastAdapter and any other kind to VideoRecycleView, so a
        // mismatched pair throws ClassCastException.
        when (kind) {
            0 -> (adapter as PhotoCastAdapter).listener.invoke(position)
            else -> (adapter as VideoRecycleView).listener.invoke(position)
        }
    }
}
