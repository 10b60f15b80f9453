/*
 * Handles the six options of the photo sort sheet that PhotosClickListener opens. Each option
 * changes the order of the static PhotosActivity.photoList in place, refreshes the activity's
 * adapter when there is one, then dismisses the sheet. Options 0, 3, 4 and 5 sort with
 * SortComparator kinds 9, 6, 7 and 8. Option 1 only reverses, and option 2 sorts with kind 10 and
 * then reverses. Because the list is static, the new order is shared by everything that reads
 * PhotosActivity.photoList.
 */
package app.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.views.PhotosActivity;

import java.util.ArrayList;

import comparators.SortComparator;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.collections.CollectionsKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PhotoSheetClickListener implements View.OnClickListener {
    // Index of the chosen option in the sort sheet
    public final int action;
    public final PhotosActivity activity;
    public final BottomSheetDialog sheet;

    /**
     * The action is not range checked, so any value above 4 falls to the default case and sorts
     * with kind 8.
     */
    public PhotoSheetClickListener(PhotosActivity activity, BottomSheetDialog sheet, int action) {
        this.action = action;
        this.activity = activity;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BottomSheetDialog bottomSheetDialog = this.sheet;
        PhotosActivity photosActivity = this.activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(photosActivity, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottom");
                // A null list, or one of 0 or 1 items, skips the sort, but the adapter is still
                // notified and the sheet still dismissed.
                ArrayList photoList = PhotosActivity.photoList;
                if (photoList != null && photoList.size() > 1) {
                    // sortWith reorders this same ArrayList rather than making a new one, so the
                    // static field still points at the sorted list.
                    CollectionsKt.sortWith(photoList, new SortComparator(9));
                }
                RecyclerView.Adapter photosAdapter = photosActivity.photosAdapter;
                if (photosAdapter != null) {
                    // photosAdapter may be null. When present, notifyDataSetChanged() runs only
                    // after the list has been changed.
                    photosAdapter.notifyDataSetChanged();
                }
                bottomSheetDialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(photosActivity, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottom");
                ArrayList photoList2 = PhotosActivity.photoList;
                // This option sorts nothing. It reverses a non-null list in place.
                if (photoList2 != null) {
                    // Reversing is its own inverse: tapping option 1 twice turns [a, b, c] into
                    // [c, b, a] and back to [a, b, c].
                    CollectionsKt.reverse(photoList2);
                }
                RecyclerView.Adapter photosAdapter2 = photosActivity.photosAdapter;
                if (photosAdapter2 != null) {
                    photosAdapter2.notifyDataSetChanged();
                }
                bottomSheetDialog.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(photosActivity, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottom");
                ArrayList photoList3 = PhotosActivity.photoList;
                if (photoList3 != null && photoList3.size() > 1) {
                    // If kind 10 orders the photos as [a, b, c], the reverse below leaves [c, b,
                    // a], which is kind 10's order backwards.
                    CollectionsKt.sortWith(photoList3, new SortComparator(10));
                }
                // The list is re-read here, then reversed after the sort with kind 10.
                ArrayList photoList4 = PhotosActivity.photoList;
                if (photoList4 != null) {
                    // Unlike the sort, the reverse runs for lists of any size, including 0 or 1
                    // items, where it changes nothing.
                    CollectionsKt.reverse(photoList4);
                }
                RecyclerView.Adapter photosAdapter3 = photosActivity.photosAdapter;
                if (photosAdapter3 != null) {
                    photosAdapter3.notifyDataSetChanged();
                }
                bottomSheetDialog.dismiss();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(photosActivity, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottom");
                ArrayList photoList5 = PhotosActivity.photoList;
                if (photoList5 != null && photoList5.size() > 1) {
                    // Options 3, 4 and the default case differ only in the comparator kind: 6, 7
                    // and 8.
                    CollectionsKt.sortWith(photoList5, new SortComparator(6));
                }
                RecyclerView.Adapter photosAdapter4 = photosActivity.photosAdapter;
                if (photosAdapter4 != null) {
                    photosAdapter4.notifyDataSetChanged();
                }
                bottomSheetDialog.dismiss();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(photosActivity, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottom");
                ArrayList photoList6 = PhotosActivity.photoList;
                if (photoList6 != null && photoList6.size() > 1) {
                    CollectionsKt.sortWith(photoList6, new SortComparator(7));
                }
                RecyclerView.Adapter photosAdapter5 = photosActivity.photosAdapter;
                if (photosAdapter5 != null) {
                    photosAdapter5.notifyDataSetChanged();
                }
                bottomSheetDialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(photosActivity, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottom");
                ArrayList photoList7 = PhotosActivity.photoList;
                if (photoList7 != null && photoList7.size() > 1) {
                    CollectionsKt.sortWith(photoList7, new SortComparator(8));
                }
                RecyclerView.Adapter photosAdapter6 = photosActivity.photosAdapter;
                if (photosAdapter6 != null) {
                    photosAdapter6.notifyDataSetChanged();
                }
                // In every branch the dismiss comes last, after the list change and the adapter
                // refresh.
                bottomSheetDialog.dismiss();
                return;
        }
    }
}
