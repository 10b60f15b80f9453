// Stand-in for the Cast SDK's callback of one media request: the request it completes.
package cast.internal;

public final class RequestCallback {
    public final Object request;

    public RequestCallback(Object request) {
        this.request = request;
    }
}
