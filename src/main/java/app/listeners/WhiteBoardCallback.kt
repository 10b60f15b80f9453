/*
 * Serves the WhiteBoard screen in four roles picked by kind. Kinds 0 and 1 receive a finished
 * image File: kind 0 shares it through a chooser and kind 1 confirms a save with a toast. Kind 2
 * receives a position in colorModels and applies that color to the paint view. Any other kind
 * receives a position in layoutModels, stores that layout's img value and opens a WhiteBoardAlert.
 * invoke does the argument cast, and onItemSelected and onFileReady check kind again, so a direct
 * call with an unexpected kind takes their else branch.
 */
package app.listeners

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import com.ixvotro.lgtv.smartview.screenmirroring.R
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants
import com.ixvotro.lgtv.smartview.screenmirroring.views.WhiteBoard
import com.ixvotro.lgtv.smartview.screenmirroring.views.dialogs.WhiteBoardAlert
import java.io.File

internal class WhiteBoardCallback(
    private val board: WhiteBoard,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            // The argument type must match the kind: a File for 0 and 1 and a Number otherwise, or
            // the cast throws.
            0, 1 -> onFileReady(arg as File)
            2 -> onItemSelected((arg as Number).toInt())
            else -> onItemSelected((arg as Number).toInt())
        }
    }

    fun onItemSelected(position: Int): Unit {
        when (kind) {
            2 -> {
                board.colorModels[position].javaClass.apply {
                    // The position indexes board.colorModels, and that entry's img is used as the
                    // stroke color.
                    board.binding.paintView.setPaintStrokeColor(board.colorModels[position].img)
                    // The preview tint is read back from paintView rather than from the model, so
                    // it shows the color the paint view actually holds.
                    board.binding.colorPreview.setColorFilter(board.binding.paintView.getPaintStrokeColor())
                    board.binding.toolHint.visibility = View.INVISIBLE
                }
            }
            else -> {
                // Stores the layout model's img value, not the index, in the shared AppConstants
                // field.
                AppConstants.selectedPosition = board.layoutModels[position].img
                // Hides the layout picker before the alert opens over the board.
                board.binding.showLayout.visibility = View.INVISIBLE
                val whiteBoardAlert = WhiteBoardAlert()

                // Dismiss an alert that is still shown before showing the new one
                if (board.supportFragmentManager.findFragmentByTag(WhiteBoardAlert::class.java.getSimpleName()) != null) {
                    // Lookup and show use the same class-name tag, so this finds an alert left
                    // open by an earlier selection.
                    val f = board.supportFragmentManager.findFragmentByTag(WhiteBoardAlert::class.java.getSimpleName())
                    (f as WhiteBoardAlert).dismissDialog(false, false)
                }

                try {
                    whiteBoardAlert.showDialog(
                        board.supportFragmentManager,
                        WhiteBoardAlert::class.java.getSimpleName()
                    )
                } catch (exp: Exception) {
                    exp.printStackTrace()
                    // Dismisses only an alert that got attached, so a failed show leaves no
                    // fragment behind.
                    if (whiteBoardAlert.isAdded)
                        whiteBoardAlert.dismissDialog(false, false)
                }
            }

        }
    }

    fun onFileReady(file: File): Unit {
        when (kind) {
            0 -> {
                val intent = Intent(Intent.ACTION_SEND)
                // A content URI from the manifest's file provider, readable by the chosen app only
                val uri = FileProvider.getUriForFile(board, board.packageName + ".fileprovider", file)
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                // Without this flag the app picked in the chooser could not open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                board.startActivity(
                    Intent.createChooser(
                        intent,
                        board.getString(R.string.share_whiteboard_image)
                    )
                )
            }
            else -> {
                // Kind 1 reaches here, as does any kind other than 0 if onFileReady is called
                // directly.
                Toast.makeText(
                    board,
                    board.getString(R.string.save_successfully),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
