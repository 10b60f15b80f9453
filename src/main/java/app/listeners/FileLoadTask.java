/*
 * Loads photo, audio or video entries from the device media store in the background and hands the
 * result to the owning activity's UI thread. The constructor fixes the kind: photos 0, audio 1,
 * videos 2. doInBackground calls loadFiles, which queries the matching external media table for
 * rows whose _data path contains the filter text and builds one FileModel per row. onPostExecute
 * passes the list to showResults, which posts a ScreenUpdateRunnable with a kind-specific code to
 * the activity. Each branch casts activity to the class for its kind, so the stored activity's
 * type must match kind.
 */
package app.listeners;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;


import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.background.AsyncTaskForFiles;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.model.FileModel;
import com.ixvotro.lgtv.smartview.screenmirroring.views.PhotosActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.AudioActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.VideosActivity;

import java.io.File;
import java.util.ArrayList;

public final class FileLoadTask extends AsyncTaskForFiles {

    /**
     * 0 photos, 1 audio, any other value videos; set only by the constructor that matches the
     * activity type.
     */
    public final int kind;
    public final BaseActivity activity;
    /**
     * Placed between % signs in a SQL LIKE pattern: "Camera" becomes "%Camera%" and matches any
     * path containing Camera. A null filter becomes the literal text "%null%", and % or _ inside
     * it act as wildcards.
     */
    public final String filter;

    public FileLoadTask(PhotosActivity photosActivity, String str) {
        super("PhotoActivity");
        kind = 0;
        Intrinsics.checkNotNullParameter(photosActivity, "activity");
        activity = photosActivity;
        filter = str;
    }

