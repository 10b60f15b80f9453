// Stand-in for an event type of the Google services internals; used as a type only.
package events;

public class RequestEvent {
}
