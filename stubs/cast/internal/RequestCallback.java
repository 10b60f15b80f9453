// Stand-in for the Cast SDK's callback of one media request (what it completes is not kept: no request
// is answered here).
package cast.internal;

public final class RequestCallback {
    public RequestCallback(Object request) {
    }
}
