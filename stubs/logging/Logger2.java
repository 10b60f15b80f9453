// Stand-in for the Cast SDK's internal Logger under the name the session classes use.
package logging;

public class Logger2 extends cast.internal.Logger2 {
    public Logger2(String tag, String prefix) {
        super(tag, prefix);
    }
}
