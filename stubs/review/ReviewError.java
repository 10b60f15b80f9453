// Stand-in for Play services' ApiException as the review API fails with it: status.code.
package review;

public class ReviewError extends Exception {
    public final Status status;

    public ReviewError(int code) {
        super("Review error " + code);
        this.status = new Status(code);
    }

    public static final class Status {
        public final int code;

        public Status(int code) {
            this.code = code;
        }
    }
}
