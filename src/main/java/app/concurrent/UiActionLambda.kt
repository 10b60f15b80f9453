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
 * kind selects the action, and target's type depends on it. 8 to 10 are favourite-list item taps,
 * 2 to 6 and 11 are view clicks, and the rest are handled in invoke.
 */
class UiActionLambda(val kind: Int, val target: Any?) :
    kotlin.jvm.internal.g_2(1), dd.l_2 {

    fun onItemClick(index: Int) {
        var path: String? = null
        when (this.kind) {
            8 -> {
                val fragment = this.target as FavAudioFragment
                val list1 = fragment.fileList
                // The audio list navigates only when the list is non-empty and the tapped item has
                // a url. The photo and video branches navigate even without a path.
                if (list1 != null && !list1.isEmpty() && (list1.get(index) as FileModel).url != null) {
                    val list2 = fragment.fileList
                    if (list2 != null) {
                        val model = list2.get(index) as FileModel?
                        if (model != null) {
                            path = model.url
                        }
                    }
                    // A null path is stored as the text "null", because toString on a null
                    // reference returns that string.
                    AppConstants.lastQuery = path.toString()
                    fragment.navigateTo(LocalAudioActivity::class.java)
                }
            }
            9 -> {
                val fragment = this.target as FavPhotosFragment
                val list3 = fragment.fileList
                if (list3 != null) {
                    val model = list3.get(index) as FileModel?
                    if (model != null) {
                        path = model.url
                    }
                }
                // Photo paths go to lastUrl and video paths to lastTitle, each before navigation.
                AppConstants.lastUrl = path.toString()
                fragment.navigateTo(LocalPhotoActivity::class.java)
            }
            else -> {
                val fragment = this.target as FavVideosFragment
                val files = fragment.fileList
                if (files != null) {
                    val model = files.get(index) as FileModel?
                    if (model != null) {
                        path = model.url
                    }
                }
                AppConstants.lastTitle = path.toString()
                fragment.navigateTo(LocalVideoActivity::class.java)
            }
        }

    }

    fun onClick(view: View) {
        when (this.kind) {
            2 -> (this.target as FavoriteTabLayout).finish()
            3 -> (this.target as RecentTabLayoutActivity).finish()
            // Opens ScreenCast and closes the current ScreenCast screen.
            4 -> (this.target as ScreenCast).navigateToAndFinish(ScreenCast::class.java)
            5 -> {
                val mirroring: ScreenMirroring = this.target as ScreenMirroring
                val linkUrl: String = mirroring.getString(R.string.adLink)
                mirroring.openExternalLink(linkUrl)
            }
            6 -> {
                val activity: BaseActivity = this.target as LocalAudioActivity
                // Without a network, a dialog is shown instead of navigating.
                if (BaseActivity.isNetworkAvailable(activity)) {
                    activity.navigateTo(ScreenCast::class.java)
                } else {
                    activity.showNoNetworkDialog()
                }
            }
            else -> (this.target as FileDetailDialog).N(false, false)
        }

    }

    override fun invoke(p1: Any?): Any? {

        val unit = uc.h_2.a
        val result: Any?
        when (this.kind) {
            0 -> {
                this.invoke(p1 as Throwable?)
                result = unit
            }
            1 -> {
                val entry = p1 as Map.Entry<*, *>
                val view = entry.value as View
                result = vc.m_2.f0(
                    this.target as Collection<*>,
                    m0.k0_2.k(view)
                )
            }
            7 -> {
                val dialog: Dialog = p1 as Dialog
                val activity = this.target as ProActivity
                // The dialog task is posted to the UI thread, so it runs there even if invoke is
                // called elsewhere.
                activity.runOnUiThread(ProDialogTask(dialog, activity, 0))
                result = unit
            }
            8, 9, 10 -> {
                this.onItemClick((p1 as Number).toInt())
                result = unit
            }
            12 -> {
                val collection = this.target as vc.a_2
                // Printing the collection itself as an element would recurse without end, so it is
                // replaced with a fixed label.
                result = if (p1 === collection) "(this Collection)" else p1.toString()
            }
            13 -> result = (this.target as dd.a_2).invoke()
            14 -> {
                val line: String = p1 as String
                result = a1.i_2.k(StringBuilder(), this.target as String, line)
            }
            15 -> result = kd.i_2.J0(this.target as CharSequence, p1 as hd.c_2)
            16 -> {
                // Keeps the copied exception only if it carries the original message.
                val original: Throwable = p1 as Throwable
                val copier = this.target as dd.l_2
                var copied: Any?
                try {
                    val copy = copier.invoke(original) as Throwable
                    copied = copy
                    // The copy is kept only if its message matches the original message or the
                    // original's toString(). Otherwise null is returned.
                    if (original.message != copy.message && copy.message != original.toString()) {
                        copied = null
                    }
                } catch (t: Throwable) {
                    // A failure while copying does not propagate. A uc.f_2 result is mapped to
                    // null below.
                    copied = d8.h_2.i(t)
                }
                result = if (copied is uc.f_2) null else copied as Throwable?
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
                if (cause != null) {
                    (this.target as FileStore).state.e(FailedState(cause))
                }
                val lock: Any = FileStore.activePathsLock
                val store: FileStore = this.target as FileStore
                // activePaths is changed only while holding activePathsLock.
                synchronized(lock) {
                    FileStore.activePaths.remove(store.file().absolutePath)
                }
            }
            17 -> (this.target as td.g_2).b()
            else -> {
                a1.i_2.r(this.target)
                throw NullPointerException()
            }
        }

    }
}
