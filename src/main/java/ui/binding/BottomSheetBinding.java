/*
 * Holds the text style sheet's views: font cards with text labels, a bold card, a font spinner,
 * text and size inputs, and an apply card, under a MaterialCardView root. defaultCard is a second
 * name for defultBtn, set in one chained assignment, so both fields always hold the same view.
 */
package ui.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/** Binding of text_bottom_sheet; the default-font card is also read as defaultCard. */
public final class BottomSheetBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final MaterialCardView MonospaceBtn;
    public final MaterialCardView btnApply;
    public final MaterialCardView defultBold;
    public final TextView defultBoldTxt;
    public final MaterialCardView defultBtn, defaultCard;
    public final TextView defultTxt;
    /**
     * TextInputEditText yields arbitrary text, so any number read from etFontSize has to be parsed
     * and may not be numeric.
     */
    public final TextInputEditText etFontSize;
    public final TextInputEditText etText;
    public final Spinner fontSpinner;
    public final TextView monoTxt;
    public final MaterialCardView sansSarif;
    public final TextView sansarifTxt;
    public final MaterialCardView sarifBtn;
    public final TextView sarifTxt;

    /**
     * Takes fifteen arguments but none for defaultCard, which is taken from defultBtn.
     */
    public BottomSheetBinding(MaterialCardView rootView, MaterialCardView MonospaceBtn, MaterialCardView btnApply,
                              MaterialCardView defultBold, TextView defultBoldTxt, MaterialCardView defultBtn,
                              TextView defultTxt, TextInputEditText etFontSize, TextInputEditText etText,
                              Spinner fontSpinner, TextView monoTxt, MaterialCardView sansSarif, TextView sansarifTxt,
                              MaterialCardView sarifBtn, TextView sarifTxt) {
        this.rootView = rootView;
        this.MonospaceBtn = MonospaceBtn;
        this.btnApply = btnApply;
        this.defultBold = defultBold;
        this.defultBoldTxt = defultBoldTxt;
        // Chained assignment runs right to left: defaultCard receives defultBtn, and defultBtn
        // receives the same value.
        this.defultBtn = this.defaultCard = defultBtn;
        this.defultTxt = defultTxt;
        this.etFontSize = etFontSize;
        this.etText = etText;
        this.fontSpinner = fontSpinner;
        this.monoTxt = monoTxt;
        this.sansSarif = sansSarif;
        this.sansarifTxt = sansarifTxt;
        this.sarifBtn = sarifBtn;
        this.sarifTxt = sarifTxt;
    }

    /**
     * Returns the root card, the view the sheet shows.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
