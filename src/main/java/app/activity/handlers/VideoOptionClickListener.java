/*
 * Reorders the list shared through VideosActivity.sharedVideoList in place, then has the
 * activity's adapter redraw and closes the sheet; a null list skips only the reordering.
 */
package app.activity.handlers;

import android.view.View;

import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.VideosActivity;

import java.util.ArrayList;

import comparators.ListComparator;
import kotlin.collections.CollectionsKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * One choice of the video sort sheet, as its audio twin AudioSheetClickListener: 0 name, 1 reverse,
 * 2 newest first, 3 smallest first, 4 largest first, 5 oldest first; then the grid is redrawn and
 * the sheet closes.
 */
public final class VideoOptionClickListener implements View.OnClickListener {
    public final VideosActivity activity;
    public final BottomSheetDialog sheet;
    public final int action;

    public VideoOptionClickListener(VideosActivity activity, BottomSheetDialog sheet, int action) {
        this.activity = activity;
        this.sheet = sheet;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        ArrayList list = VideosActivity.sharedVideoList;
        if (list != null) {
            // Comparator kind per action: 0 uses 14, 2 uses 15, and 3 to 5 use 11 to 13; slot 1 is
            // never read, because action 1 only reverses.
            int[] kinds = {14, 0, 15, 11, 12, 13};
            // A list of one item or none is left unsorted, since sorting it would change nothing.
            if (action != 1 && list.size() > 1) {
                CollectionsKt.sortWith(list, new ListComparator(kinds[action]));
            }
            // Action 2 flips the result of the kind-15 sort, while action 1 flips whatever order
            // the list already had.
            if (action == 1 || action == 2) {
                CollectionsKt.reverse(list);
            }
        }
        if (activity.videoAdapter != null) {
            activity.videoAdapter.notifyDataSetChanged();
        }
        sheet.dismiss();
    }
}
