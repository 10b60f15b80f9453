package com.ixvotro.lgtv.smartview.screenmirroring.views.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseDialog;
import com.ixvotro.lgtv.smartview.screenmirroring.db.SessionManager;
import com.ixvotro.lgtv.smartview.screenmirroring.model.FileModel;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;

import java.io.File;
import java.util.List;

import app.dialog.listeners.OpenDetailClickListener;

import text.regex.StringBase;

import ui.binding.ActionMenuBaseBinding;

/**
 * Action menu for one file: details, favorite, play on phone and cast to TV. initViews only checks
 * whether the file is a stored favorite and, if so, changes the favorite label.
 */
public final class OpenDetailDialog extends BaseDialog {

    public File file;

    public String fileType;

    public ActionMenuBaseBinding binding;

    /**
     * Starts FALSE; only initViews sets it to TRUE, after finding the file in the stored list for
     * its type.
     */
    public Boolean isFavorite = Boolean.FALSE;

    @Override
    public final int getLayoutId() {
        return R.layout.di_open_detail;
    }

    @Override
    public final void initViews(View view) {
        ViewDataBinding dataBinding = DataBindingUtil.bind(view);
        Intrinsics.checkNotNull(dataBinding);
        this.binding = (ActionMenuBaseBinding) dataBinding;
        List<FileModel> list = null;
        // fileType picks the stored list to search: "PHOTO", "VIDEO" or "AUDIO". Any other value
        // leaves isFavorite FALSE and the label unchanged.
        if (StringBase.sameText(this.fileType, "PHOTO")) {
            SessionManager sessionManager = this.sessionManager;
            if (sessionManager != null) {
                // sessionManager comes from BaseDialog; when it is null, list stays null.
                list = (List<FileModel>) sessionManager.getPhotos();
            }
            // Position of this file in the stored list, -1 when it is not there
            Integer index = null;
            if (list != null) {
                index = -1;
                int position = 0;
                // Linear search that compares each stored picturePath with the file's absolute
                // path and stops at the first match; a null file is compared as a null path.
                for (FileModel fileModel : list) {
                    File file = this.file;
                    if (Intrinsics.areEqual(fileModel.picturePath, file != null ? file.getAbsolutePath() : null)) {
                        index = position;
                        break;
                    }
                    position++;
                }
            }
            // No stored list, or a search that found nothing, means the file is not a favorite, so
            // the flag and the default label stay as they are.
            if (index == null || index.intValue() == -1) {
                return;
            }
            // The flag is set before the view is touched, so it holds even when favoriteText is
            // absent.
            this.isFavorite = Boolean.TRUE;
            ActionMenuBaseBinding actionMenuBaseBinding = this.binding;
            TextView textView = actionMenuBaseBinding != null ? actionMenuBaseBinding.favoriteText : null;
            if (textView != null) {
                textView.setText(requireActivity().getResources().getString(R.string.remove_to_favorite));
                return;
            }
            return;
        }
        // Same search against the stored videos; entries are still matched on picturePath.
        if (StringBase.sameText(this.fileType, "VIDEO")) {
            SessionManager sessionManager2 = this.sessionManager;
            if (sessionManager2 != null) {
                list = (List<FileModel>) sessionManager2.getVideos();
            }
            Integer index2 = null;
            if (list != null) {
                index2 = -1;
                int position = 0;
                for (FileModel fileModel : list) {
                    File file = this.file;
                    if (Intrinsics.areEqual(fileModel.picturePath, file != null ? file.getAbsolutePath() : null)) {
                        index2 = position;
                        break;
                    }
                    position++;
                }
            }
            if (index2 == null || index2.intValue() == -1) {
                return;
            }
            this.isFavorite = Boolean.TRUE;
            ActionMenuBaseBinding actionMenuBaseBinding2 = this.binding;
            TextView textView2 = actionMenuBaseBinding2 != null ? actionMenuBaseBinding2.favoriteText : null;
            if (textView2 != null) {
                textView2.setText(requireActivity().getResources().getString(R.string.remove_to_favorite));
                return;
            }
            return;
        }
        // Same search against the stored audios, matched on picturePath.
        if (StringBase.sameText(this.fileType, "AUDIO")) {
            SessionManager sessionManager3 = this.sessionManager;
            if (sessionManager3 != null) {
                list = (List<FileModel>) sessionManager3.getAudios();
            }
            Integer index3 = null;
            if (list != null) {
                index3 = -1;
                int position = 0;
                for (FileModel fileModel : list) {
                    File file = this.file;
                    if (Intrinsics.areEqual(fileModel.picturePath, file != null ? file.getAbsolutePath() : null)) {
                        index3 = position;
                        break;
                    }
                    position++;
                }
            }
            if (index3 == null || index3.intValue() == -1) {
                return;
            }
            this.isFavorite = Boolean.TRUE;
            ActionMenuBaseBinding actionMenuBaseBinding3 = this.binding;
            TextView textView3 = actionMenuBaseBinding3 != null ? actionMenuBaseBinding3.favoriteText : null;
            if (textView3 != null) {
                textView3.setText(requireActivity().getResources().getString(R.string.remove_to_favorite));
            }
        }
    }

    @Override
    public final void setupListeners() {
        ActionMenuBaseBinding actionMenuBaseBinding = this.binding;
        // Relies on binding from initViews, so setupListeners must run after it.
        Intrinsics.checkNotNull(actionMenuBaseBinding);
        LinearLayout linearLayout = actionMenuBaseBinding.llDetail;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding!!.llDetail");
        // One listener class for all four rows: 0 details, 1 favorite, 2 play on phone, 3 cast to
        // TV.
        AppExtKt.setOnSingleClick(linearLayout, new OpenDetailClickListener(this, 0));

        ActionMenuBaseBinding actionMenuBaseBinding2 = this.binding;
        Intrinsics.checkNotNull(actionMenuBaseBinding2);
        LinearLayout linearLayout2 = actionMenuBaseBinding2.llFavorite;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding!!.llFavorite");
        AppExtKt.setOnSingleClick(linearLayout2, new OpenDetailClickListener(this, 1));

        ActionMenuBaseBinding actionMenuBaseBinding3 = this.binding;
        Intrinsics.checkNotNull(actionMenuBaseBinding3);
        LinearLayout linearLayout3 = actionMenuBaseBinding3.llPlayOnPhone;
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding!!.llPlayOnPhone");
        AppExtKt.setOnSingleClick(linearLayout3, new OpenDetailClickListener(this, 2));

        ActionMenuBaseBinding actionMenuBaseBinding4 = this.binding;
        Intrinsics.checkNotNull(actionMenuBaseBinding4);
        LinearLayout linearLayout4 = actionMenuBaseBinding4.llCastToTv;
        Intrinsics.checkNotNullExpressionValue(linearLayout4, "binding!!.llCastToTv");
        AppExtKt.setOnSingleClick(linearLayout4, new OpenDetailClickListener(this, 3));
    }
}
