// Stand-in for what a completion listener of the Google services receives; used as a type only.
package listeners;

public class ListenerInfo {
}
