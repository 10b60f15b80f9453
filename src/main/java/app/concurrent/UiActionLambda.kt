/*
 * Bundles many small callbacks into one function object: kind selects the behaviour and target
 * holds the object it acts on. The untyped invoke dispatches on kind. Kinds 8 to 10 are list item
 * taps that open a local player, and kinds 2 to 6 and 11 are view clicks. Kind 7 posts a dialog
 * task on the activity's UI thread, and 0 and 17 are completion handlers. Kinds 1 and 12 to 16
 * compute a value, such as a transition-name check, a string, or a copied exception. Item taps
 * store the chosen path in a shared AppConstants field before opening the player activity.
 */
package app.concurrent

import android.app.Dialog
import android.view.View
import com.ixvotro.lgtv.smartview.screenmirroring.R
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants
import com.ixvotro.lgtv.smartview.screenmirroring.model.FileModel
import com.ixvotro.lgtv.smartview.screenmirroring.views.FavoriteTabLayout
import com.ixvotro.lgtv.smartview.screenmirroring.views.RecentTabLayoutActivity
import com.ixvotro.lgtv.smartview.screenmirroring.views.ScreenCast
import com.ixvotro.lgtv.smartview.screenmirroring.views.ScreenMirroring
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.LocalAudioActivity
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.ProActivity
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.fragments.FavAudioFragment
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.fragments.FavPhotosFragment
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.fragments.FavVideosFragment
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.localPlayers.LocalPhotoActivity
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.localPlayers.LocalVideoActivity
import com.ixvotro.lgtv.smartview.screenmirroring.views.dialogs.FileDetailDialog
import app.activity.handlers.ProDialogTask

/**
 * target's type depends on kind and is cast without a check, so a wrong pairing fails with
 * ClassCastException when the callback runs.
 */
