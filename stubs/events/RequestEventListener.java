// Stand-in for Play services' OnCompleteListener under the name the plain listeners implement.
package events;

public interface RequestEventListener {
    void onRequestEvent(RequestEvent event);
}