    @Override
    public final ArrayList doInBackground(Object[] params) {
        switch (kind) {
            case 0: return loadFiles((Integer[]) params);
            case 1: return loadFiles((Integer[]) params);
            default: return loadFiles((Integer[]) params);
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (kind) {
            case 0: showResults((ArrayList) result); return;
            case 1: showResults((ArrayList) result); return;
            default: showResults((ArrayList) result); return;
        }
    }

    /**
     * Returns an empty list when the query returns null. When a row fails partway, the exception
     * is printed and the rows already read are still returned.
     */
    public final ArrayList loadFiles(Integer... params) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(params, "params");
                ArrayList photos = new ArrayList();
                Uri photosUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                String[] photoColumns = {"_data", "_display_name", "_size"};
                String photoPattern = "%" + filter + "%";
                // The photo query runs before the try, so an exception from the query itself is
                // not caught here and leaves the method.
                Cursor cursor = ((PhotosActivity) activity).getContentResolver().query(photosUri, photoColumns, "_data like ? ", new String[]{photoPattern}, null);
                try {
                    // A fresh cursor stands before its first row; a null or empty one adds nothing.
                    while (cursor != null && cursor.moveToNext()) {
                        FileModel fileModel = new FileModel(null, null, 255);
                        fileModel.pictureName = cursor == null ? null : cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                        fileModel.picturePath = cursor == null ? null : cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                        fileModel.pictureSize = cursor == null ? null : cursor.getString(cursor.getColumnIndexOrThrow("_size"));
                        String photoPath = fileModel.picturePath;
                        // The File is built only when a path exists; creating it does not touch
                        // the disk.
                        fileModel.file = photoPath != null ? new File(photoPath) : null;
                        photos.add(fileModel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closing in finally releases the cursor after success and after a caught
                    // failure.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                return photos;
            case 1:
                Intrinsics.checkNotNullParameter(params, "params");
                ArrayList audios = new ArrayList();
                Uri audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                String[] audioColumns = {"_data", "_display_name", "_size", "duration"};
                String audioPattern = "%" + filter + "%";
                Cursor cursor2 = null;
                try {
                    // Unlike the photo and video queries, this one goes through the Application's
                    // content resolver and sits inside the try, so a failing query yields an empty
                    // list.
                    cursor2 = ((AudioActivity) activity).getApplication().getContentResolver().query(audioUri, audioColumns, "_data like ? ", new String[]{audioPattern}, null);
                    while (cursor2 != null && cursor2.moveToNext()) {
                        FileModel fileModel2 = new FileModel(null, null, 255);
                        fileModel2.pictureName = cursor2 == null ? null : cursor2.getString(cursor2.getColumnIndexOrThrow("_display_name"));
                        fileModel2.picturePath = cursor2 == null ? null : cursor2.getString(cursor2.getColumnIndexOrThrow("_data"));
                        fileModel2.pictureSize = cursor2 == null ? null : cursor2.getString(cursor2.getColumnIndexOrThrow("_size"));
                        String audioPath = fileModel2.picturePath;
                        fileModel2.file = audioPath != null ? new File(audioPath) : null;
                        // Only audio and video rows carry a duration; photo models leave it unset.
                        fileModel2.duration = cursor2 == null ? null : cursor2.getString(cursor2.getColumnIndexOrThrow("duration"));
                        audios.add(fileModel2);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                } finally {
                    if (cursor2 != null) {
                        cursor2.close();
                    }
                }
                return audios;
            // Handles kind 2 and any other value.
            default:
                Intrinsics.checkNotNullParameter(params, "params");
                ArrayList videos = new ArrayList();
                Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                String[] videoColumns = {"_data", "_display_name", "_size", "duration"};
                String videoPattern = "%" + filter + "%";
                // As with photos, the query sits outside the try, so its own exceptions propagate.
                Cursor cursor3 = ((VideosActivity) activity).getContentResolver().query(videoUri, videoColumns, "_data like ? ", new String[]{videoPattern}, null);
                try {
                    while (cursor3 != null && cursor3.moveToNext()) {
                        FileModel fileModel3 = new FileModel(null, null, 255);
                        fileModel3.pictureName = cursor3 == null ? null : cursor3.getString(cursor3.getColumnIndexOrThrow("_display_name"));
                        fileModel3.picturePath = cursor3 == null ? null : cursor3.getString(cursor3.getColumnIndexOrThrow("_data"));
                        fileModel3.pictureSize = cursor3 == null ? null : cursor3.getString(cursor3.getColumnIndexOrThrow("_size"));
                        String videoPath = fileModel3.picturePath;
                        fileModel3.file = videoPath != null ? new File(videoPath) : null;
                        fileModel3.duration = cursor3 == null ? null : cursor3.getString(cursor3.getColumnIndexOrThrow("duration"));
                        videos.add(fileModel3);
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                } finally {
                    if (cursor3 != null) {
                        cursor3.close();
                    }
                }
                return videos;
        }
    }

    /**
     * Runs on the thread that called onPostExecute and reposts the list to the activity's UI
     * thread, tagged with a different code for each kind.
     */
    public final void showResults(ArrayList arrayList) {
        switch (kind) {
            case 0:
                ((PhotosActivity) activity).runOnUiThread(new ScreenUpdateRunnable(arrayList, 15, this));
                return;
            case 1:
                ((AudioActivity) activity).runOnUiThread(new ScreenUpdateRunnable(arrayList, 19, this));
                return;
            default:
                ((VideosActivity) activity).runOnUiThread(new ScreenUpdateRunnable(arrayList, 22, this));
                return;
        }
    }

    /**
     * Audio kind 1; the activity is later cast to AudioActivity.
     */
    public FileLoadTask(AudioActivity audioActivity, String str) {
        super("AudioActivity");
        kind = 1;
        Intrinsics.checkNotNullParameter(audioActivity, "activity");
        activity = audioActivity;
        filter = str;
    }

    /**
     * Video kind 2, served by the default branches.
     */
    public FileLoadTask(VideosActivity videosActivity, String str) {
        super("VideosActivity");
        kind = 2;
        Intrinsics.checkNotNullParameter(videosActivity, "activity");
        activity = videosActivity;
        filter = str;
    }
}
