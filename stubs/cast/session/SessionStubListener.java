// Stand-in for a Cast framework session-callback interface; no member of it is called.
package cast.session;

public interface SessionStubListener {
}
