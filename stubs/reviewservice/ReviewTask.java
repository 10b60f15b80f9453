// Stand-in for Play Core's review service steps: kind 2 asks the service for the review info, kind
// 0 connects and then runs the next step. The stand-in has no service: the request fails.
package reviewservice;

import review.ReviewException;
import review.ReviewManagerImpl;
import tasks.TaskCompletionSource;

public final class ReviewTask implements Runnable {
    private final TaskCompletionSource source;
    private final ReviewTask next;

    public ReviewTask(ReviewManagerImpl manager, TaskCompletionSource source, TaskCompletionSource result, int kind) {
        this.source = source;
        this.next = null;
    }

    public ReviewTask(ReviewSession session, TaskCompletionSource source, ReviewTask next, int kind) {
        this.source = source;
        this.next = next;
    }

    @Override
    public void run() {
        if (next != null) {
            next.run();
        } else {
            source.setException(new ReviewException());
        }
    }
}
