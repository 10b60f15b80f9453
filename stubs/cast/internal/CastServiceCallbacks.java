// Stand-in for the Cast SDK's device-service callback stub; no member of it is called.
package cast.internal;

public abstract class CastServiceCallbacks {
}
