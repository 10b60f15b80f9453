/*
 * Action-menu dialog for one file that shows whether the file is already stored as a favorite and
 * wires four action rows. The caller sets file and fileType before initViews runs. initViews binds
 * the layout, picks the photo, video or audio list from the inherited sessionManager by fileType,
 * and searches it for an entry whose picturePath equals the file's absolute path. A match sets
 * isFavorite to TRUE and switches the favorite label to the remove text. The listeners built in
 * setupListeners receive this dialog, whose fields are public.
 */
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

public final class OpenDetailDialog extends BaseDialog {

    public File file;

    /**
     * Compared with "PHOTO", "VIDEO" and "AUDIO" through StringBase.sameText; a value matching
     * none of them leaves isFavorite FALSE and the label unchanged.
     */
    public String fileType;

    public ActionMenuBaseBinding binding;

    /**
     * Starts FALSE, and in this class only initViews changes it, only to TRUE.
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
        // Shared by all three branches; it stays null when sessionManager is null, and the branch
        // then returns without touching the flag or the label.
        List<FileModel> list = null;
        if (StringBase.sameText(this.fileType, "PHOTO")) {
            SessionManager sessionManager = this.sessionManager;
            if (sessionManager != null) {
                list = (List<FileModel>) sessionManager.getPhotos();
            }
            // Position of this file in the stored list, -1 when it is not there
            Integer index = null;
            if (list != null) {
                index = -1;
                int position = 0;
                for (FileModel fileModel : list) {
                    File file = this.file;
                    // Intrinsics.areEqual accepts nulls, so with no file set the search matches an
                    // entry whose picturePath is null. The loop stops at the first match, so
                    // duplicate paths yield the lowest position.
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
            this.isFavorite = Boolean.TRUE;
            ActionMenuBaseBinding actionMenuBaseBinding = this.binding;
            TextView textView = actionMenuBaseBinding != null ? actionMenuBaseBinding.favoriteText : null;
            if (textView != null) {
                // The text comes from the host activity's resources; requireActivity throws
                // IllegalStateException if the dialog is no longer attached to an activity.
                textView.setText(requireActivity().getResources().getString(R.string.remove_to_favorite));
                return;
            }
            return;
        }
        // Same search as the photo branch, run against the stored video list and still keyed on
        // picturePath.
        if (StringBase.sameText(this.fileType, "VIDEO")) {
            SessionManager sessionManager = this.sessionManager;
            if (sessionManager != null) {
                list = (List<FileModel>) sessionManager.getVideos();
            }
            Integer index = null;
            if (list != null) {
                index = -1;
                int position = 0;
                for (FileModel fileModel : list) {
                    File file = this.file;
                    if (Intrinsics.areEqual(fileModel.picturePath, file != null ? file.getAbsolutePath() : null)) {
                        index = position;
                        break;
                    }
                    position++;
                }
            }
            if (index == null || index.intValue() == -1) {
                return;
            }
            this.isFavorite = Boolean.TRUE;
            ActionMenuBaseBinding actionMenuBaseBinding = this.binding;
            TextView textView = actionMenuBaseBinding != null ? actionMenuBaseBinding.favoriteText : null;
            if (textView != null) {
                textView.setText(requireActivity().getResources().getString(R.string.remove_to_favorite));
                return;
            }
            return;
        }
        // Same search against the stored audio list; as the last branch it needs no explicit
        // return.
        if (StringBase.sameText(this.fileType, "AUDIO")) {
            SessionManager sessionManager = this.sessionManager;
            if (sessionManager != null) {
                list = (List<FileModel>) sessionManager.getAudios();
            }
            Integer index = null;
            if (list != null) {
                index = -1;
                int position = 0;
                for (FileModel fileModel : list) {
                    File file = this.file;
                    if (Intrinsics.areEqual(fileModel.picturePath, file != null ? file.getAbsolutePath() : null)) {
                        index = position;
                        break;
                    }
                    position++;
                }
            }
            if (index == null || index.intValue() == -1) {
                return;
            }
            this.isFavorite = Boolean.TRUE;
            ActionMenuBaseBinding actionMenuBaseBinding = this.binding;
            TextView textView = actionMenuBaseBinding != null ? actionMenuBaseBinding.favoriteText : null;
            if (textView != null) {
                textView.setText(requireActivity().getResources().getString(R.string.remove_to_favorite));
            }
        }
    }

    @Override
    public final void setupListeners() {
        // binding must already be set by initViews, or checkNotNull throws. Each row's listener
        // gets this dialog and its own integer: 0 detail, 1 favorite, 2 play on phone, 3 cast to
        // TV.
        ActionMenuBaseBinding actionMenuBaseBinding = this.binding;
        Intrinsics.checkNotNull(actionMenuBaseBinding);
        LinearLayout detailRow = actionMenuBaseBinding.llDetail;
        Intrinsics.checkNotNullExpressionValue(detailRow, "binding!!.llDetail");
        AppExtKt.setOnSingleClick(detailRow, new OpenDetailClickListener(this, 0));

        ActionMenuBaseBinding actionMenuBaseBinding2 = this.binding;
        Intrinsics.checkNotNull(actionMenuBaseBinding2);
        LinearLayout favoriteRow = actionMenuBaseBinding2.llFavorite;
        Intrinsics.checkNotNullExpressionValue(favoriteRow, "binding!!.llFavorite");
        AppExtKt.setOnSingleClick(favoriteRow, new OpenDetailClickListener(this, 1));

        ActionMenuBaseBinding actionMenuBaseBinding3 = this.binding;
        Intrinsics.checkNotNull(actionMenuBaseBinding3);
        LinearLayout playOnPhoneRow = actionMenuBaseBinding3.llPlayOnPhone;
        Intrinsics.checkNotNullExpressionValue(playOnPhoneRow, "binding!!.llPlayOnPhone");
        AppExtKt.setOnSingleClick(playOnPhoneRow, new OpenDetailClickListener(this, 2));

        ActionMenuBaseBinding actionMenuBaseBinding4 = this.binding;
        Intrinsics.checkNotNull(actionMenuBaseBinding4);
        LinearLayout castToTvRow = actionMenuBaseBinding4.llCastToTv;
        Intrinsics.checkNotNullExpressionValue(castToTvRow, "binding!!.llCastToTv");
        AppExtKt.setOnSingleClick(castToTvRow, new OpenDetailClickListener(this, 3));
    }
}
