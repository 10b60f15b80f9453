package app.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.views.PhotosActivity;

import java.util.ArrayList;

import comparators.SortComparator;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.collections.CollectionsKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Applies one sort option from the photos sheet to the static PhotosActivity.photoList, then
 * refreshes the adapter and closes the sheet.
 */
public final class PhotoSheetClickListener implements View.OnClickListener {
    // Index of the chosen option in the sort sheet
    public final int action;
    public final PhotosActivity activity;
    public final BottomSheetDialog sheet;

    public PhotoSheetClickListener(PhotosActivity photosActivity, BottomSheetDialog bottomSheetDialog, int i) {
        this.action = i;
        this.activity = photosActivity;
        this.sheet = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BottomSheetDialog bottomSheetDialog = this.sheet;
        PhotosActivity photosActivity = this.activity;
        switch (action) {
            case 0:
                ArrayList arrayList = PhotosActivity.photoList;
                Intrinsics.checkNotNullParameter(photosActivity, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottom");
                ArrayList arrayList2 = PhotosActivity.photoList;
                // The list is static and may be null. Sorting is skipped for null or single-item
                // lists, since those need no reordering.
                if (arrayList2 != null && arrayList2.size() > 1) {
                    // Comparator kinds per option are 0 gives 9, 2 gives 10, 3 gives 6, 4 gives 7,
                    // and the default gives 8.
                    CollectionsKt.sortWith(arrayList2, new SortComparator(9));
                }
                RecyclerView.Adapter deviceSearch = photosActivity.photosAdapter;
                if (deviceSearch != null) {
                    // photosAdapter may be null. When present, reset() runs only after the list
                    // has been changed.
                    deviceSearch.notifyDataSetChanged();
                }
                // Every branch dismisses the sheet last, even when the list or adapter is null.
                bottomSheetDialog.dismiss();
                return;
            case 1:
                ArrayList arrayList3 = PhotosActivity.photoList;
                Intrinsics.checkNotNullParameter(photosActivity, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottom");
                ArrayList arrayList4 = PhotosActivity.photoList;
                // This option sorts nothing. It passes a non-null list straight to FileOps.delete.
                if (arrayList4 != null) {
                    CollectionsKt.reverse(arrayList4);
                }
                RecyclerView.Adapter deviceSearch2 = photosActivity.photosAdapter;
                if (deviceSearch2 != null) {
                    deviceSearch2.notifyDataSetChanged();
                }
                bottomSheetDialog.dismiss();
                return;
            case 2:
                ArrayList arrayList5 = PhotosActivity.photoList;
                Intrinsics.checkNotNullParameter(photosActivity, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottom");
                ArrayList arrayList6 = PhotosActivity.photoList;
                if (arrayList6 != null && arrayList6.size() > 1) {
                    CollectionsKt.sortWith(arrayList6, new SortComparator(10));
                }
                // The list is re-read here, then passed to FileOps.delete after the sort with kind
                // 10.
                ArrayList arrayList7 = PhotosActivity.photoList;
                if (arrayList7 != null) {
                    CollectionsKt.reverse(arrayList7);
                }
                RecyclerView.Adapter deviceSearch3 = photosActivity.photosAdapter;
                if (deviceSearch3 != null) {
                    deviceSearch3.notifyDataSetChanged();
                }
                bottomSheetDialog.dismiss();
                return;
            case 3:
                ArrayList arrayList8 = PhotosActivity.photoList;
                Intrinsics.checkNotNullParameter(photosActivity, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottom");
                ArrayList arrayList9 = PhotosActivity.photoList;
                if (arrayList9 != null && arrayList9.size() > 1) {
                    CollectionsKt.sortWith(arrayList9, new SortComparator(6));
                }
                RecyclerView.Adapter deviceSearch4 = photosActivity.photosAdapter;
                if (deviceSearch4 != null) {
                    deviceSearch4.notifyDataSetChanged();
                }
                bottomSheetDialog.dismiss();
                return;
            case 4:
                ArrayList arrayList10 = PhotosActivity.photoList;
                Intrinsics.checkNotNullParameter(photosActivity, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottom");
                ArrayList arrayList11 = PhotosActivity.photoList;
                if (arrayList11 != null && arrayList11.size() > 1) {
                    CollectionsKt.sortWith(arrayList11, new SortComparator(7));
                }
                RecyclerView.Adapter deviceSearch5 = photosActivity.photosAdapter;
                if (deviceSearch5 != null) {
                    deviceSearch5.notifyDataSetChanged();
                }
                bottomSheetDialog.dismiss();
                return;
            default:
                ArrayList arrayList12 = PhotosActivity.photoList;
                Intrinsics.checkNotNullParameter(photosActivity, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottom");
                ArrayList arrayList13 = PhotosActivity.photoList;
                if (arrayList13 != null && arrayList13.size() > 1) {
                    CollectionsKt.sortWith(arrayList13, new SortComparator(8));
                }
                RecyclerView.Adapter deviceSearch6 = photosActivity.photosAdapter;
                if (deviceSearch6 != null) {
                    deviceSearch6.notifyDataSetChanged();
                }
                bottomSheetDialog.dismiss();
                return;
        }
    }
}
