/*
 * Handles taps on the font options in the text bottom sheet. Each tap stores a number in the
 * whiteboard's shared penMode field and calls applyFontStyles with the tapped option's card, its
 * label and the sheet binding. ApplyTextClickListener later reads penMode to pick the typeface.
 * Cases 0 to 3 store action plus one, and every other action stores 5.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.card.MaterialCardView;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.views.WhiteBoard;

import ui.binding.BottomSheetBinding;
import androidx.core.content.ContextCompat;

public final class FontStyleClickListener implements View.OnClickListener {
    // Selects the font option: 0 default, 1 bold, 2 sans serif, 3 serif, other monospace
    public final int action;
    public final WhiteBoard board;
    public final BottomSheetBinding sheetBinding;

    /**
     * The action is not range checked, so any value other than 0 to 3, for example 7, takes the
     * monospace branch and stores penMode 5.
     */
    public FontStyleClickListener(WhiteBoard whiteBoard, BottomSheetBinding bottomSheetBinding, int action) {
        this.action = action;
        this.board = whiteBoard;
        this.sheetBinding = bottomSheetBinding;
    }

    /**
     * Unlike the other constructor, this one takes no action and always builds the default-font
     * listener (action 0).
     */
    public FontStyleClickListener(BottomSheetBinding bottomSheetBinding, WhiteBoard whiteBoard) {
        this.action = 0;
        this.sheetBinding = bottomSheetBinding;
        this.board = whiteBoard;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        WhiteBoard whiteBoard = this.board;
        BottomSheetBinding bottomSheetBinding = this.sheetBinding;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(bottomSheetBinding, "$bottomSheetBinding");
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                // Only this case sets a card background colour itself, and it does so before
                // applyFontStyles is called.
                bottomSheetBinding.defaultCard.setCardBackgroundColor(ContextCompat.getColor(whiteBoard, R.color.appColor));
                // For example, action 0 stores 1, which ApplyTextClickListener maps to
                // Typeface.DEFAULT, and action 3 stores 4, which maps to SERIF.
                whiteBoard.penMode = 1;
                MaterialCardView card = bottomSheetBinding.defaultCard;
                TextView label = bottomSheetBinding.defultTxt;
                Intrinsics.checkNotNullExpressionValue(label, "bottomSheetBinding.defultTxt");
                // In cases 0 to 3, penMode is already updated when applyFontStyles runs.
                whiteBoard.applyFontStyles(card, label, bottomSheetBinding);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetBinding, "$bottomSheetBinding");
                whiteBoard.penMode = 2;
                MaterialCardView card = bottomSheetBinding.defultBold;
                Intrinsics.checkNotNullExpressionValue(card, "bottomSheetBinding.defultBold");
                TextView label = bottomSheetBinding.defultBoldTxt;
                Intrinsics.checkNotNullExpressionValue(label, "bottomSheetBinding.defultBoldTxt");
                whiteBoard.applyFontStyles(card, label, bottomSheetBinding);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetBinding, "$bottomSheetBinding");
                whiteBoard.penMode = 3;
                MaterialCardView card = bottomSheetBinding.sansSarif;
                Intrinsics.checkNotNullExpressionValue(card, "bottomSheetBinding.sansSarif");
                TextView label = bottomSheetBinding.sansarifTxt;
                Intrinsics.checkNotNullExpressionValue(label, "bottomSheetBinding.sansarifTxt");
                whiteBoard.applyFontStyles(card, label, bottomSheetBinding);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetBinding, "$bottomSheetBinding");
                whiteBoard.penMode = 4;
                MaterialCardView card = bottomSheetBinding.sarifBtn;
                Intrinsics.checkNotNullExpressionValue(card, "bottomSheetBinding.sarifBtn");
                TextView label = bottomSheetBinding.sarifTxt;
                Intrinsics.checkNotNullExpressionValue(label, "bottomSheetBinding.sarifTxt");
                whiteBoard.applyFontStyles(card, label, bottomSheetBinding);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetBinding, "$bottomSheetBinding");
                MaterialCardView card = bottomSheetBinding.MonospaceBtn;
                Intrinsics.checkNotNullExpressionValue(card, "bottomSheetBinding.MonospaceBtn");
                TextView label = bottomSheetBinding.monoTxt;
                Intrinsics.checkNotNullExpressionValue(label, "bottomSheetBinding.monoTxt");
                whiteBoard.applyFontStyles(card, label, bottomSheetBinding);
                // Unlike the other cases, penMode is set after applyFontStyles, so during that
                // call it still holds the previous choice.
                whiteBoard.penMode = 5;
                return;
            }
        }
    }
}
