// Stand-in for the set of Play services scopes (renamed) that a client's settings require.
package collection;

public final class ScopeSet extends java.util.HashSet {
}
