/*
 * Runs one of two steps of casting the photo list, with the step fixed by which constructor built
 * the instance. Step 0 walks the static PhotosActivity.photoList. It publishes each photo's
 * picturePath through the application's WebHost, stores the returned URL and an "image/png"
 * MediaInfo on that FileModel, and writes the model back into the list. It then posts a step-1
 * instance to the UI thread. Step 1 dismisses the dialog, copies the activity's selectedIndex into
 * the shared static AppConstants.layoutType and navigates to PhotoCastPlayer, so it runs only
 * after every URL is set.
 */
package app.listeners;

import android.app.Application;
import android.app.Dialog;
import android.util.Log;

import com.connectsdk.core.MediaInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.general.ApplicationClass;
import com.ixvotro.lgtv.smartview.screenmirroring.model.FileModel;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.general.WebHost;
import com.ixvotro.lgtv.smartview.screenmirroring.views.PhotosActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.castPlayers.PhotoCastPlayer;

import java.util.ArrayList;
import java.util.Iterator;

public final class CastPhotosRunnable implements Runnable {

    /**
     * 0 runs the publishing step; any other value opens the player. It is set only by the
     * constructors, and their argument order picks it.
     */
    public final int mode;
    public final Dialog dialog;
    public final PhotosActivity activity;

    /**
     * Dialog-first argument order gives mode 1, the UI-thread step posted at the end of castToTv.
     */
    public CastPhotosRunnable(Dialog dialog, PhotosActivity photosActivity) {
        mode = 1;
        this.dialog = dialog;
        this.activity = photosActivity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        PhotosActivity photosActivity = this.activity;
        Dialog dialog = this.dialog;
        switch (mode) {
            case 0:
                castToTv(photosActivity, dialog);
                return;
            default:
                openPlayer(dialog, photosActivity);
                return;
        }
    }

    /**
     * Does nothing if the activity is already finishing or photoList is null. If the application
     * is not an ApplicationClass, webHost is null and every entry is left as it was, but step 1 is
     * still posted.
     */
    private void castToTv(PhotosActivity photosActivity, Dialog dialog) {
        Intrinsics.checkNotNullParameter(photosActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        ApplicationClass applicationClass;
        WebHost webHost;
        if (!photosActivity.isFinishing()) {
            Application application = photosActivity.getApplication();
            if (application instanceof ApplicationClass) {
                applicationClass = (ApplicationClass) application;
            } else {
                applicationClass = null;
            }
            if (applicationClass != null) {
                webHost = applicationClass.getGetWebHost();
            } else {
                webHost = null;
            }
            ArrayList photoList = PhotosActivity.photoList;
            if (photoList != null) {
                int index = 0;
                Iterator it = photoList.iterator();
                while (it.hasNext()) {
                    Object item = it.next();
                    int nextIndex = index + 1;
                    // Guards the running position against int overflow past Integer.MAX_VALUE
                    // before it is used as a list index.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    } else {
                        FileModel fileModel = (FileModel) item;
                        if (webHost != null) {
                            fileModel.url = webHost.putFile(fileModel.picturePath);
                            Log.i("TAG", "castToTv: url =" + fileModel.url);
                            String url = fileModel.url;
                            MediaInfo build;
                            // When putFile yields no URL, mediaInfo is set to null, replacing any
                            // earlier value.
                            if (url != null) {
                                build = new MediaInfo.Builder(url, "image/png").setTitle("Image").setDescription("Local Image").setIcon("https://images.example/app-icon.png").build();
                            } else {
                                build = null;
                            }
                            fileModel.mediaInfo = build;
                            // The static field is read again and the write is skipped if it is
                            // null; the entry is replaced at the same position it was read from.
                            ArrayList currentPhotoList = PhotosActivity.photoList;
                            if (currentPhotoList != null) {
                                currentPhotoList.set(index, fileModel);
                            }
                        }
                        index = nextIndex;
                    }
                }
                // Checked again because publishing every file can take a while and the activity
                // may have finished meanwhile; in that case the player is never opened.
                if (!photosActivity.isFinishing()) {
                    photosActivity.runOnUiThread(new CastPhotosRunnable(dialog, photosActivity));
                }
            }
        }
    }

    /**
     * Dismisses the dialog only while it is showing, then stores the activity's selectedIndex in
     * the shared AppConstants.layoutType before starting PhotoCastPlayer.
     */
    private static void openPlayer(Dialog dialog, PhotosActivity photosActivity) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(photosActivity, "this$0");
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        boolean enabled = AppConstants.enabled;
        AppConstants.layoutType = photosActivity.selectedIndex;
        photosActivity.navigateTo(PhotoCastPlayer.class);
    }

    /**
     * Activity-first argument order gives mode 0, the publishing step.
     */
    public CastPhotosRunnable(PhotosActivity photosActivity, Dialog dialog) {
        mode = 0;
        this.activity = photosActivity;
        this.dialog = dialog;
    }
}
