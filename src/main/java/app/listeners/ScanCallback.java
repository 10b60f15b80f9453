package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.views.WhiteBoard;

import java.io.File;
import java.util.Objects;

/**
 * Hands the scanned file back to a callback once the media scanner finishes.
 */
public final class ScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final kotlin.jvm.functions.Function1 callback;
    public final File file;

    public ScanCallback(File file, WhiteBoardCallback whiteBoardCallback) {
        this.file = file;
        this.callback = whiteBoardCallback;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
        int i = WhiteBoard.DEFAULT_TOOL;
        Objects.toString(uri);
        boolean debug = AppConstants.DEBUG;
        this.callback.invoke(this.file);
    }
}
