/*
 * View binding holding a LinearLayout and an ImageView; getRoot returns the LinearLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class CardRootBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootLayout;

    public final ImageView CardBK;

    public CardRootBinding(
    LinearLayout rootLayout,
    ImageView CardBK) {
            this.rootLayout = rootLayout;
            this.CardBK = CardBK;
            }

    @Override
    public final View getRoot() {
            return rootLayout;
            }

            }
