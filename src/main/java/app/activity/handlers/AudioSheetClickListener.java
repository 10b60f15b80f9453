/*
 * Applies one sort choice from the bottom sheet to the audio list, then closes the sheet. The list
 * is the static AudioActivity.sharedAudioList, so every instance reads and reorders the same
 * object in place. The activity only supplies its audioAdapter, which is told the whole data set
 * changed so the RecyclerView redraws in the new order. Codes 0, 3, 4 and every other value sort
 * with a ListComparator built from a fixed code, 1 reverses the current order, and 2 sorts then
 * reverses.
 */
package app.activity.handlers;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.AudioActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class AudioSheetClickListener implements View.OnClickListener {
    public final int action;
    public final AudioActivity activity;
    /**
     * The sheet that created this listener; each branch dismisses it as its last step, after the
     * adapter refresh.
     */
    public final BottomSheetDialog bottomSheet;

    public AudioSheetClickListener(AudioActivity activity, BottomSheetDialog bottomSheet, int action) {
        this.action = action;
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AudioActivity activity = this.activity;
                BottomSheetDialog bottom = this.bottomSheet;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(bottom, "$bottom");
                ArrayList audioList = AudioActivity.sharedAudioList;
                // A null list is left alone, and a list of zero or one items is not sorted since
                // it is already in order; the adapter is still notified and the sheet still
                // dismissed.
                if (audioList != null && audioList.size() > 1) {
                    CollectionsKt.sortWith(audioList, new comparators.ListComparator(14));
                }
                RecyclerView.Adapter audioAdapter = activity.audioAdapter;
                if (audioAdapter != null) {
                    // notifyDataSetChanged makes the adapter rebind all rows; without it the view
                    // keeps showing the old order although the list has changed.
                    audioAdapter.notifyDataSetChanged();
                }
                bottom.dismiss();
                return;
            case 1:
                AudioActivity activity2 = this.activity;
                BottomSheetDialog bottom2 = this.bottomSheet;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNullParameter(bottom2, "$bottom");
                ArrayList audioList2 = AudioActivity.sharedAudioList;
                if (audioList2 != null) {
                    // Reversal flips whatever order the list has now, so tapping it twice returns
                    // to the starting order; for example [a, b, c] becomes [c, b, a] and then [a,
                    // b, c] again.
                    CollectionsKt.reverse(audioList2);
                }
                RecyclerView.Adapter audioAdapter2 = activity2.audioAdapter;
                if (audioAdapter2 != null) {
                    audioAdapter2.notifyDataSetChanged();
                }
                bottom2.dismiss();
                return;
            case 2:
                AudioActivity activity3 = this.activity;
                BottomSheetDialog bottom3 = this.bottomSheet;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                Intrinsics.checkNotNullParameter(bottom3, "$bottom");
                ArrayList audioList3 = AudioActivity.sharedAudioList;
                if (audioList3 != null && audioList3.size() > 1) {
                    // Sorting first and then reversing yields the comparator's order backwards: if
                    // comparator 15 sorts to [a, b, c], the list ends as [c, b, a]. The reverse
                    // step re-reads the static field and runs even on a one-item list, where it
                    // changes nothing.
                    CollectionsKt.sortWith(audioList3, new comparators.ListComparator(15));
                }
                ArrayList audioList4 = AudioActivity.sharedAudioList;
                if (audioList4 != null) {
                    CollectionsKt.reverse(audioList4);
                }
                RecyclerView.Adapter audioAdapter3 = activity3.audioAdapter;
                if (audioAdapter3 != null) {
                    audioAdapter3.notifyDataSetChanged();
                }
                bottom3.dismiss();
                return;
            case 3:
                AudioActivity activity4 = this.activity;
                BottomSheetDialog bottom4 = this.bottomSheet;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                Intrinsics.checkNotNullParameter(bottom4, "$bottom");
                ArrayList audioList5 = AudioActivity.sharedAudioList;
                if (audioList5 != null && audioList5.size() > 1) {
                    CollectionsKt.sortWith(audioList5, new comparators.ListComparator(11));
                }
                RecyclerView.Adapter audioAdapter4 = activity4.audioAdapter;
                if (audioAdapter4 != null) {
                    audioAdapter4.notifyDataSetChanged();
                }
                bottom4.dismiss();
                return;
            case 4:
                AudioActivity activity5 = this.activity;
                BottomSheetDialog bottom5 = this.bottomSheet;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                Intrinsics.checkNotNullParameter(bottom5, "$bottom");
                ArrayList audioList6 = AudioActivity.sharedAudioList;
                if (audioList6 != null && audioList6.size() > 1) {
                    CollectionsKt.sortWith(audioList6, new comparators.ListComparator(12));
                }
                RecyclerView.Adapter audioAdapter5 = activity5.audioAdapter;
                if (audioAdapter5 != null) {
                    audioAdapter5.notifyDataSetChanged();
                }
                bottom5.dismiss();
                return;
            // Reached by action 5 and by any code not listed above.
            default:
                AudioActivity activity6 = this.activity;
                BottomSheetDialog bottom6 = this.bottomSheet;
                Intrinsics.checkNotNullParameter(activity6, "this$0");
                Intrinsics.checkNotNullParameter(bottom6, "$bottom");
                ArrayList audioList7 = AudioActivity.sharedAudioList;
                if (audioList7 != null && audioList7.size() > 1) {
                    CollectionsKt.sortWith(audioList7, new comparators.ListComparator(13));
                }
                RecyclerView.Adapter audioAdapter6 = activity6.audioAdapter;
                if (audioAdapter6 != null) {
                    audioAdapter6.notifyDataSetChanged();
                }
                bottom6.dismiss();
                return;
        }
    }
}
