package app.listeners;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.card.MaterialCardView;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.views.WhiteBoard;

import ui.binding.BottomSheetBinding;
import androidx.core.content.ContextCompat;

/**
 * Stores a font choice in whiteBoard.penMode. ApplyTextClickListener later reads it: 1 DEFAULT, 2
 * DEFAULT_BOLD, 3 SANS_SERIF, 4 SERIF, 5 MONOSPACE.
 */
public final class FontStyleClickListener implements View.OnClickListener {
    // Selects the font option: 0 default, 1 bold, 2 sans serif, 3 serif, other monospace
    public final int action;
    public final WhiteBoard board;
    public final BottomSheetBinding sheetBinding;

    /**
     * The constructor with an explicit index takes 1 to 3, or any other value for monospace. The
     * two-argument constructor always gives kind 0.
     */
    public FontStyleClickListener(WhiteBoard whiteBoard, BottomSheetBinding bottomSheetBinding, int action) {
        this.action = action;
        this.board = whiteBoard;
        this.sheetBinding = bottomSheetBinding;
    }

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
                int defaultTool = WhiteBoard.DEFAULT_TOOL;
                Intrinsics.checkNotNullParameter(bottomSheetBinding, "$bottomSheetBinding");
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                // Only this option sets a card background here. The other options leave all
                // styling to applyFontStyles.
                bottomSheetBinding.defaultCard.setCardBackgroundColor(ContextCompat.getColor(whiteBoard, R.color.appColor));
                // penMode is set before applyFontStyles, so the stored mode matches the
                // highlighted card.
                whiteBoard.penMode = 1;
                MaterialCardView materialCardView = bottomSheetBinding.defaultCard;
                TextView textView = bottomSheetBinding.defultTxt;
                Intrinsics.checkNotNullExpressionValue(textView, "bottomSheetBinding.defultTxt");
                // applyFontStyles gets the chosen card, its label and the whole sheet binding.
                whiteBoard.applyFontStyles(materialCardView, textView, bottomSheetBinding);
                return;
            }
            case 1: {
                int defaultTool = WhiteBoard.DEFAULT_TOOL;
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetBinding, "$bottomSheetBinding");
                whiteBoard.penMode = 2;
                MaterialCardView materialCardView2 = bottomSheetBinding.defultBold;
                Intrinsics.checkNotNullExpressionValue(materialCardView2, "bottomSheetBinding.defultBold");
                TextView textView2 = bottomSheetBinding.defultBoldTxt;
                Intrinsics.checkNotNullExpressionValue(textView2, "bottomSheetBinding.defultBoldTxt");
                whiteBoard.applyFontStyles(materialCardView2, textView2, bottomSheetBinding);
                return;
            }
            case 2: {
                int defaultTool = WhiteBoard.DEFAULT_TOOL;
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetBinding, "$bottomSheetBinding");
                whiteBoard.penMode = 3;
                MaterialCardView materialCardView3 = bottomSheetBinding.sansSarif;
                Intrinsics.checkNotNullExpressionValue(materialCardView3, "bottomSheetBinding.sansSarif");
                TextView textView3 = bottomSheetBinding.sansarifTxt;
                Intrinsics.checkNotNullExpressionValue(textView3, "bottomSheetBinding.sansarifTxt");
                whiteBoard.applyFontStyles(materialCardView3, textView3, bottomSheetBinding);
                return;
            }
            case 3: {
                int defaultTool = WhiteBoard.DEFAULT_TOOL;
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetBinding, "$bottomSheetBinding");
                whiteBoard.penMode = 4;
                MaterialCardView materialCardView4 = bottomSheetBinding.sarifBtn;
                Intrinsics.checkNotNullExpressionValue(materialCardView4, "bottomSheetBinding.sarifBtn");
                TextView textView4 = bottomSheetBinding.sarifTxt;
                Intrinsics.checkNotNullExpressionValue(textView4, "bottomSheetBinding.sarifTxt");
                whiteBoard.applyFontStyles(materialCardView4, textView4, bottomSheetBinding);
                return;
            }
            // Every index other than 0 to 3 lands here and selects monospace.
            default: {
                int defaultTool = WhiteBoard.DEFAULT_TOOL;
                Intrinsics.checkNotNullParameter(whiteBoard, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetBinding, "$bottomSheetBinding");
                MaterialCardView materialCardView6 = bottomSheetBinding.MonospaceBtn;
                Intrinsics.checkNotNullExpressionValue(materialCardView6, "bottomSheetBinding.MonospaceBtn");
                TextView textView6 = bottomSheetBinding.monoTxt;
                Intrinsics.checkNotNullExpressionValue(textView6, "bottomSheetBinding.monoTxt");
                whiteBoard.applyFontStyles(materialCardView6, textView6, bottomSheetBinding);
                // This branch sets penMode 5 after applyFontStyles runs, not before as the other
                // branches do.
                whiteBoard.penMode = 5;
                return;
            }
        }
    }
}
