// Stand-in for Firebase encoders' EncodingException (renamed va.b_2).
package va;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
