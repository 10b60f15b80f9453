// Stand-in for Play in-app review's ReviewManager. There is no Play Store on this host, so it has
// no service session and every request fails (see DashBoardActivity.onResume).
package review;

import android.content.Context;

import logging.Logger;
import reviewservice.ReviewSession;

public final class ReviewManagerImpl {
    public static final Logger LOGGER = new Logger("ReviewService");
    public final String packageName;
    public final ReviewSession session;

    public ReviewManagerImpl(Context context) {
        this.packageName = context.getPackageName();
        this.session = null;
    }
}
