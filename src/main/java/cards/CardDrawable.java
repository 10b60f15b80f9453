/*
 * Extends ColorDrawable with the card's elevation, radius and padding flags, kept as public fields
 * that this class only stores.
 */
package cards;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

/**
 * RoundRectDrawable under its renamed name (androidx.cardview keeps it package-private): a card
 * background with a corner radius and the shadow padding it leaves.
 */
public class CardDrawable extends ColorDrawable {
    public float elevation;
    public float radius;
    public boolean compatPadding;
    public boolean preventCornerOverlap;

    public void updateInsets(Rect bounds) {
        // With no rect given, the drawable's current bounds are set again.
        if (bounds == null) {
            bounds = getBounds();
        }
        setBounds(bounds);
    }
}
