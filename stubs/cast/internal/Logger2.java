// Stand-in for the Cast SDK's internal Logger: a tag and an optional prefix (not kept: nothing logs
// through it).
package cast.internal;

public class Logger2 {
    public Logger2(String tag, String prefix) {
    }
}
