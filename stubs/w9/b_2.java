// Stand-in for the UMP consent SDK's ConsentRequestParameters (and its Builder: new b_2(builder)).
package w9;

public final class b_2 {
    public b_2() {
    }

    /**
     * The builder is ignored, so no settings are carried into the parameters.
     */
    public b_2(b_2 builder) {
    }
}
