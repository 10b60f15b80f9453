/*
 * One listener type serves two controls of the photos screen, chosen by action. Action 0 inflates
 * the sort sheet, shows it in a BottomSheetDialog and gives each of its six options a
 * PhotoSheetClickListener with indexes 0 to 5 and the same dialog. Every other action finishes the
 * activity.
 */
package app.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.views.PhotosActivity;

import java.util.ArrayList;

import ui.binding.PhotoSheetBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PhotosClickListener implements View.OnClickListener {
    // 0: opens the sort options sheet, other: closes the screen
    public final int action;
    public final PhotosActivity activity;

    /**
     * Only 0 opens the sheet; every other value, not just 1, closes the screen.
     */
    public PhotosClickListener(PhotosActivity photosActivity, int action) {
        this.action = action;
        this.activity = photosActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PhotosActivity photosActivity = this.activity;
        switch (action) {
            case 0: {
                ArrayList arrayList = PhotosActivity.photoList;
                Intrinsics.checkNotNullParameter(photosActivity, "this$0");
                PhotoSheetBinding sheetBinding = PhotoSheetBinding.inflate(photosActivity.getLayoutInflater());
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(photosActivity);
                bottomSheetDialog.setContentView(sheetBinding.root);
                // The dialog is shown before its options get listeners, but taps are handled on
                // the UI thread after this handler returns, so all six are in place by then.
                bottomSheetDialog.show();
                // Each option gets its own listener but shares this dialog, so any option both
                // reorders the list and closes this sheet.
                sheetBinding.option0.setOnClickListener(new PhotoSheetClickListener(photosActivity, bottomSheetDialog, 0));
                sheetBinding.option1.setOnClickListener(new PhotoSheetClickListener(photosActivity, bottomSheetDialog, 1));
                sheetBinding.option2.setOnClickListener(new PhotoSheetClickListener(photosActivity, bottomSheetDialog, 2));
                sheetBinding.option3.setOnClickListener(new PhotoSheetClickListener(photosActivity, bottomSheetDialog, 3));
                sheetBinding.option4.setOnClickListener(new PhotoSheetClickListener(photosActivity, bottomSheetDialog, 4));
                sheetBinding.option5.setOnClickListener(new PhotoSheetClickListener(photosActivity, bottomSheetDialog, 5));
                return;
            }
            default: {
                ArrayList arrayList = PhotosActivity.photoList;
                Intrinsics.checkNotNullParameter(photosActivity, "this$0");
                // Nothing is saved or checked before finish, so the list's current order is left
                // as it is.
                photosActivity.finish();
                return;
            }
        }
    }
}
