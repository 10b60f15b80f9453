// Stand-in for Play Billing's ProductDetails.PricingPhase: a = the formatted price.
package y4;

public final class i_2 {
    public final String a;

    public i_2(String formattedPrice) {
        this.a = formattedPrice;
    }
}
