/*
 * run prepares a whole media list for casting and then moves to the player screen. Kind 5 reads
 * the audio list and any other kind reads the videos list. The same kind picks the MIME type, the
 * description, the index field and the player.
 */
package app.listeners;

import android.app.Dialog;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.SubtitleInfo;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.general.ApplicationClass;
import com.ixvotro.lgtv.smartview.screenmirroring.model.FileModel;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.general.WebHost;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.AudioActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.VideosActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.castPlayers.AudioCastPlayer;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.castPlayers.VideoCastPlayer;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

/**
 * Runnables that R8 merged into one class. 5 (audio) and 6 (videos), as CastPhotosRunnable does for
 * photos: each file of the screen's list is registered with the app's WebHost and given a MediaInfo
 * with its URL and the subtitle the caller built; then the please-wait dialog closes, the tapped
 * index is handed over and the cast player opens.
 */
public final class CastMediaRunnable implements Runnable {
    public final Object activity;
    public final Ref.ObjectRef subtitle;
    public final Dialog dialog;
    public final int kind;

    public CastMediaRunnable(Object activity, Ref.ObjectRef subtitle, Dialog dialog, int kind) {
        this.activity = activity;
        this.subtitle = subtitle;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        BaseActivity host = (BaseActivity) activity;
        // A finishing screen stops everything: the dialog is left as it is and no player opens.
        if (host.isFinishing()) {
            return;
        }
        // Without the application class's WebHost, or with no list, the files are not prepared,
        // but the dialog still closes and the player still opens.
        WebHost webHost = host.getApplication() instanceof ApplicationClass ? ((ApplicationClass) host.getApplication()).getGetWebHost() : null;
        ArrayList<FileModel> list = kind == 5 ? AudioActivity.sharedAudioList : VideosActivity.sharedVideoList;
        if (webHost != null && list != null) {
            // The subtitle builder is read once and built again for each file, so each MediaInfo
            // gets its own SubtitleInfo. A null builder means no subtitle.
            SubtitleInfo.Builder builder = (SubtitleInfo.Builder) subtitle.element;
            for (FileModel fileModel : list) {
                // The file's url is replaced by the address the WebHost returns for its path, and
                // that address is what the MediaInfo points to.
                fileModel.url = webHost.putFile(fileModel.picturePath);
                MediaInfo.Builder info = new MediaInfo.Builder(fileModel.url, kind == 5 ? "audio/mp3" : "video/mp4")
                        .setTitle(fileModel.pictureName).setDescription(kind == 5 ? "Local Audio" : "Local Video");
                if (builder != null) {
                    info.setSubtitleInfo(builder.build());
                }
                fileModel.mediaInfo = info.build();
            }
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (kind == 5) {
            // The selected index is stored in AppConstants.currentTab for audio and in columnCount
            // for videos before the player opens.
            AppConstants.currentTab = ((AudioActivity) activity).selectedIndex;
            host.navigateTo(AudioCastPlayer.class);
        } else {
            AppConstants.columnCount = ((VideosActivity) activity).selectedIndex;
            host.navigateTo(VideoCastPlayer.class);
        }
    }
}
