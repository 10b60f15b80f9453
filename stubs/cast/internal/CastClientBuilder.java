// Stand-in for the Cast SDK's client builders, merged and told apart by kind.
package cast.internal;

public final class CastClientBuilder {
    public CastClientBuilder(int kind) {
    }
}
