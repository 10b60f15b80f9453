// Stand-in for a Google services internal event bus; used as a type only.
package events;

public interface EventBus {
}
