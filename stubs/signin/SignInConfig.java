// Stand-in for Play services' SignInOptions (renamed): DEFAULT, the options a client gets unless
// told otherwise.
package signin;

public final class SignInConfig {
    public static final SignInConfig DEFAULT = new SignInConfig();
}
