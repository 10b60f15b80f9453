/*
 * Handles clicks on the whiteboard's controls: the action code given at construction picks one
 * branch of onClick, and every branch works on the same WhiteBoard through its WhiteBoardBinding.
 * Size actions set the brush and change which of three size icons is marked. Drawer actions pick
 * the canvas DrawingTool, and panel actions toggle showRV and showLayout, using integer fields on
 * the whiteboard as open flags. Other actions undo and redo through the canvas history, post
 * drawing tasks to the UI thread, finish or recreate the activity, or build the text bottom sheet.
 * toolType is the shared state: the default branch sets it to 1 with a white stroke, and the
 * drawer and text actions restore defaultColor and set it back to 0.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;
import com.ixvotro.lgtv.smartview.screenmirroring.views.WhiteBoard;
import com.ixvotro.lgtv.smartview.screenmirroring.views.drawingviews.CanvasView;

import java.util.List;

import ui.binding.BottomSheetBinding;
import ui.binding.WhiteBoardBinding;
import drawing.DrawingTool;
import com.google.android.material.bottomsheet.BottomSheetDialog;

// Drawing interaction
public final class WhiteBoardClickListener implements View.OnClickListener {
    /**
     * Values 0 to 15 have their own cases; any other value falls to the default branch, which
     * switches to a white freehand stroke.
     */
    public final int action;
    /**
     * Each branch first passes this to checkNotNullParameter, which throws if it is null, and then
     * reads and changes its fields and binding.
     */
    public final WhiteBoard board;

    public WhiteBoardClickListener(WhiteBoard whiteBoard, int action) {
        this.action = action;
        this.board = whiteBoard;
    }

    @Override
    public final void onClick(View view) {
        final DrawingTool FREEHAND;
        // FREEHAND names the PEN tool, which action 3 and the default branch share.
        FREEHAND = DrawingTool.PEN;
        // Only action 5 uses i: it stays 0 unless that action shows its panel, in which case it
        // becomes 1 and is stored as the new strokeSize.
        int i = 0;
        // The switch on action runs exactly one branch, and each branch ends in a return or, for
        // action 14, possibly a throw.
        WhiteBoard whiteBoard = this.board;
        switch (this.action) {
            case 0: {
                int defaultTool = WhiteBoard.DEFAULT_TOOL;
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                // Action 0 picks the smallest brush, 10, against 50 for action 8 and 100 for
                // action 9; each of these branches loads the _xuan drawable for its own icon and
                // the plain drawable for the other two.
                whiteBoard.setBrushSize(10.0f);
                ImageView smallSizeIcon = ((WhiteBoardBinding) whiteBoard.getBinding()).vsmallDaxio;
                // checkNotNullExpressionValue throws if the binding field is null, naming the
                // field in the message.
                Intrinsics.checkNotNullExpressionValue(smallSizeIcon, "binding.vsmallDaxio");
                AppExtKt.loadImageRes(smallSizeIcon, R.drawable.icon_daxiao1_xuan);
                ImageView mediumSizeIcon = ((WhiteBoardBinding) whiteBoard.getBinding()).medDaxio;
                Intrinsics.checkNotNullExpressionValue(mediumSizeIcon, "binding.medDaxio");
                AppExtKt.loadImageRes(mediumSizeIcon, R.drawable.icon_daxiao2);
                ImageView largeSizeIcon = ((WhiteBoardBinding) whiteBoard.getBinding()).larDaxio;
                Intrinsics.checkNotNullExpressionValue(largeSizeIcon, "binding.larDaxio");
                AppExtKt.loadImageRes(largeSizeIcon, R.drawable.icon_daxiao3);

                (((WhiteBoardBinding) whiteBoard.getBinding()).colorIcon).setColorFilter(((WhiteBoardBinding) whiteBoard.getBinding()).canvasView.getPaintStrokeColor());
                ((WhiteBoardBinding) whiteBoard.getBinding()).showRV.setVisibility(View.INVISIBLE);
                ((WhiteBoardBinding) whiteBoard.getBinding()).showLayout.setVisibility(View.INVISIBLE);
                // After the icons, colorIcon is tinted with the current stroke colour and both
                // panels are hidden; in toolType 1, whose stroke is white, that tint is replaced
                // by -16777216, the ARGB int 0xFF000000, opaque black.
                if (whiteBoard.toolType == 1) {
                    (((WhiteBoardBinding) whiteBoard.getBinding()).colorIcon).setColorFilter(-16777216);
                    return;
                }
                return;
            }

            case 1: {
                int defaultTool = WhiteBoard.DEFAULT_TOOL;
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                // Leaving toolType 1 puts defaultColor back as the stroke colour and resets the
                // mode to 0; in any other mode only the icon is re-tinted to the current colour.
                if (whiteBoard.toolType == 1) {
                    (((WhiteBoardBinding) whiteBoard.getBinding()).canvasView).setPaintStrokeColor(whiteBoard.defaultColor);
                    // With toolType back at 0, a later size action tints the icon with the
                    // restored colour instead of black.
                    whiteBoard.toolType = 0;
                } else {
                    (((WhiteBoardBinding) whiteBoard.getBinding()).colorIcon).setColorFilter(((WhiteBoardBinding) whiteBoard.getBinding()).canvasView.getPaintStrokeColor());
                }
                // Actions 1, 2, 3 and 15 all run this reset and the setDrawMode call before
                // choosing a drawer; action 1 chooses RECTANGLE.
                whiteBoard.setDrawMode();
                (((WhiteBoardBinding) whiteBoard.getBinding()).canvasView).setDrawer(DrawingTool.RECTANGLE);
                return;
            }
            case 2: {
                int defaultTool = WhiteBoard.DEFAULT_TOOL;
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                if (whiteBoard.toolType == 1) {
                    (((WhiteBoardBinding) whiteBoard.getBinding()).canvasView).setPaintStrokeColor(whiteBoard.defaultColor);
                    whiteBoard.toolType = 0;
                } else {
                    (((WhiteBoardBinding) whiteBoard.getBinding()).colorIcon).setColorFilter(((WhiteBoardBinding) whiteBoard.getBinding()).canvasView.getPaintStrokeColor());
                }
                // Action 2 chooses ELLIPSE after the same steps.
                whiteBoard.setDrawMode();
                (((WhiteBoardBinding) whiteBoard.getBinding()).canvasView).setDrawer(DrawingTool.ELLIPSE);
                return;
            }
            case 3: {
                int defaultTool = WhiteBoard.DEFAULT_TOOL;
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                if (whiteBoard.toolType == 1) {
                    (((WhiteBoardBinding) whiteBoard.getBinding()).canvasView).setPaintStrokeColor(whiteBoard.defaultColor);
                    whiteBoard.toolType = 0;
                } else {
                    (((WhiteBoardBinding) whiteBoard.getBinding()).colorIcon).setColorFilter(((WhiteBoardBinding) whiteBoard.getBinding()).canvasView.getPaintStrokeColor());
                }
                // Action 3 returns to freehand PEN drawing and keeps the restored colour, not the
                // white stroke of the default branch.
                whiteBoard.setDrawMode();
                (((WhiteBoardBinding) whiteBoard.getBinding()).canvasView).setDrawer(FREEHAND);
                return;
            }
            case 4: {
                int defaultTool = WhiteBoard.DEFAULT_TOOL;
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                // runOnUiThread runs the task at once when called on the UI thread, where click
                // handlers run, so exceptions from WhiteBoardDrawTask type 1 land in this catch
                // too; a message is shown as a toast, and an exception with a null message is
                // dropped.
                try {
                    whiteBoard.runOnUiThread(new WhiteBoardDrawTask(whiteBoard, 1));
                    return;
                } catch (Exception e) {
                    String message = e.getMessage();
                    if (message != null) {
                        AppExtKt.showToast(whiteBoard, message);
                        return;
                    }
                    return;
                }
            }
            case 5: {
                int defaultTool = WhiteBoard.DEFAULT_TOOL;
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                // Action 5 first hides showLayout, so only one panel is open, and then toggles
                // showRV with strokeSize as its open flag.
                View layoutPanel = ((WhiteBoardBinding) whiteBoard.getBinding()).showLayout;
                Intrinsics.checkNotNullExpressionValue(layoutPanel, "binding.showLayout");
                layoutPanel.setVisibility(View.INVISIBLE);

                // From 0 the panel is shown and the flag becomes 1; from any other value it is
                // hidden and the flag returns to 0, so clicks alternate 0, 1, 0.
                if (whiteBoard.strokeSize == 0) {
                    View listPanel = ((WhiteBoardBinding) whiteBoard.getBinding()).showRV;
                    Intrinsics.checkNotNullExpressionValue(listPanel, "binding.showRV");
                    listPanel.setVisibility(View.VISIBLE);
                    i = 1;
                } else {
                    View listPanel = ((WhiteBoardBinding) whiteBoard.getBinding()).showRV;
                    Intrinsics.checkNotNullExpressionValue(listPanel, "binding.showRV");
                    listPanel.setVisibility(View.INVISIBLE);
                }
                // Writing i back here is what flips the flag; both branches share this line.
                whiteBoard.strokeSize = i;
                return;
            }
            case 6: {
                int defaultTool = WhiteBoard.DEFAULT_TOOL;
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                // Action 6 mirrors action 5 the other way round: it hides showRV and toggles
                // showLayout, with fontIndex as the flag.
                View listPanel = ((WhiteBoardBinding) whiteBoard.getBinding()).showRV;
                Intrinsics.checkNotNullExpressionValue(listPanel, "binding.showRV");
                listPanel.setVisibility(View.INVISIBLE);

                int previousFontIndex = whiteBoard.fontIndex;
                int nextFontIndex = previousFontIndex + 1;
                whiteBoard.fontIndex = nextFontIndex;
                // The increment happens before the test. From 0, fontIndex becomes 1 and the panel
                // shows; from 1, it briefly becomes 2, then the else branch resets it to 0 and
                // hides the panel.
                if (previousFontIndex == 0) {
                    View layoutPanel = ((WhiteBoardBinding) whiteBoard.getBinding()).showLayout;
                    Intrinsics.checkNotNullExpressionValue(layoutPanel, "binding.showLayout");
                    layoutPanel.setVisibility(View.VISIBLE);
                    return;
                } else {
                    // Without this reset fontIndex would keep rising, and every click after the
                    // first would only hide the panel.
                    whiteBoard.fontIndex = 0;
                    View layoutPanel = ((WhiteBoardBinding) whiteBoard.getBinding()).showLayout;
                    Intrinsics.checkNotNullExpressionValue(layoutPanel, "binding.showLayout");
                    layoutPanel.setVisibility(View.INVISIBLE);
                    return;
                }
            }
            case 7: {
                int defaultTool = WhiteBoard.DEFAULT_TOOL;
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                // Action 7 closes the whiteboard.
                whiteBoard.finish();
                return;
            }
            case 8: {
                int defaultTool = WhiteBoard.DEFAULT_TOOL;
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                // Action 8 picks the middle size, 50, and marks medDaxio.
                whiteBoard.setBrushSize(50.0f);
                ImageView smallSizeIcon = ((WhiteBoardBinding) whiteBoard.getBinding()).vsmallDaxio;
                Intrinsics.checkNotNullExpressionValue(smallSizeIcon, "binding.vsmallDaxio");
                AppExtKt.loadImageRes(smallSizeIcon, R.drawable.icon_daxiao1);
                ImageView mediumSizeIcon = ((WhiteBoardBinding) whiteBoard.getBinding()).medDaxio;
                Intrinsics.checkNotNullExpressionValue(mediumSizeIcon, "binding.medDaxio");
                AppExtKt.loadImageRes(mediumSizeIcon, R.drawable.icon_daxiao2_xuan);
                ImageView largeSizeIcon = ((WhiteBoardBinding) whiteBoard.getBinding()).larDaxio;
                Intrinsics.checkNotNullExpressionValue(largeSizeIcon, "binding.larDaxio");
                AppExtKt.loadImageRes(largeSizeIcon, R.drawable.icon_daxiao3);
                ((WhiteBoardBinding) whiteBoard.getBinding()).colorIcon.setColorFilter(((WhiteBoardBinding) whiteBoard.getBinding()).canvasView.getPaintStrokeColor());
                ((WhiteBoardBinding) whiteBoard.getBinding()).showRV.setVisibility(View.INVISIBLE);
                ((WhiteBoardBinding) whiteBoard.getBinding()).showLayout.setVisibility(View.INVISIBLE);
                if (whiteBoard.toolType == 1) {
                    (((WhiteBoardBinding) whiteBoard.getBinding()).colorIcon).setColorFilter(-16777216);
                    return;
                }
                return;
            }
            case 9: {
                int defaultTool = WhiteBoard.DEFAULT_TOOL;
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                // Action 9 picks the largest size, 100, and marks larDaxio; the tint and panel
                // handling after the icons match actions 0 and 8.
                whiteBoard.setBrushSize(100.0f);
                ImageView smallSizeIcon = ((WhiteBoardBinding) whiteBoard.getBinding()).vsmallDaxio;
                Intrinsics.checkNotNullExpressionValue(smallSizeIcon, "binding.vsmallDaxio");
                AppExtKt.loadImageRes(smallSizeIcon, R.drawable.icon_daxiao1);
                ImageView mediumSizeIcon = ((WhiteBoardBinding) whiteBoard.getBinding()).medDaxio;
                Intrinsics.checkNotNullExpressionValue(mediumSizeIcon, "binding.medDaxio");
                AppExtKt.loadImageRes(mediumSizeIcon, R.drawable.icon_daxiao2);
                ImageView largeSizeIcon = ((WhiteBoardBinding) whiteBoard.getBinding()).larDaxio;
                Intrinsics.checkNotNullExpressionValue(largeSizeIcon, "binding.larDaxio");
                AppExtKt.loadImageRes(largeSizeIcon, R.drawable.icon_daxiao3_xuan);
                ((WhiteBoardBinding) whiteBoard.getBinding()).colorIcon.setColorFilter(((WhiteBoardBinding) whiteBoard.getBinding()).canvasView.getPaintStrokeColor());
                ((WhiteBoardBinding) whiteBoard.getBinding()).showRV.setVisibility(View.INVISIBLE);
                ((WhiteBoardBinding) whiteBoard.getBinding()).showLayout.setVisibility(View.INVISIBLE);
                if (whiteBoard.toolType == 1) {
                    (((WhiteBoardBinding) whiteBoard.getBinding()).colorIcon).setColorFilter(-16777216);
                    return;
                }
                return;
            }
            case 10: {
                int defaultTool = WhiteBoard.DEFAULT_TOOL;
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                // Action 10 posts WhiteBoardDrawTask type 0 without the try and catch that action
                // 4 uses, so an exception from it leaves onClick.
                whiteBoard.runOnUiThread(new WhiteBoardDrawTask(whiteBoard, 0));
                return;
            }
            case 11: {
                int defaultTool = WhiteBoard.DEFAULT_TOOL;
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                // history and historyIndex belong to the canvas; the undo and redo actions change
                // only the index and leave the entries in place.
                CanvasView canvasView = (((WhiteBoardBinding) whiteBoard.getBinding()).canvasView);
                // Undo lowers historyIndex but never below 1: from index 3, clicks give 2, then 1,
                // then no change; invalidate asks the canvas to redraw at the new index.
                if (canvasView.historyIndex > 1) {
                    canvasView.historyIndex--;
                    canvasView.invalidate();
                    return;
                }
                return;
            }
            case 12: {
                int defaultTool = WhiteBoard.DEFAULT_TOOL;
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                CanvasView canvasView = (((WhiteBoardBinding) whiteBoard.getBinding()).canvasView);
                // Redo raises historyIndex up to history.size(): with 3 entries and index 2, one
                // click reaches 3 and the next does nothing.
                if (canvasView.historyIndex < canvasView.history.size()) {
                    canvasView.historyIndex++;
                    canvasView.invalidate();
                    return;
                }
                return;
            }



            case 13: {
                int defaultTool = WhiteBoard.DEFAULT_TOOL;
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                // Action 13 calls recreate, so the activity is rebuilt as a new instance.
                whiteBoard.recreate();
                return;
            }
            case 14: {
                int defaultTool = WhiteBoard.DEFAULT_TOOL;
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                // Action 14 first leaves toolType 1 the same way the drawer actions do, and then
                // builds and shows the text bottom sheet.
                if (whiteBoard.toolType == 1) {
                    (((WhiteBoardBinding) whiteBoard.getBinding()).canvasView).setPaintStrokeColor(whiteBoard.defaultColor);
                    whiteBoard.toolType = 0;

                } else {
                    (((WhiteBoardBinding) whiteBoard.getBinding()).colorIcon).setColorFilter(((WhiteBoardBinding) whiteBoard.getBinding()).canvasView.getPaintStrokeColor());
                }
                // The sheet is inflated with no parent, and each required child is looked up in
                // order; the nested ifs go deeper only while the lookups succeed.
                View sheetView = whiteBoard.getLayoutInflater().inflate(R.layout.text_bottom_sheet, null, false);
                // missingId starts as MonospaceBtn, the first lookup, which is why the outermost
                // if needs no else branch.
                int missingId = R.id.MonospaceBtn;
                MaterialCardView monospaceButton = (MaterialCardView) app.device.rpc.ViewFinder.findChildViewById(sheetView, R.id.MonospaceBtn);
                if (monospaceButton != null) {
                    MaterialCardView applyButton = (MaterialCardView) app.device.rpc.ViewFinder.findChildViewById(sheetView, R.id.btnApply);
                    if (applyButton != null) {
                        MaterialCardView boldButton = (MaterialCardView) app.device.rpc.ViewFinder.findChildViewById(sheetView, R.id.defultBold);
                        if (boldButton != null) {
                            TextView boldText = (TextView) app.device.rpc.ViewFinder.findChildViewById(sheetView, R.id.defultBoldTxt);
                            if (boldText != null) {
                                MaterialCardView defaultButton = (MaterialCardView) app.device.rpc.ViewFinder.findChildViewById(sheetView, R.id.defultBtn);
                                if (defaultButton != null) {
                                    TextView defaultText = (TextView) app.device.rpc.ViewFinder.findChildViewById(sheetView, R.id.defultTxt);
                                    if (defaultText != null) {
                                        TextInputEditText fontSizeInput = (TextInputEditText) app.device.rpc.ViewFinder.findChildViewById(sheetView, R.id.etFontSize);
                                        if (fontSizeInput != null) {
                                            TextInputEditText textInput = (TextInputEditText) app.device.rpc.ViewFinder.findChildViewById(sheetView, R.id.etText);
                                            if (textInput != null) {
                                                Spinner fontSpinner = (Spinner) app.device.rpc.ViewFinder.findChildViewById(sheetView, R.id.fontSpinner);
                                                if (fontSpinner != null) {
                                                    TextView monoText = (TextView) app.device.rpc.ViewFinder.findChildViewById(sheetView, R.id.monoTxt);
                                                    if (monoText != null) {
                                                        MaterialCardView sansSerifButton = (MaterialCardView) app.device.rpc.ViewFinder.findChildViewById(sheetView, R.id.sansSarif);
                                                        if (sansSerifButton != null) {
                                                            TextView sansSerifText = (TextView) app.device.rpc.ViewFinder.findChildViewById(sheetView, R.id.sansarifTxt);
                                                            if (sansSerifText != null) {
                                                                MaterialCardView serifButton = (MaterialCardView) app.device.rpc.ViewFinder.findChildViewById(sheetView, R.id.sarifBtn);
                                                                if (serifButton != null) {
                                                                    TextView serifText = (TextView) app.device.rpc.ViewFinder.findChildViewById(sheetView, R.id.sarifTxt);
                                                                    if (serifText != null) {
                                                                        // All fourteen lookups have succeeded here; the cast
                                                                        // needs the layout root to be a MaterialCardView,
                                                                        // and the root plus the children form one binding
                                                                        // shared by the listeners below.
                                                                        MaterialCardView root = (MaterialCardView) sheetView;
                                                                        BottomSheetBinding bottomSheetBinding = new BottomSheetBinding(root, monospaceButton, applyButton, boldButton, boldText, defaultButton, defaultText, fontSizeInput, textInput, fontSpinner, monoText, sansSerifButton, sansSerifText, serifButton, serifText);
                                                                        // The dialog uses the SheetDialog style and takes
                                                                        // the inflated root as its whole content.
                                                                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(whiteBoard, R.style.SheetDialog);
                                                                        bottomSheetDialog.setContentView(root);
                                                                        // The dialog is shown before applyFontStyles is
                                                                        // called with the default button and text, and
                                                                        // before any listener is attached.
                                                                        bottomSheetDialog.show();
                                                                        whiteBoard.applyFontStyles(defaultButton, defaultText, bottomSheetBinding);
                                                                        // The default style button uses a two-argument
                                                                        // FontStyleClickListener; the bold, sans serif,
                                                                        // serif and monospace buttons pass codes 1 to 4.
                                                                        defaultButton.setOnClickListener(new FontStyleClickListener(bottomSheetBinding, whiteBoard));
                                                                        boldButton.setOnClickListener(new FontStyleClickListener(whiteBoard, bottomSheetBinding, 1));
                                                                        sansSerifButton.setOnClickListener(new FontStyleClickListener(whiteBoard, bottomSheetBinding, 2));
                                                                        serifButton.setOnClickListener(new FontStyleClickListener(whiteBoard, bottomSheetBinding, 3));
                                                                        monospaceButton.setOnClickListener(new FontStyleClickListener(whiteBoard, bottomSheetBinding, 4));
                                                                        // The spinner lists AppConstants.fontFamilyNames,
                                                                        // using spinner_text_color for the closed item and
                                                                        // the platform's simple_spinner_dropdown_item for
                                                                        // the open list; checkNotNullParameter throws if the
                                                                        // list is null.
                                                                        List<String> list = AppConstants.fontFamilyNames;
                                                                        Intrinsics.checkNotNullParameter(list, "list");
                                                                        Context context = fontSpinner.getContext();
                                                                        int itemLayout = R.layout.spinner_text_color;
                                                                        ArrayAdapter arrayAdapter = new ArrayAdapter(context, itemLayout, list);
                                                                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                                        fontSpinner.setAdapter(arrayAdapter);
                                                                        // The apply button's listener receives the dialog as
                                                                        // well as the binding and the whiteboard.
                                                                        applyButton.setOnClickListener(new ApplyTextClickListener(bottomSheetBinding, whiteBoard, bottomSheetDialog));
                                                                        return;
                                                                    }
                                                                    missingId = R.id.sarifTxt;
                                                                } else {
                                                                    missingId = R.id.sarifBtn;
                                                                }
                                                            } else {
                                                                missingId = R.id.sansarifTxt;
                                                            }
                                                        } else {
                                                            missingId = R.id.sansSarif;
                                                        }
                                                    } else {
                                                        missingId = R.id.monoTxt;
                                                    }
                                                } else {
                                                    missingId = R.id.fontSpinner;
                                                }
                                            } else {
                                                missingId = R.id.etText;
                                            }
                                        } else {
                                            missingId = R.id.etFontSize;
                                        }
                                    } else {
                                        missingId = R.id.defultTxt;
                                    }
                                } else {
                                    missingId = R.id.defultBtn;
                                }
                            } else {
                                missingId = R.id.defultBoldTxt;
                            }
                        } else {
                            missingId = R.id.defultBold;
                        }
                    } else {
                        missingId = R.id.btnApply;
                    }
                }
                // This is reached only when a lookup failed: missingId holds the first absent
                // view, and its resource name goes into the NullPointerException message.
                String resourceName = sheetView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 15: {
                int defaultTool = WhiteBoard.DEFAULT_TOOL;
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                if (whiteBoard.toolType == 1) {
                    (((WhiteBoardBinding) whiteBoard.getBinding()).canvasView).setPaintStrokeColor(whiteBoard.defaultColor);
                    whiteBoard.toolType = 0;
                } else {
                    (((WhiteBoardBinding) whiteBoard.getBinding()).colorIcon).setColorFilter(((WhiteBoardBinding) whiteBoard.getBinding()).canvasView.getPaintStrokeColor());
                }
                // Action 15 chooses the straight LINE drawer after the same reset.
                whiteBoard.setDrawMode();
                ((WhiteBoardBinding) whiteBoard.getBinding()).canvasView.setDrawer(DrawingTool.LINE);
                return;
            }

            default: {
                int defaultTool = WhiteBoard.DEFAULT_TOOL;
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                // The default branch enters toolType 1, switches to freehand PEN with a white
                // stroke and tints colorIcon black; the next drawer or text action sees toolType 1
                // and restores defaultColor.
                whiteBoard.toolType = 1;
                whiteBoard.setDrawMode();
                ((WhiteBoardBinding) whiteBoard.getBinding()).canvasView.setDrawer(FREEHAND);
                // parseColor("#ffffff") gives 0xFFFFFFFF, the int -1, because alpha defaults to
                // opaque for six-digit colours.
                int parseColor = Color.parseColor("#ffffff");
                (((WhiteBoardBinding) whiteBoard.getBinding()).canvasView).setPaintStrokeColor(parseColor);
                (((WhiteBoardBinding) whiteBoard.getBinding()).colorIcon).setColorFilter(-16777216);
                return;
            }
        }
    }
}