class UiActionLambda(val kind: Int, val target: Any?) :
    kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    fun onItemClick(index: Int) {
        // path stays null when the list or the model is missing. path.toString() then stores the
        // text "null".
        var path: String? = null
        when (this.kind) {
            8 -> {
                val fragment = this.target as FavAudioFragment
                val files = fragment.fileList
                // The audio list navigates only when the list is non-empty and the tapped item has
                // a path. The photo and video branches navigate even without a path.
                if (files != null && !files.isEmpty() && (files.get(index) as FileModel).picturePath != null) {
                    val currentFiles = fragment.fileList
                    if (currentFiles != null) {
                        val model = currentFiles.get(index) as FileModel?
                        if (model != null) {
                            path = model.picturePath
                        }
                    }
                    // Audio paths are stored in lastTitle before LocalAudioActivity is opened.
                    AppConstants.lastTitle = path.toString()
                    fragment.openActivity(LocalAudioActivity::class.java)
                }
            }
            9 -> {
                val fragment = this.target as FavPhotosFragment
                val files = fragment.fileList
                if (files != null) {
                    val model = files.get(index) as FileModel?
                    if (model != null) {
                        path = model.picturePath
                    }
                }
                // Photo paths go to lastQuery and video paths to lastUrl, as the detail menu hands
                // them to the players, each before navigation.
                AppConstants.lastQuery = path.toString()
                fragment.openActivity(LocalPhotoActivity::class.java)
            }
            else -> {
                // Kind 10, and any other kind that reaches this branch, treats target as
                // FavVideosFragment.
                val fragment = this.target as FavVideosFragment
                val files = fragment.fileList
                if (files != null) {
                    val model = files.get(index) as FileModel?
                    if (model != null) {
                        path = model.picturePath
                    }
                }
                AppConstants.lastUrl = path.toString()
                fragment.openActivity(LocalVideoActivity::class.java)
            }
        }

    }

    fun onClick(view: View) {
        // Kinds 2 and 3 finish their tab screens, and 4 calls navigateToAndFinish on ScreenCast.
        // Kind 11, and any unlisted kind, falls to the else branch and dismisses a
        // FileDetailDialog with both flags false.
        when (this.kind) {
            2 -> (this.target as FavoriteTabLayout).finish()
            3 -> (this.target as RecentTabLayoutActivity).finish()
            4 -> (this.target as ScreenCast).navigateToAndFinish(ScreenCast::class.java)
            5 -> {
                val mirroring: ScreenMirroring = this.target as ScreenMirroring
                // Kind 5 opens the link stored in the adLink string resource.
                val linkUrl: String = mirroring.getString(R.string.adLink)
                mirroring.openExternalLink(linkUrl)
            }
            6 -> {
                val activity: BaseActivity<*> = this.target as LocalAudioActivity
                // Kind 6 opens ScreenCast only when a network is available; otherwise it shows the
                // no-network dialog.
                if (BaseActivity.isNetworkAvailable(activity)) {
                    activity.navigateTo(ScreenCast::class.java)
                } else {
                    activity.showNoNetworkDialog()
                }
            }
            else -> (this.target as FileDetailDialog).dismissDialog(false, false)
        }

    }

    override fun invoke(p1: Any?): Any? {

        val unit = Unit
        val result: Any?
        when (this.kind) {
            0 -> {
                this.invoke(p1 as Throwable?)
                result = unit
            }
            1 -> {
                // Kind 1 is a predicate over map entries. It is true when the transition name of
                // the entry's view is contained in target.
                val entry = p1 as Map.Entry<*, *>
                val view = entry.value as View
                result = (this.target as Collection<*>).contains(
                    androidx.core.view.ViewCompat.getTransitionName(view)
                )
            }
            7 -> {
                val dialog: Dialog = p1 as Dialog
                val activity = this.target as ProActivity
                // Posting through runOnUiThread lets this callback be invoked from any thread.
                // ProDialogTask receives the dialog, the activity and mode 0.
                activity.runOnUiThread(ProDialogTask(dialog, activity, 0))
                result = unit
            }
            8, 9, 10 -> {
                this.onItemClick((p1 as Number).toInt())
                result = unit
            }
            12 -> {
                val collection = this.target as kotlin.collections.AbstractCollection<*>
                // Kind 12 renders one element of target. It writes "(this Collection)" for the
                // collection itself, so a collection that contains itself does not recurse.
                result = if (p1 === collection) "(this Collection)" else p1.toString()
            }
            13 -> result = (this.target as () -> Any?).invoke()
            14 -> {
                val line: String = p1 as String
                // Kind 14 prefixes each line with the target string. For example, target "  " and
                // line "a" give "  a".
                result = (this.target as String) + line
            }
            // Kind 15 returns the part of target covered by the range, including both ends. For
            // example, range 1..3 of "abcde" gives "bcd".
            15 -> result = (this.target as CharSequence).substring(p1 as IntRange)
            16 -> {
                // Keeps the copied exception only if it carries the original message.
                val original: Throwable = p1 as Throwable
                val copier = this.target as (Any?) -> Any?
                var copied: Any?
                try {
                    val copy = copier.invoke(original) as Throwable
                    copied = copy
                    // A copy whose message equals original.toString() is also kept. A copy is
                    // rejected only when its message matches neither the original's message nor
                    // its toString().
                    if (original.message != copy.message && copy.message != original.toString()) {
                        copied = null
                    }
                } catch (t: Throwable) {
                    // A failure while copying does not propagate: the result is null.
                    copied = null
                }
                result = copied as Throwable?
            }
            2, 3, 4, 5, 6, 11 -> {
                this.onClick(p1 as View)
                result = unit
            }
            else -> {
                this.invoke(p1 as Throwable?)
                result = unit
            }
        }

        return result
    }

    fun invoke(cause: Throwable?) {
        when (this.kind) {
            0 -> {
                // A null cause leaves state as it is. The path is removed from activePaths in
                // either case.
                if (cause != null) {
                    (this.target as FileStore).state.value = FailedState(cause)
                }
                // activePaths belongs to FileStore's companion and is shared by all stores, so the
                // removal is done under activePathsLock.
                val lock: Any = FileStore.activePathsLock
                val store: FileStore = this.target as FileStore
                synchronized(lock) {
                    FileStore.activePaths.remove(store.file().absolutePath)
                }
            }
            // Kind 17 releases one permit whatever cause is passed, including null.
            17 -> (this.target as kotlinx.coroutines.sync.Semaphore).release()
            else -> {
                throw NullPointerException()
            }
        }

    }
}
