// Stand-in for the default event dispatcher of the Google services internals; built only.
package dispatch;

public final class DefaultDispatcher implements EventDispatcher {
}
