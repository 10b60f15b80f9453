/*
 * View binding holding an EditText and two MaterialCardViews; getRoot returns btnYesCard rather
 * than a containing layout.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.card.MaterialCardView;

public final class EditCardBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialCardView btnYesCard;

    public final EditText edtCard;

    public final MaterialCardView btnNoCard;

    public EditCardBinding(
    MaterialCardView btnYesCard,
    EditText edtCard,
    MaterialCardView btnNoCard) {
            this.btnYesCard = btnYesCard;
            this.edtCard = edtCard;
            this.btnNoCard = btnNoCard;
            }

    @Override
    public final View getRoot() {
            return btnYesCard;
            }

            }
