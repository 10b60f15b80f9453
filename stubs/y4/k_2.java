// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails: a = the offer token, b = the
// pricing phases.
package y4;

public final class k_2 {
    public final String a;
    public final j_2 b;

    public k_2(String offerToken, j_2 pricingPhases) {
        this.a = offerToken;
        this.b = pricingPhases;
    }
}
