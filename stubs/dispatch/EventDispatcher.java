// Stand-in for a Google services internal event dispatcher, under the name app.bus.EventHub uses; used as a type only.
package dispatch;

public interface EventDispatcher {
}
