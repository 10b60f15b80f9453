/*
 * Dispatches a tap in the file-detail dialog to one of four actions chosen by the constructor's
 * mode, and only for a host activity that is a PhotosActivity, VideosActivity or AudioActivity.
 * Mode 0 hands the dialog's file back to the host. Mode 1 adds or removes the file's absolute path
 * in a per-media-type JSON list kept in the host's session preferences. Mode 2 stores the file's
 * path in an AppConstants field and opens the matching local player, and any other mode starts
 * casting. The listener keeps no state of its own: it reads the dialog's activity, file and
 * isFavorite, and writes to preferences and static AppConstants fields. Each handled branch ends
 * with dialog.dismissDialog(false, false).
 */
package app.dialog.listeners

import android.view.View
import app.activity.handlers.AudioActionHandler
import app.activity.handlers.AudioDialogShower
import app.activity.handlers.VideoActionHandler
import app.activity.handlers.VideoDialogShower
import app.listeners.DialogShowCallback
import app.listeners.PhotoActionCallback
import com.connectsdk.core.SubtitleInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixvotro.lgtv.smartview.screenmirroring.R
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants
import com.ixvotro.lgtv.smartview.screenmirroring.model.FileModel
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.showToast
import com.ixvotro.lgtv.smartview.screenmirroring.views.PhotosActivity
import com.ixvotro.lgtv.smartview.screenmirroring.views.ScreenCast
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.AudioActivity
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.LocalAudioActivity
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.VideosActivity
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.localPlayers.LocalPhotoActivity
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.localPlayers.LocalVideoActivity
import com.ixvotro.lgtv.smartview.screenmirroring.views.dialogs.OpenDetailDialog
import kotlin.jvm.internal.Ref

/**

 * A class representing a click listener for the OpenDetailDialog.
 *
 * This class is used to handle the click events on the OpenDetailDialog's views.
 * It allows the OpenDetailDialog to perform certain actions when specific views are clicked.
 *
 * @property dialog The OpenDetailDialog instance associated with the click listener.
 * @property mode The mode of the OpenDetailClickListener. It determines the behavior when a view is clicked.

 * The mode can have the following values:
 * 0 - Hand the file to the hosting activity
 * 1 - Add to or remove from Favourites
 * 2 - Open in the local player
 * Default case - Screen cast
 */
class OpenDetailClickListener(private val dialog: OpenDetailDialog, private val mode: Int) : (View) -> Unit {

    /**
     * Implementing the function type lets an instance be passed wherever a (View) -> Unit click
     * handler is expected; the tapped view is forwarded, but onClick never reads it.
     */
    override fun invoke(p1: View) {
        onClick(p1)
    }

