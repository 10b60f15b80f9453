/*
 * Serves media-store queries from real files under a temporary folder. install creates that folder
 * and registers the provider, and file writes files whose bytes are derived from the name while
 * recording their durations. query walks the folder, keeps the files whose type matches the URI
 * and whose path contains the selection text, and fills only the requested columns. root and
 * durations are static and shared between those calls, so install must run before file or query.
 */
package standin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the device's media store (authority "media"): the images, audio and video
 * collections list the real files under a folder, answering the projection and the
 * "_data like ?" selection the app's load tasks use.
 */
public final class MediaStoreStandIn extends ContentProvider {
    /**
     * Replaced by every install; file and query both read it.
     */
    public static File root;
    /**
     * Keyed by full path, so a duration follows its file; it is never cleared between installs.
     */
    private static final Map<String, String> durations = new HashMap<>();

    /** Registers the provider over a fresh folder; add files with {@link #file}. */
    public static File install(Context context) {
        // The nanoTime suffix gives each install an empty folder, so files from earlier tests are
        // never listed.
        root = new File(context.getCacheDir(), "media-" + System.nanoTime());
        root.mkdirs();
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create("media");
        return root;
    }

    /**
     * Writes a media file of the given size (its bytes follow from its name) under folder/name; the
     * store answers the given duration (ms) for it.
     */
    public static File file(String folder, String name, int size, int duration) throws IOException {
        File file = new File(new File(root, folder), name);
        file.getParentFile().mkdirs();
        byte[] bytes = new byte[size];
        // Byte i is the low 8 bits of the name's hashCode plus i, so different names give
        // different content and tests can compare the bytes.
        for (int i = 0; i < size; i++) bytes[i] = (byte) (name.hashCode() + i);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        durations.put(file.getPath(), String.valueOf(duration));
        return file;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // The second path segment picks the collection; for example, a path of
        // external/video/media gives "video". A shorter path gives "", which matches no file.
        String kind = uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(1) : "";
        // The "%" wildcards are dropped and the rest is matched as a substring of the path, so no
        // argument matches every file.
        String filter = args != null && args.length > 0 ? args[0].replace("%", "") : "";
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File file : files(root)) {
            String name = file.getName().toLowerCase();
            // Only the extension decides the type: .mp4 is video, .mp3 is audio, and anything else
            // counts as images.
            String type = name.endsWith(".mp4") ? "video" : name.endsWith(".mp3") ? "audio" : "images";
            if (!type.equals(kind) || !file.getPath().contains(filter)) continue;
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case "_data": row[i] = file.getPath(); break;
                    case "_display_name": row[i] = file.getName(); break;
                    // Size and duration are returned as strings, as the columns are filled.
                    case "_size": row[i] = String.valueOf(file.length()); break;
                    case "bucket_display_name": row[i] = file.getParentFile().getName(); break;
                    // The bucket id is the hash of the parent path, so files in the same folder
                    // share one id.
                    case "bucket_id": row[i] = String.valueOf(file.getParent().hashCode()); break;
                    case "duration": row[i] = durations.get(file.getPath()); break;
                    default: row[i] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    /**
     * This walks the folder recursively and sorts each level, so rows come in a stable path order;
     * a missing or unreadable folder yields an empty list.
     */
    private static List<File> files(File dir) {
        List<File> out = new ArrayList<>();
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return out;
        java.util.Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) out.addAll(files(child));
            else out.add(child);
        }
        return out;
    }

    /**
     * The provider only answers queries: creation always succeeds, and the type, insert, delete
     * and update calls change nothing.
     */
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
