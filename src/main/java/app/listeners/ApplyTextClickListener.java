/*
 * Reads the text and font size typed into a bottom sheet and checks them. If both pass, it puts
 * the whiteboard's drawing view into text mode with that text, a typeface and the parsed size,
 * then closes the sheet. The typeface comes from the board's shared penMode field, which
 * FontStyleClickListener sets when a font option is tapped. penMode 1 gives DEFAULT, 2
 * DEFAULT_BOLD, 3 SANS_SERIF, 4 SERIF and 5 MONOSPACE.
 */
package app.listeners;

import android.graphics.Typeface;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.textfield.TextInputEditText;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;
import com.ixvotro.lgtv.smartview.screenmirroring.views.WhiteBoard;

import ui.binding.BottomSheetBinding;
import ui.binding.WhiteBoardBinding;
import drawing.DrawMode;
import text.regex.StringBase;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.text.StringsKt;

/**
 * Each click reads the two fields again, so one listener serves every tap while the sheet is open.
 */
public final class ApplyTextClickListener implements View.OnClickListener {
    public final BottomSheetBinding sheetBinding;
    public final WhiteBoard board;
    public final BottomSheetDialog sheet;

    public ApplyTextClickListener(BottomSheetBinding bottomSheetBinding, WhiteBoard whiteBoard, BottomSheetDialog bottomSheetDialog) {
        this.sheetBinding = bottomSheetBinding;
        this.board = whiteBoard;
        this.sheet = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetBinding bottomSheetBinding = this.sheetBinding;
        // Each of these checks throws NullPointerException on a null field before any view is
        // changed.
        Intrinsics.checkNotNullParameter(bottomSheetBinding, "$bottomSheetBinding");
        WhiteBoard whiteBoard = this.board;
        Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
        BottomSheetDialog bottomSheetDialog = this.sheet;
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheet");
        TextInputEditText textField = bottomSheetBinding.etText;
        Intrinsics.checkNotNullExpressionValue(textField, "bottomSheetBinding.etText");
        String rawText = AppExtKt.getTextOrEmpty(textField);
        String text = StringBase.trim(rawText).toString();
        TextInputEditText fontSizeField = bottomSheetBinding.etFontSize;
        Intrinsics.checkNotNullExpressionValue(fontSizeField, "bottomSheetBinding.etFontSize");
        String rawFontSize = AppExtKt.getTextOrEmpty(fontSizeField);
        String fontSize = StringBase.trim(rawFontSize).toString();
        // Text is checked before font size, and only the first empty field gets an error; a font
        // size that is no number (such as "." or "-") counts as empty. The sheet stays open on
        // either error.
        if (text.length() == 0) {
            textField.setError(whiteBoard.getString(R.string.field_required));
        } else if (fontSize.length() == 0 || StringsKt.toFloatOrNull(fontSize) == null) {
            fontSizeField.setError(whiteBoard.getString(R.string.field_required));
        } else {
            ((WhiteBoardBinding) whiteBoard.getBinding()).drawView.setMode(DrawMode.TEXT);
            ((WhiteBoardBinding) whiteBoard.getBinding()).drawView.setText(text);
            // Any penMode outside 1 to 5, such as 0, sets no family, so the view keeps the family
            // it last had.
            int penMode = whiteBoard.penMode;
            if (penMode != 1) {
                if (penMode != 2) {
                    if (penMode != 3) {
                        if (penMode != 4) {
                            if (penMode == 5) {
                                ((WhiteBoardBinding) whiteBoard.getBinding()).drawView.setFontFamily(Typeface.MONOSPACE);
                            }
                        } else {
                            ((WhiteBoardBinding) whiteBoard.getBinding()).drawView.setFontFamily(Typeface.SERIF);
                        }
                    } else {
                        ((WhiteBoardBinding) whiteBoard.getBinding()).drawView.setFontFamily(Typeface.SANS_SERIF);
                    }
                } else {
                    ((WhiteBoardBinding) whiteBoard.getBinding()).drawView.setFontFamily(Typeface.DEFAULT_BOLD);
                }
            } else {
                ((WhiteBoardBinding) whiteBoard.getBinding()).drawView.setFontFamily(Typeface.DEFAULT);
            }
            ((WhiteBoardBinding) whiteBoard.getBinding()).drawView.setFontSize(Float.parseFloat(fontSize));
            bottomSheetDialog.dismiss();
        }
    }
}
