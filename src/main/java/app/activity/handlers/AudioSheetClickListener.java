package app.activity.handlers;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.AudioActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import handlers.VideoSelection;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

/**
 * Handles one choice from the audio sort sheet. Every action changes the static
 * AudioActivity.sharedAudioList in place, notifies the adapter and dismisses the sheet, so the new
 * order is seen by anything else reading that list.
 */
public final class AudioSheetClickListener implements View.OnClickListener {
    public final int action;
    public final AudioActivity activity;
    public final BottomSheetDialog bottomSheet;

    public AudioSheetClickListener(AudioActivity audioActivity, BottomSheetDialog bottomSheetDialog, int i) {
        this.action = i;
        this.activity = audioActivity;
        this.bottomSheet = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AudioActivity activity = this.activity;
                BottomSheetDialog bottom = this.bottomSheet;
                VideoSelection videoSelection = AudioActivity.defaultSpec;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(bottom, "$bottom");
                ArrayList arrayList = AudioActivity.sharedAudioList;
                // Null lists and lists with fewer than two items are not sorted.
                if (arrayList != null && arrayList.size() > 1) {
                    CollectionsKt.sortWith(arrayList, new comparators.ListComparator(14));
                }
                // The adapter is notified even when the list was null or unchanged; a null adapter
                // is skipped.
                RecyclerView.Adapter deviceSearch = activity.audioAdapter;
                if (deviceSearch != null) {
                    deviceSearch.notifyDataSetChanged();
                }
                // The sheet closes after every choice, whether or not anything moved.
                bottom.dismiss();
                return;
            // Reverses the current order, whatever it is, so pressing it twice restores the
            // previous order.
            case 1:
                AudioActivity activity2 = this.activity;
                BottomSheetDialog bottom2 = this.bottomSheet;
                VideoSelection videoSelection2 = AudioActivity.defaultSpec;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNullParameter(bottom2, "$bottom");
                ArrayList arrayList2 = AudioActivity.sharedAudioList;
                if (arrayList2 != null) {
                    CollectionsKt.reverse(arrayList2);
                }
                RecyclerView.Adapter deviceSearch2 = activity2.audioAdapter;
                if (deviceSearch2 != null) {
                    deviceSearch2.notifyDataSetChanged();
                }
                bottom2.dismiss();
                return;
            case 2:
                AudioActivity activity3 = this.activity;
                BottomSheetDialog bottom3 = this.bottomSheet;
                VideoSelection videoSelection3 = AudioActivity.defaultSpec;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                Intrinsics.checkNotNullParameter(bottom3, "$bottom");
                ArrayList arrayList3 = AudioActivity.sharedAudioList;
                // Sorts by comparator 15 and then reverses, giving the opposite of that order:
                // sorted [a, b, c] ends as [c, b, a]. Equal items also swap places.
                if (arrayList3 != null && arrayList3.size() > 1) {
                    CollectionsKt.sortWith(arrayList3, new comparators.ListComparator(15));
                }
                ArrayList arrayList4 = AudioActivity.sharedAudioList;
                if (arrayList4 != null) {
                    CollectionsKt.reverse(arrayList4);
                }
                RecyclerView.Adapter deviceSearch3 = activity3.audioAdapter;
                if (deviceSearch3 != null) {
                    deviceSearch3.notifyDataSetChanged();
                }
                bottom3.dismiss();
                return;
            case 3:
                AudioActivity activity4 = this.activity;
                BottomSheetDialog bottom4 = this.bottomSheet;
                VideoSelection videoSelection4 = AudioActivity.defaultSpec;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                Intrinsics.checkNotNullParameter(bottom4, "$bottom");
                ArrayList arrayList5 = AudioActivity.sharedAudioList;
                if (arrayList5 != null && arrayList5.size() > 1) {
                    CollectionsKt.sortWith(arrayList5, new comparators.ListComparator(11));
                }
                RecyclerView.Adapter deviceSearch4 = activity4.audioAdapter;
                if (deviceSearch4 != null) {
                    deviceSearch4.notifyDataSetChanged();
                }
                bottom4.dismiss();
                return;
            case 4:
                AudioActivity activity5 = this.activity;
                BottomSheetDialog bottom5 = this.bottomSheet;
                VideoSelection videoSelection5 = AudioActivity.defaultSpec;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                Intrinsics.checkNotNullParameter(bottom5, "$bottom");
                ArrayList arrayList6 = AudioActivity.sharedAudioList;
                if (arrayList6 != null && arrayList6.size() > 1) {
                    CollectionsKt.sortWith(arrayList6, new comparators.ListComparator(12));
                }
                RecyclerView.Adapter deviceSearch5 = activity5.audioAdapter;
                if (deviceSearch5 != null) {
                    deviceSearch5.notifyDataSetChanged();
                }
                bottom5.dismiss();
                return;
            // Action 5 and any higher value sort with comparator 13.
            default:
                AudioActivity activity6 = this.activity;
                BottomSheetDialog bottom6 = this.bottomSheet;
                VideoSelection videoSelection6 = AudioActivity.defaultSpec;
                Intrinsics.checkNotNullParameter(activity6, "this$0");
                Intrinsics.checkNotNullParameter(bottom6, "$bottom");
                ArrayList arrayList7 = AudioActivity.sharedAudioList;
                if (arrayList7 != null && arrayList7.size() > 1) {
                    CollectionsKt.sortWith(arrayList7, new comparators.ListComparator(13));
                }
                RecyclerView.Adapter deviceSearch6 = activity6.audioAdapter;
                if (deviceSearch6 != null) {
                    deviceSearch6.notifyDataSetChanged();
                }
                bottom6.dismiss();
                return;
        }
    }
}
