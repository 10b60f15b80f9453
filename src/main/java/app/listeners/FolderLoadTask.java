/*
 * Builds, in the background, the list of distinct folders holding photos, audio or videos, with
 * the kind fixed by the constructor as 0, 1 or 2. loadFolders reads every row of the matching
 * external media table without any filter. For each row it rebuilds a folder path from the file
 * path (_data) and the bucket name, and keeps only the first FolderModel for each distinct path.
 * onPostExecute passes the list to showFolders, which posts a ScreenUpdateRunnable with a
 * kind-specific code to the activity's UI thread. Each branch casts activity to its kind's class,
 * so the two must match.
 */
package app.listeners;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;


import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.background.AsyncTaskForFolder;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.model.FolderModel;
import com.ixvotro.lgtv.smartview.screenmirroring.views.PhotosActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.AudioActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.VideosActivity;

import java.util.ArrayList;

import text.regex.StringBase;

public final class FolderLoadTask extends AsyncTaskForFolder {

    /**
     * 0 photos, 1 audio, any other value videos.
     */
    public final int kind;
    public final BaseActivity activity;

    public FolderLoadTask(PhotosActivity photosActivity) {
        super("PhotoActivity");
        kind = 0;
        Intrinsics.checkNotNullParameter(photosActivity, "activity");
        activity = photosActivity;
    }

