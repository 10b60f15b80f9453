package app.dialog.listeners

import android.view.View
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants
import com.ixvotro.lgtv.smartview.screenmirroring.views.WhiteBoard
import com.ixvotro.lgtv.smartview.screenmirroring.views.dialogs.WhiteBoardAlert
import ui.binding.WhiteBoardBinding

/**

 * A class representing a click listener for the White Board Alert.
 *
 * This class is used to handle the click events on the White Board Alert's views.
 * It allows the WhiteBoardAlert to perform certain actions when specific views are clicked.
 *
 * @property alert The WhiteBoard Alert instance associated with the click listener.
 * @property mode The mode of the WhiteBoardAlertClickListener. It determines the behavior when a view is clicked.
 *
 * The mode can have the following values:
 * 0 - Apply the selected image and dismiss
 * Default case - Dismiss
 */
class WhiteBoardAlertClickListener(private val alert: WhiteBoardAlert, private val mode: Int) : (View) -> Unit {

    override fun invoke(p1: View) {
        onClick(p1)
    }

    fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Outside a WhiteBoard host this mode does nothing, not even alert.dismissDialog.
                if (alert.activity is WhiteBoard) {
                    // selectedPosition is used as a drawable resource id. When it is null the
                    // image is left unchanged and alert.dismissDialog is still called.
                    AppConstants.selectedPosition?.let {
                        (alert.activity as WhiteBoard).binding.imageView.setImageResource(it)
                    }
                    alert.dismissDialog(false, false)
                }
            }

            else -> {
                alert.dismissDialog(false, false)
            }
        }
    }
}
