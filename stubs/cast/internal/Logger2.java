// Stand-in for the Cast SDK's internal Logger: a tag (and an optional prefix) for android.util.Log.
package cast.internal;

public class Logger2 {
    public final String tag;
    public final String prefix;

    public Logger2(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }
}
