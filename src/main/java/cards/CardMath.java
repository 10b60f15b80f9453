/*
 * Computes a card's shadow padding: vertical padding is the shadow size times 1.5, horizontal the
 * plain size, and each adds the corner cut when asked.
 */
package cards;

/** RoundRectDrawableWithShadow's padding rules under a renamed name. */
public final class CardMath {
    private static final double COS_45 = Math.cos(Math.toRadians(45));

    private CardMath() {
    }

    public static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        // Example: shadow 4 and radius 10 with corners give 4 * 1.5 + (1 - cos 45°) * 10, about 6
        // + 2.93 = 8.93; the horizontal rule gives about 6.93.
        return (float) (maxShadowSize * 1.5f + (addPaddingForCorners ? (1 - COS_45) * cornerRadius : 0));
    }

    public static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return (float) (maxShadowSize + (addPaddingForCorners ? (1 - COS_45) * cornerRadius : 0));
    }
}
