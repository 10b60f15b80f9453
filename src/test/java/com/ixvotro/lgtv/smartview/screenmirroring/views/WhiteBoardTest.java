/*
 * Tests the WhiteBoard drawing screen through its view binding. Tools are chosen with button
 * clicks, and strokes are fed to the canvas as synthetic touch events. Results are read from the
 * canvas's historyIndex and history list. A save is observed through ShadowMediaScannerConnection,
 * which records the paths given to the media scanner; each scan's completion is then played by
 * hand through ScanCallback and WhiteBoardCallback to get either the toast or the share chooser.
 * Choosing a template goes through a confirmation dialog before the background image changes.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.general.OnSingleClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import app.listeners.ScanCallback;
import app.listeners.WhiteBoardCallback;
import ui.binding.WhiteBoardBinding;

@RunWith(RobolectricTestRunner.class)
public class WhiteBoardTest {
    /**
     * The activity under test, built fresh for every test.
     */
    private WhiteBoard board;
    /**
     * Binding taken from the board after setup; it gives direct access to the tool buttons, the
     * canvas and the lists.
     */
    private WhiteBoardBinding b;

    @Before
    public void open() {
        // lastClickTime is static, so a click from an earlier test could put the first tap here
        // inside the guard window, and that tap would be dropped.
        OnSingleClickListener.lastClickTime = 0;
        // visible() attaches the window so that views are measured and laid out; RecyclerView
        // holders only exist after layout, and the save test compares the bitmap's size with
        // llView's width and height.
        board = Robolectric.buildActivity(WhiteBoard.class).setup().visible().get();
        // Runs any work posted during creation before the binding is read.
        shadowOf(Looper.getMainLooper()).idle();
        b = board.getBinding();
    }

    private void touch(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are the same, and the meta state is 0; the event goes through
        // dispatchTouchEvent, so the canvas's own touch handling processes it as it would on a
        // device.
        b.wbCanvas.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /**
     * One down, move and up sequence, which the canvas turns into one finished shape.
     */
    private void stroke(float x1, float y1, float x2, float y2) {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        touch(MotionEvent.ACTION_MOVE, x2, y2);
        touch(MotionEvent.ACTION_UP, x2, y2);
    }

    /**
     * The scanner shadow is reset first, so the first recorded path is the file this click saved;
     * idling runs the posted save. If nothing was scanned, next() throws NoSuchElementException.
     */
    private File save(View button) {
        ShadowMediaScannerConnection.reset();
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
    }

    @Test
    public void penRedRectangleAndTextWithUndoRedo() {
        b.wbpen.performClick();
        stroke(10, 10, 60, 60);
        b.brush.performClick();
        assertEquals(View.VISIBLE, b.showRV.getVisibility());
        b.clrecycleview.findViewHolderForAdapterPosition(16).itemView.performClick();
        // The color held at adapter position 16 must become the canvas's stroke color.
        assertEquals(Color.parseColor("#FE0000"), b.wbCanvas.getPaintStrokeColor());
        b.wbRectangle.performClick();
        stroke(80, 80, 160, 160);
        assertEquals(3, b.wbCanvas.historyIndex);

        b.wbText.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText text = sheet.findViewById(R.id.etText);
        EditText size = sheet.findViewById(R.id.etFontSize);
        // The font size is filled in but the text is still empty, so Apply must flag the text
        // field as required and keep the sheet open.
        size.setText("24");
        sheet.findViewById(R.id.btnApply).performClick();
        assertEquals(board.getString(R.string.field_required), String.valueOf(text.getError()));
        assertTrue(sheet.isShowing());
        text.setText("hello");
        // "." does not parse as a size, so the size field now fails with the same required-field
        // message.
        size.setText(".");
        sheet.findViewById(R.id.btnApply).performClick();
        assertEquals(board.getString(R.string.field_required), String.valueOf(size.getError()));
        assertTrue(sheet.isShowing());
        size.setText("24");
        sheet.findViewById(R.id.btnApply).performClick();
        assertFalse(sheet.isShowing());
        // After Apply, a single tap places the text at that point and adds one history entry.
        touch(MotionEvent.ACTION_DOWN, 40, 200);
        touch(MotionEvent.ACTION_UP, 40, 200);
        assertEquals(4, b.wbCanvas.historyIndex);
        // history.get(3) is the fourth entry, which matches historyIndex 4.
        assertEquals("hello", b.wbCanvas.history.get(3).text);

        b.wbUndo.performClick();
        assertEquals(3, b.wbCanvas.historyIndex);
        b.wbRedo.performClick();
        // One undo followed by two redos: only one step can be redone, so the index stops at 4 and
        // does not reach 5.
        b.wbRedo.performClick();
        assertEquals(4, b.wbCanvas.historyIndex);
        // Five undos starting from 4 end at 1, not at -1, so undo stops before the first entry.
        for (int i = 0; i < 5; i++) b.wbUndo.performClick();
        assertEquals(1, b.wbCanvas.historyIndex);
    }

    @Test
    public void saveWritesTheBoardAsJpegAndShareSendsIt() throws Exception {
        // As on a device, the public Pictures folder lies under the external storage root, which
        // the file provider's paths name (Robolectric keeps the two apart).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        b.wbRectangle.performClick();
        stroke(20, 20, 100, 100);
        File saved = save(b.wbDownload);
        // The expected folder is the app-named subfolder of the public Pictures directory.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), board.getString(R.string.app_name));
        assertEquals(dir, saved.getParentFile());
        assertTrue(saved.getName().matches("Mirror-\\d+\\.jpg"));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the image header; this is enough to prove that the saved
        // JPEG has the pixel size of llView.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), bounds);
        assertEquals(b.llView.getWidth(), bounds.outWidth);
        assertEquals(b.llView.getHeight(), bounds.outHeight);
        // The left tool panel must be showing again once the save has finished.
        assertEquals(View.VISIBLE, b.llLeft.getVisibility());
        // Robolectric's scanner records the file; its completion is played here.
        new ScanCallback(saved, new WhiteBoardCallback(board, 1)).onScanCompleted(saved.getPath(), null);
        assertEquals(board.getString(R.string.save_successfully), ShadowToast.getTextOfLatestToast());

        File shared = save(b.wbShare);
        // The same callback with 0 instead of 1 takes the share path, which starts a chooser
        // instead of showing a toast.
        new ScanCallback(shared, new WhiteBoardCallback(board, 0)).onScanCompleted(shared.getPath(), null);
        Intent chooser = shadowOf(board).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // A content URI together with the read-grant flag lets the receiving app open the image
        // through the file provider without access to the file path.
        assertEquals("content", stream.getScheme());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading through the content resolver proves that the provider maps the URI to the saved
        // file, byte for byte.
        try (InputStream in = board.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(shared.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void templateBecomesTheBackground() {
        b.wbLayout.performClick();
        assertEquals(View.VISIBLE, b.showLayout.getVisibility());
        // Picking the template at adapter position 1 hides the template list and posts a
        // confirmation dialog, so the looper is idled before the dialog is looked up.
        b.clLayoutRecycleview.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, b.showLayout.getVisibility());
        Dialog alert = ShadowDialog.getLatestDialog();
        alert.findViewById(R.id.yesBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Two loads of the same drawable resource share one constant state, so equal constant
        // states show that the background came from R.drawable.football.
        assertEquals(board.getDrawable(R.drawable.football).getConstantState(), b.bgImage.getDrawable().getConstantState());
    }
}
