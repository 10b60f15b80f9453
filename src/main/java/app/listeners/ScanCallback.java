/*
 * When the media scanner reports completion, hands the file given at construction to the stored
 * callback, ignoring the path and Uri the scanner passes in.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public final class ScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final kotlin.jvm.functions.Function1 callback;
    public final File file;

    public ScanCallback(File file, WhiteBoardCallback whiteBoardCallback) {
        this.file = file;
        this.callback = whiteBoardCallback;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
        this.callback.invoke(this.file);
    }
}