    @Override
    public final ArrayList doInBackground(Object[] params) {
        switch (kind) {
            case 0: return loadFolders((Integer[]) params);
            case 1: return loadFolders((Integer[]) params);
            default: return loadFolders((Integer[]) params);
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (kind) {
            case 0: showFolders((ArrayList) result); return;
            case 1: showFolders((ArrayList) result); return;
            default: showFolders((ArrayList) result); return;
        }
    }

    /**
     * Returns the folders in order of first appearance in the cursor. A null cursor gives an empty
     * list, and a failing row leaves the folders found so far.
     */
    public final ArrayList loadFolders(Integer... params) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(params, "params");
                ArrayList photoFolders = new ArrayList();
                ArrayList photoFolderPaths = new ArrayList();
                Uri photosUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                String[] photoColumns = {"_data", "_display_name", "bucket_display_name", "bucket_id"};
                // No selection is passed, so every image row is scanned. The query is outside the
                // try, so its own exceptions leave the method.
                Cursor cursor = ((PhotosActivity) activity).getContentResolver().query(photosUri, photoColumns, null, null, null);
                try {
                    // A fresh cursor stands before its first row; a null or empty one adds nothing.
                    while (cursor != null && cursor.moveToNext()) {
                        FolderModel folderModel = new FolderModel();
                        String name = null;
                        if (cursor != null) {
                            cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                        }
                        String photoFolderName = cursor == null ? null : cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name"));
                        if (cursor != null) {
                            name = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                        }
                        // Folder path derivation, traced: _data
                        // "/storage/emulated/0/DCIM/Camera/a.jpg" with bucket "Camera", where the
                        // index found is the start of "Camera/", gives prefix
                        // "/storage/emulated/0/DCIM/" and path "/storage/emulated/0/DCIM/Camera/".
                        // If the index is -1 the prefix is empty, giving "Camera/".
                        if (name != null) {
                            int index = StringBase.indexOf(name, photoFolderName + "/", 6);
                            if (index == -1) {
                                name = "";
                            } else {
                                String substring = name.substring(0, index);
                                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                name = substring;
                            }
                        }
                        // String concatenation turns a null prefix or null bucket into the text
                        // "null", e.g. "nullCamera/" when _data is null.
                        String photoFolderPath = name + photoFolderName + "/";
                        // List lookup, linear in the number of folders, so each distinct path is
                        // added once and later rows of the same folder are dropped.
                        if (!photoFolderPaths.contains(photoFolderPath)) {
                            photoFolderPaths.add(photoFolderPath);
                            // name holds the full folder path and path holds the bucket name.
                            folderModel.name = photoFolderPath;
                            folderModel.path = photoFolderName;
                            photoFolders.add(folderModel);
                        } else {
                            int size = photoFolders.size();
                            for (int i = 0; i < size; i++) {
                                if (((FolderModel) photoFolders.get(i)).name.equals(photoFolderPath)) {
                                    // folder already listed
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closing in finally releases the cursor whether the loop ends normally or by
                    // a caught exception.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                return photoFolders;
            case 1:
                Intrinsics.checkNotNullParameter(params, "params");
                ArrayList audioFolders = new ArrayList();
                ArrayList audioFolderPaths = new ArrayList();
                Cursor query = null;
                try {
                    // On Android 10 (Q) and later the audio table is addressed through
                    // getContentUri("external"); older versions use EXTERNAL_CONTENT_URI.
                    Uri audioUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStore.Audio.Media.getContentUri("external") : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    // The audio query goes through the Application's resolver and sits inside the
                    // try, so a failing query yields an empty list.
                    query = ((AudioActivity) activity).getApplication().getContentResolver().query(audioUri, new String[]{"_data", "_display_name", "bucket_display_name", "bucket_id"}, null, null, null);
                    while (query != null && query.moveToNext()) {
                        FolderModel folderModel2 = new FolderModel();
                        String audioFolderName = query == null ? null : query.getString(query.getColumnIndexOrThrow("bucket_display_name"));
                        String data = query == null ? null : query.getString(query.getColumnIndexOrThrow("_data"));
                        if (data != null) {
                            int index = StringBase.indexOf(data, audioFolderName + "/", 6);
                            if (index == -1) {
                                data = "";
                            } else {
                                String substring = data.substring(0, index);
                                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                data = substring;
                            }
                        }
                        // Same derivation and null-to-"null" behaviour as for photos.
                        String audioFolderPath = data + audioFolderName + "/";
                        if (!audioFolderPaths.contains(audioFolderPath)) {
                            audioFolderPaths.add(audioFolderPath);
                            folderModel2.name = audioFolderPath;
                            folderModel2.path = audioFolderName;
                            audioFolders.add(folderModel2);
                        } else {
                            int size = audioFolders.size();
                            for (int i = 0; i < size; i++) {
                                if (((FolderModel) audioFolders.get(i)).name.equals(audioFolderPath)) {
                                    // folder already listed
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (query != null) {
                        query.close();
                    }
                }
                return audioFolders;
            // Handles kind 2 and any other value.
            default:
                Intrinsics.checkNotNullParameter(params, "params");
                ArrayList videoFolders = new ArrayList();
                ArrayList videoFolderPaths = new ArrayList();
                Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                String[] videoColumns = {"_data", "_display_name", "bucket_display_name", "bucket_id"};
                // All video rows, queried outside the try like photos.
                Cursor cursor2 = ((VideosActivity) activity).getContentResolver().query(videoUri, videoColumns, null, null, null);
                try {
                    while (cursor2 != null && cursor2.moveToNext()) {
                        FolderModel folderModel3 = new FolderModel();
                        String name2 = null;
                        if (cursor2 != null) {
                            cursor2.getString(cursor2.getColumnIndexOrThrow("_display_name"));
                        }
                        String videoFolderName = cursor2 == null ? null : cursor2.getString(cursor2.getColumnIndexOrThrow("bucket_display_name"));
                        if (cursor2 != null) {
                            name2 = cursor2.getString(cursor2.getColumnIndexOrThrow("_data"));
                        }
                        if (name2 != null) {
                            int index = StringBase.indexOf(name2, videoFolderName + "/", 6);
                            if (index == -1) {
                                name2 = "";
                            } else {
                                String substring = name2.substring(0, index);
                                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                name2 = substring;
                            }
                        }
                        // Same path rule as the photo branch: the prefix before the bucket name
                        // plus the bucket name and a slash.
                        String videoFolderPath = name2 + videoFolderName + "/";
                        if (!videoFolderPaths.contains(videoFolderPath)) {
                            videoFolderPaths.add(videoFolderPath);
                            folderModel3.name = videoFolderPath;
                            folderModel3.path = videoFolderName;
                            videoFolders.add(folderModel3);
                        } else {
                            int size = videoFolders.size();
                            for (int i = 0; i < size; i++) {
                                if (((FolderModel) videoFolders.get(i)).name.equals(videoFolderPath)) {
                                    // folder already listed
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor2 != null) {
                        cursor2.close();
                    }
                }
                return videoFolders;
        }
    }

    /**
     * Reposts the list to the activity's UI thread with a different code per kind.
     */
    public final void showFolders(ArrayList arrayList) {
        switch (kind) {
            case 0:
                ((PhotosActivity) activity).runOnUiThread(new ScreenUpdateRunnable(arrayList, 16, this));
                return;
            case 1:
                ((AudioActivity) activity).runOnUiThread(new ScreenUpdateRunnable(arrayList, 20, this));
                return;
            default:
                ((VideosActivity) activity).runOnUiThread(new ScreenUpdateRunnable(arrayList, 23, this));
                return;
        }
    }

    /**
     * Audio kind 1; the activity is later cast to AudioActivity.
     */
    public FolderLoadTask(AudioActivity audioActivity) {
        super("AudioActivity");
        kind = 1;
        Intrinsics.checkNotNullParameter(audioActivity, "activity");
        activity = audioActivity;
    }

    /**
     * Video kind 2, served by the default branches.
     */
    public FolderLoadTask(VideosActivity videosActivity) {
        super("VideosActivity");
        kind = 2;
        Intrinsics.checkNotNullParameter(videosActivity, "activity");
        activity = videosActivity;
    }
}
