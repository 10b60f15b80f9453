// Stand-in for Play Billing's ProductDetails.PricingPhases: a = the phases.
package y4;

import java.util.ArrayList;

public final class j_2 {
    public final ArrayList a;

    public j_2(ArrayList phases) {
        this.a = phases;
    }
}
