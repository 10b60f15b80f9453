package app.listeners;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.q_2;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.background.AsyncTaskForFolder;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.model.FolderModel;
import com.ixvotro.lgtv.smartview.screenmirroring.views.PhotosActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.AudioActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.VideosActivity;

import java.util.ArrayList;

import text.regex.StringBase;

/**
 * Builds the list of distinct media folders for photos, audio or video. Kind follows the
 * constructor used (0, 1, 2) and must match the activity cast in each branch.
 */
public final class FolderLoadTask extends AsyncTaskForFolder {

    public final int kind;
    public final BaseActivity activity;

    public FolderLoadTask(PhotosActivity photosActivity) {
        super("PhotoActivity");
        kind = 0;
        Intrinsics.checkNotNullParameter(photosActivity, "activity");
        activity = photosActivity;
    }

    @Override
    public final ArrayList doInBackground(Object[] objArr) {
        switch (kind) {
            case 0: return loadFolders((Integer[]) objArr);
            case 1: return loadFolders((Integer[]) objArr);
            default: return loadFolders((Integer[]) objArr);
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (kind) {
            case 0: showFolders((ArrayList) obj); return;
            case 1: showFolders((ArrayList) obj); return;
            default: showFolders((ArrayList) obj); return;
        }
    }

    /**
     * Scans every row of the collection, with no selection, and keeps one FolderModel per derived
     * folder path, in the order each folder is first seen. Exceptions are printed, and the folders
     * found so far are returned.
     */
    public final ArrayList loadFolders(Integer... numArr) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(numArr, "params");
                ArrayList arrayList = new ArrayList();
                // Folder paths already emitted; a row whose path is already here adds nothing new.
                // contains is a linear search, so the scan grows quadratically with the number of
                // folders.
                ArrayList arrayList2 = new ArrayList();
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                String[] strArr = {"_data", "_display_name", "bucket_display_name", "bucket_id"};
                Cursor cursor = ((PhotosActivity) activity).getContentResolver().query(uri, strArr, null, null, null);
                try {
                    // A fresh cursor stands before its first row; a null or empty one adds nothing.
                    while (cursor != null && cursor.moveToNext()) {
                        FolderModel folderModel = new FolderModel();
                        String name = null;
                        if (cursor != null) {
                            cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                        }
                        String folderName = cursor == null ? null : cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name"));
                        if (cursor != null) {
                            name = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                        }
                        if (name != null) {
                            // Cuts the file path just before the bucket name plus slash, at the
                            // index StringBase.indexOf returns. Example: for
                            // "/storage/emulated/0/DCIM/Camera/a.jpg" with bucket "Camera", a
                            // match at the start of "Camera/" leaves the prefix
                            // "/storage/emulated/0/DCIM/".
                            int index = StringBase.indexOf(name, folderName + "/", 6);
                            if (index == -1) {
                                // With no match the prefix is empty, so the key becomes just the
                                // bucket name and a slash, e.g. "Camera/".
                                name = "";
                            } else {
                                String substring = name.substring(0, index);
                                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                name = substring;
                            }
                        }
                        // Example: prefix "/storage/emulated/0/DCIM/" plus "Camera/" gives
                        // "/storage/emulated/0/DCIM/Camera/". A null bucket name is concatenated
                        // as the text "null".
                        String folderPath = name + folderName + "/";
                        if (!arrayList2.contains(folderPath)) {
                            arrayList2.add(folderPath);
                            // name holds the full folder path and path holds the bucket name;
                            // readers of FolderModel must take them that way round.
                            folderModel.name = folderPath;
                            folderModel.path = folderName;
                            arrayList.add(folderModel);
                        } else {
                            int size = arrayList.size();
                            for (int i = 0; i < size; i++) {
                                if (((FolderModel) arrayList.get(i)).name.equals(folderPath)) {
                                    // folder already listed
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                return arrayList;
            case 1:
                Intrinsics.checkNotNullParameter(numArr, "params");
                ArrayList arrayList3 = new ArrayList();
                ArrayList arrayList4 = new ArrayList();
                Cursor query = null;
                try {
                    // From API 29 the audio collection is taken via getContentUri("external");
                    // older releases use EXTERNAL_CONTENT_URI.
                    Uri uri2 = Build.VERSION.SDK_INT >= 29 ? MediaStore.Audio.Media.getContentUri("external") : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    // The query runs inside the try here, so a failing query yields an empty list.
                    // In the photo and video branches it sits outside and propagates.
                    query = ((AudioActivity) activity).getApplication().getContentResolver().query(uri2, new String[]{"_data", "_display_name", "bucket_display_name", "bucket_id"}, null, null, null);
                    while (query != null && query.moveToNext()) {
                        FolderModel folderModel2 = new FolderModel();
                        String folderName2 = query == null ? null : query.getString(query.getColumnIndexOrThrow("bucket_display_name"));
                        String data = query == null ? null : query.getString(query.getColumnIndexOrThrow("_data"));
                        if (data != null) {
                            // Same prefix derivation as in the photo branch.
                            int index = StringBase.indexOf(data, folderName2 + "/", 6);
                            if (index == -1) {
                                data = "";
                            } else {
                                String substring2 = data.substring(0, index);
                                Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                data = substring2;
                            }
                        }
                        String folderPath2 = data + folderName2 + "/";
                        if (!arrayList4.contains(folderPath2)) {
                            arrayList4.add(folderPath2);
                            folderModel2.name = folderPath2;
                            folderModel2.path = folderName2;
                            arrayList3.add(folderModel2);
                        } else {
                            int size2 = arrayList3.size();
                            for (int i2 = 0; i2 < size2; i2++) {
                                if (((FolderModel) arrayList3.get(i2)).name.equals(folderPath2)) {
                                    // folder already listed
                                }
                            }
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                } finally {
                    if (query != null) {
                        query.close();
                    }
                }
                return arrayList3;
            default:
                Intrinsics.checkNotNullParameter(numArr, "params");
                ArrayList arrayList5 = new ArrayList();
                ArrayList arrayList6 = new ArrayList();
                Uri uri3 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                String[] strArr2 = {"_data", "_display_name", "bucket_display_name", "bucket_id"};
                Cursor cursor2 = ((VideosActivity) activity).getContentResolver().query(uri3, strArr2, null, null, null);
                try {
                    while (cursor2 != null && cursor2.moveToNext()) {
                        FolderModel folderModel3 = new FolderModel();
                        String name2 = null;
                        if (cursor2 != null) {
                            cursor2.getString(cursor2.getColumnIndexOrThrow("_display_name"));
                        }
                        String folderName3 = cursor2 == null ? null : cursor2.getString(cursor2.getColumnIndexOrThrow("bucket_display_name"));
                        if (cursor2 != null) {
                            name2 = cursor2.getString(cursor2.getColumnIndexOrThrow("_data"));
                        }
                        if (name2 != null) {
                            // Same prefix derivation as in the photo branch.
                            int index = StringBase.indexOf(name2, folderName3 + "/", 6);
                            if (index == -1) {
                                name2 = "";
                            } else {
                                String substring3 = name2.substring(0, index);
                                Intrinsics.checkNotNullExpressionValue(substring3, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                name2 = substring3;
                            }
                        }
                        String folderPath3 = name2 + folderName3 + "/";
                        if (!arrayList6.contains(folderPath3)) {
                            arrayList6.add(folderPath3);
                            folderModel3.name = folderPath3;
                            folderModel3.path = folderName3;
                            arrayList5.add(folderModel3);
                        } else {
                            int size3 = arrayList5.size();
                            for (int i3 = 0; i3 < size3; i3++) {
                                if (((FolderModel) arrayList5.get(i3)).name.equals(folderPath3)) {
                                    // folder already listed
                                }
                            }
                        }
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                } finally {
                    if (cursor2 != null) {
                        cursor2.close();
                    }
                }
                return arrayList5;
        }
    }

    /**
     * Delivers the folder list to the owning activity on that activity's UI thread.
     */
    public final void showFolders(ArrayList arrayList) {
        switch (kind) {
            case 0:
                ((PhotosActivity) activity).runOnUiThread(new q_2(arrayList, 16, this));
                return;
            case 1:
                ((AudioActivity) activity).runOnUiThread(new q_2(arrayList, 20, this));
                return;
            default:
                ((VideosActivity) activity).runOnUiThread(new q_2(arrayList, 23, this));
                return;
        }
    }

    public FolderLoadTask(AudioActivity audioActivity) {
        super("AudioActivity");
        kind = 1;
        Intrinsics.checkNotNullParameter(audioActivity, "activity");
        activity = audioActivity;
    }

    public FolderLoadTask(VideosActivity videosActivity) {
        super("VideosActivity");
        kind = 2;
        Intrinsics.checkNotNullParameter(videosActivity, "activity");
        activity = videosActivity;
    }
}
