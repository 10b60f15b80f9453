package m0;

/** The readable names of the same builder (m0.r_2); hash is the total so far. */
public class HashCodeBuilder extends r_2 {
    public int hash;

    public HashCodeBuilder(int initial) {
        super(initial);
        hash = s;
    }

    public final void appendFlag(boolean value) {
        c(value);
        hash = s;
    }

    public final void appendObject(Object object) {
        b(object);
        hash = s;
    }

    public final void appendInt(int value) {
        a(value);
        hash = s;
    }
}
