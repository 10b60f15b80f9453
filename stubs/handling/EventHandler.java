// Stand-in for a Google services internal event handler; used as a type only.
package handling;

public interface EventHandler {
}
