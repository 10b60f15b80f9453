// Stand-in for the Cast framework's delegate of a Cast session; used as a type only.
package castclient;

public class CastDelegate {
}