    fun onClick(view: View) {
        // Every mode handles only PhotosActivity, VideosActivity and AudioActivity. For any other
        // host it returns before dialog.dismissDialog, so nothing happens at all.
        when (mode) {
            // Mode 0 only forwards the dialog's file to the host's showFileDetailDialog, and the
            // host's runtime type decides which of the three casts is used.
            0 -> {
                if (dialog.activity is PhotosActivity) {
                    // A null file skips the handoff, but dialog.dismissDialog below is still called.
                    dialog.file?.let {
                        (dialog.activity as PhotosActivity).showFileDetailDialog(it)
                    }
                } else if (dialog.activity is VideosActivity) {
                    dialog.file?.let {
                        (dialog.activity as VideosActivity).showFileDetailDialog(it)
                    }
                } else if (dialog.activity is AudioActivity) {
                    dialog.file?.let {
                        (dialog.activity as AudioActivity).showFileDetailDialog(it)
                    }
                } else
                    return
                dialog.dismissDialog(false, false)
            }

            // Mode 1 toggles membership in the favourites list for the host's media type. The
            // photo, video and audio branches differ only in the preference key (photo, video,
            // audio), the removal callback type and the toast text. isFavorite picks the
            // direction, and storage is left untouched when the file, its absolutePath or the
            // host's sessionManager is null.
            1 -> {
                if (dialog.activity is PhotosActivity) {
                    // Comparing with true treats a null isFavorite like false, so an unknown state
                    // takes the add path below.
                    if (dialog.isFavorite == true) {
                        run {
                            (dialog.activity as PhotosActivity).run {
                                // Each let in this chain stops both the removal and the callback
                                // at the first null among file, absolutePath and sessionManager;
                                // dialog.dismissDialog still runs afterwards.
                                dialog.file?.let { file ->
                                    file.absolutePath?.let { absolutePathOfPictures ->
                                        sessionManager?.let { sm ->
                                            val callback = PhotoActionCallback(this, 1)

                                            val preferences = sm.preferences
                                            // getString falls back to the empty string when the
                                            // key has never been written, and the branch below
                                            // treats that as nothing to remove.
                                            val data = preferences.getString("photo", "")

                                            // Remove the file from the stored favourites
                                            if (data?.isEmpty() != true) {
                                                // The anonymous TypeToken subclass keeps the generic
                                                // element type, so Gson builds FileModel objects
                                                // rather than generic maps for each array element.
                                                val ListType2 = object : TypeToken<java.util.ArrayList<FileModel>>() {}
                                                // A stored null also enters this branch. Gson
                                                // returns null for a null string, and the elvis then
                                                // falls back to an empty list, so an empty JSON
                                                // array is written back.
                                                val pictures: java.util.ArrayList<FileModel> = Gson().fromJson(data, ListType2) ?: java.util.ArrayList()
                                                // Entries are matched by picturePath against the
                                                // file's absolutePath, and only the first match is
                                                // taken out. For a stored list [A, B, B] where B
                                                // matches, index is 1 and [A, B] is written back.
                                                // With no match, index stays -1 and the unchanged
                                                // list is rewritten.
                                                var index = pictures.indexOfFirst { it.picturePath == absolutePathOfPictures }
                                                if (index != -1) {
                                                    pictures.removeAt(index)
                                                }
                                                val favoriteDevicesString = Gson().toJson(pictures)
                                                // apply updates the in-memory preferences at once
                                                // and commits to disk in the background, so a read
                                                // right after this call already sees the new list.
                                                preferences.edit().putString("photo", favoriteDevicesString).apply()
                                            }
                                            // The callback is built on the host with argument 1.
                                            // It is invoked with true whenever the let chain
                                            // reaches it, whether or not a matching entry existed
                                            // or the stored string was empty.
                                            callback.invoke(true)
                                        }
                                    }
                                }
                            }
                        }
                    } else {

                        // This is the add path. The outer run's receiver is not used, because the
                        // inner block recasts dialog.activity to PhotosActivity.
                        dialog.activity.run {
                            (dialog.activity as PhotosActivity).run {
                                dialog.file?.let { file ->
                                    file.absolutePath?.let { absolutePathOfPictures ->
                                        sessionManager?.let { sm ->

                                            val preferences = sm.preferences
                                            val data = preferences.getString("photo", "")

                                            // An empty stored string starts a new one-element
                                            // list; anything else is parsed and the new entry
                                            // appended. No check for an existing entry is made, so
                                            // adding the same path twice stores it twice.
                                            if (data?.isEmpty() == true) {
                                                val pictures = java.util.ArrayList<FileModel>()
                                                // New entries carry the absolute path, with null as
                                                // the first argument and 1 as the third; the video
                                                // and audio branches use the same shape.
                                                pictures.add(FileModel(null, absolutePathOfPictures, 1))
                                                val favoriteDevicesString = Gson().toJson(pictures)
                                                preferences.edit().putString("photo", favoriteDevicesString).apply()
                                            } else {
                                                val ListType2 = object : TypeToken<java.util.ArrayList<FileModel>>() {}
                                                val pictures: java.util.ArrayList<FileModel>? = Gson().fromJson(data, ListType2)
                                                pictures?.add(FileModel(null, absolutePathOfPictures, 1))
                                                val favoriteDevicesString = Gson().toJson(pictures)
                                                preferences.edit().putString("photo", favoriteDevicesString).apply()
                                            }

                                        }
                                    }
                                }
                            }

                            (dialog.activity as PhotosActivity).run {
                                // The toast sits outside the let chain, so it is shown even when
                                // nothing was stored because file, absolutePath or sessionManager
                                // was null. The photo branch uses a literal message, while the
                                // video and audio branches read R.string.added_successfully.
                                this@run.showToast("Added Successfully")
                            }
                        }
                    }
                } else if (dialog.activity is VideosActivity) {
                    // Video favourites follow the same remove/add logic as photos, under the video
                    // key and with a VideoActionHandler in place of a PhotoActionCallback.
                    if (dialog.isFavorite == true) {
                        run {
                            (dialog.activity as VideosActivity).run {
                                dialog.file?.let { file ->
                                    file.absolutePath?.let { absolutePathOfVideo ->
                                        sessionManager?.let { sm ->
                                            val handler = VideoActionHandler(this, 1)
                                            val preferences = sm.preferences
                                            val data = preferences.getString("video", "")

                                            // Remove the file from the stored favourites
                                            if (data?.isEmpty() != true) {
                                                val ListType2 = object : TypeToken<java.util.ArrayList<FileModel>>() {}
                                                val videos: java.util.ArrayList<FileModel> = Gson().fromJson(data, ListType2) ?: java.util.ArrayList()
                                                // Matching is again on picturePath, here against the
                                                // video's absolute path, and only the first match is
                                                // removed.
                                                var index = videos.indexOfFirst { it.picturePath == absolutePathOfVideo }
                                                if (index != -1) {
                                                    videos.removeAt(index)
                                                }
                                                val favoriteDevicesString = Gson().toJson(videos)
                                                preferences.edit().putString("video", favoriteDevicesString).apply()
                                            }
                                            // Invoked with true once the let chain is passed,
                                            // whether or not a stored entry was removed.
                                            handler.invoke(true)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        dialog.activity.run {
                            (dialog.activity as VideosActivity).run {
                                dialog.file?.let { file ->
                                    file.absolutePath?.let { absolutePathOfVideo ->
                                        sessionManager?.let { sm ->

                                            val preferences = sm.preferences
                                            val data = preferences.getString("video", "")
                                            // The same empty-or-append rule as the photo branch
                                            // applies: an empty string gives a fresh list,
                                            // otherwise the entry is appended to the parsed one.
                                            if (data?.isEmpty() == true) {
                                                val videos = java.util.ArrayList<FileModel>()
                                                videos.add(FileModel(null, absolutePathOfVideo, 1))
                                                val favoriteDevicesString = Gson().toJson(videos)
                                                preferences.edit().putString("video", favoriteDevicesString).apply()
                                            } else {
                                                val ListType2 = object : TypeToken<java.util.ArrayList<FileModel>>() {}
                                                val videos: java.util.ArrayList<FileModel>? = Gson().fromJson(data, ListType2)
                                                videos?.add(FileModel(null, absolutePathOfVideo, 1))
                                                val favoriteDevicesString = Gson().toJson(videos)
                                                preferences.edit().putString("video", favoriteDevicesString).apply()
                                            }
                                        }
                                    }
                                }
                            }
                            (dialog.activity as VideosActivity).run {
                                // Shown whether or not the let chain above stored anything.
                                this@run.showToast(getString(R.string.added_successfully))
                            }
                        }
                    }
                } else if (dialog.activity is AudioActivity) {
                    // Audio favourites repeat the video logic under the audio key, with an
                    // AudioActionHandler as the removal callback.
                    if (dialog.isFavorite == true) {
                        run {
                            (dialog.activity as AudioActivity).run {
                                dialog.file?.let { file ->
                                    file.absolutePath?.let { absolutePathOfAudio ->
                                        sessionManager?.let { sm ->
                                            val handler = AudioActionHandler(this, 1)
                                            val preferences = sm.preferences
                                            val data = preferences.getString("audio", "")
                                            // Remove the file from the stored favourites
                                            if (data?.isEmpty() != true) {
                                                val ListType2 = object : TypeToken<java.util.ArrayList<FileModel>>() {}
                                                val audios: java.util.ArrayList<FileModel> = Gson().fromJson(data, ListType2) ?: java.util.ArrayList()
                                                var index = audios.indexOfFirst { it.picturePath == absolutePathOfAudio }
                                                if (index != -1) {
                                                    audios.removeAt(index)
                                                }
                                                val favoriteDevicesString = Gson().toJson(audios)
                                                preferences.edit().putString("audio", favoriteDevicesString).apply()
                                            }
                                            handler.invoke(true)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        dialog.activity.run {
                            (dialog.activity as AudioActivity).run {
                                dialog.file?.let { file ->
                                    file.absolutePath?.let { absolutePathOfAudio ->
                                        sessionManager?.let { sm ->

                                            val preferences = sm.preferences
                                            val data = preferences.getString("audio", "")
                                            if (data?.isEmpty() == true) {
                                                val audios = java.util.ArrayList<FileModel>()
                                                audios.add(FileModel(null, absolutePathOfAudio, 1))
                                                val favoriteDevicesString = Gson().toJson(audios)
                                                preferences.edit().putString("audio", favoriteDevicesString).apply()
                                            } else {
                                                val ListType2 = object : TypeToken<java.util.ArrayList<FileModel>>() {}
                                                val audios: java.util.ArrayList<FileModel>? = Gson().fromJson(data, ListType2)
                                                audios?.add(FileModel(null, absolutePathOfAudio, 1))
                                                val favoriteDevicesString = Gson().toJson(audios)
                                                preferences.edit().putString("audio", favoriteDevicesString).apply()
                                            }
                                        }
                                    }
                                }
                            }
                            (dialog.activity as AudioActivity).run {
                                this@run.showToast(getString(R.string.added_successfully))
                            }
                        }
                    }
                } else
                    return

                // Dismissal comes after any preference write and after the toast or callback, for
                // each of the three hosts and for both the add and the remove path.
                dialog.dismissDialog(false, false)
            }

            // Mode 2 passes the file's path property, not its absolutePath, through a static
            // AppConstants field that is set before navigating. Each host uses its own field:
            // photos set lastQuery, videos lastUrl and audio lastTitle. A null file skips both
            // steps, but the dialog is still dismissed.
            2 -> {
                if (dialog.activity is PhotosActivity) {
                    dialog.file?.let {
                        (dialog.activity as PhotosActivity).run {
                            AppConstants.lastQuery = it.path
                            this.navigateTo(LocalPhotoActivity::class.java)
                        }
                    }
                } else if (dialog.activity is VideosActivity) {
                    dialog.file?.let {
                        (dialog.activity as VideosActivity).run {
                            AppConstants.lastUrl = it.path
                            this.navigateTo(LocalVideoActivity::class.java)
                        }
                    }
                } else if (dialog.activity is AudioActivity) {
                    dialog.file?.let {
                        (dialog.activity as AudioActivity).run {
                            AppConstants.lastTitle = it.path
                            this.navigateTo(LocalAudioActivity::class.java)
                        }
                    }
                } else
                    return
                dialog.dismissDialog(false, false)
            }

            else -> {
                // Any other mode starts casting. Each host checks the network first and then
                // whether AppConstants.connectedDevice is set. With no network the no-network
                // dialog appears; with a network but no device the user is sent to ScreenCast;
                // with both, a please-wait dialog is shown with a host-specific callback. The
                // photo branch builds no subtitle information.
                if (dialog.activity is PhotosActivity) {
                    (dialog.activity as PhotosActivity).run {
                        if (BaseActivity.isNetworkAvailable(this)) {
                            if (AppConstants.connectedDevice != null) {
                                this.showPleaseWaitDialog(DialogShowCallback(this))
                            } else {
                                this.navigateTo(ScreenCast::class.java)
                            }
                        } else {
                            this.showNoNetworkDialog()
                        }
                    }
                } else if (dialog.activity is VideosActivity) {
                    (dialog.activity as VideosActivity).run {
                        if (BaseActivity.isNetworkAvailable(this)) {
                            if (AppConstants.connectedDevice != null) {

                                // Ref.ObjectRef is a mutable holder whose element starts as null.
                                // The same holder object is handed to VideoDialogShower, so the
                                // shower sees the builder assigned below.
                                val subtitleInfo: Ref.ObjectRef<SubtitleInfo.Builder> =
                                    Ref.ObjectRef()

                                // connectedDevice is read again here, and the builder is assigned
                                // only inside this let, so element stays null if the field is null
                                // at this read.
                                AppConstants.connectedDevice?.let {
                                    // A device that reports the WebVTT subtitle capability gets a
                                    // .vtt source; any other device gets a .srt source.
                                    if (it.hasCapability("MediaPlayer.Subtitle.WebVTT")) {
                                        subtitleInfo.element =
                                            SubtitleInfo.Builder("http://connectsdk.com/ConnectSDK.vtt")
                                    } else {
                                        subtitleInfo.element =
                                            SubtitleInfo.Builder("http://connectsdk.com/ConnectSDK.srt")
                                    }
                                    // The safe calls chain the label and language setters on the
                                    // builder held in element; their return values are not kept.
                                    subtitleInfo.element?.setLabel("English")?.setLanguage("en")
                                }

                                this.showPleaseWaitDialog(VideoDialogShower(this, subtitleInfo))
                            } else {
                                this.navigateTo(ScreenCast::class.java)
                            }
                        } else {
                            this.showNoNetworkDialog()
                        }
                    }
                } else if (dialog.activity is AudioActivity) {
                    (dialog.activity as AudioActivity).run {

                        if (BaseActivity.isNetworkAvailable(this)) {
                            if (AppConstants.connectedDevice != null) {

                                // The audio branch builds subtitle information the same way as the
                                // video branch and hands the holder to AudioDialogShower.
                                val subtitleInfo: Ref.ObjectRef<SubtitleInfo.Builder> =
                                    Ref.ObjectRef()

                                AppConstants.connectedDevice?.let {
                                    if (it.hasCapability("MediaPlayer.Subtitle.WebVTT")) {
                                        subtitleInfo.element =
                                            SubtitleInfo.Builder("http://connectsdk.com/ConnectSDK.vtt")
                                    } else {
                                        subtitleInfo.element =
                                            SubtitleInfo.Builder("http://connectsdk.com/ConnectSDK.srt")
                                    }
                                    subtitleInfo.element?.setLabel("English")?.setLanguage("en")
                                }

                                this.showPleaseWaitDialog(AudioDialogShower(this, subtitleInfo))

                            } else {
                                this.navigateTo(ScreenCast::class.java)
                            }
                        } else {
                            this.showNoNetworkDialog()
                        }
                    }
                } else
                    return
                // Runs for each of the three hosts whichever step the network and device checks
                // chose, so the detail dialog closes behind the please-wait dialog, the no-network
                // dialog or the ScreenCast screen.
                dialog.dismissDialog(false, false)
            }
        }
    }
}
