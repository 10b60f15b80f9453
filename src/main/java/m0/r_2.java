package m0;

/**
 * commons-lang's HashCodeBuilder as the generated structs use it: s is the running total, k the
 * multiplier; c appends a boolean, b an object, a an int.
 */
public class r_2 {
    public int s;
    public int k = 37;

    public r_2(int initial) {
        this.s = initial;
    }

    public final void a(int value) {
        s = s * k + value;
    }

    public final void b(Object object) {
        s = s * k + (object == null ? 0 : object.hashCode());
    }

    public final void c(boolean value) {
        s = s * k + (value ? 0 : 1);
    }
}
