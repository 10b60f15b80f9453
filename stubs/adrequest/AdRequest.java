// Stand-in for Google Mobile Ads' AdRequest.
package adrequest;

public final class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }
}
