/*
 * Dialog that shows a file's name, path and a size in Kb, Mb or Gb. The caller stores the File in
 * the public file field before initViews runs. initViews binds the layout, fills the three text
 * views and keeps the binding. setupListeners needs that binding to wire the close button. With no
 * file set, all three texts are set to null.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.button.MaterialButton;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseDialog;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;

import java.io.File;
import java.text.DecimalFormat;

import app.concurrent.UiActionLambda;

import ui.binding.ButtonThreeTextBinding;

public final class FileDetailDialog extends BaseDialog {

    /**
     * Assigned in initViews; if setupListeners runs before that, its checkNotNull throws
     * NullPointerException.
     */
    public ButtonThreeTextBinding binding;

    public File file;

    @Override
    public final int getLayoutId() {
        return R.layout.di_file_details;
    }

    @Override
    public final void initViews(View view) {
        ViewDataBinding dataBinding = DataBindingUtil.bind(view);
        Intrinsics.checkNotNull(dataBinding);
        this.binding = (ButtonThreeTextBinding) dataBinding;
        TextView textView = this.binding.tvName;
        File file = this.file;
        textView.setText(file != null ? file.getName() : null);
        ButtonThreeTextBinding buttonThreeTextBinding = this.binding;
        Intrinsics.checkNotNull(buttonThreeTextBinding);
        File file2 = this.file;
        buttonThreeTextBinding.tvPath.setText(file2 != null ? file2.getPath() : null);
        ButtonThreeTextBinding buttonThreeTextBinding2 = this.binding;
        Intrinsics.checkNotNull(buttonThreeTextBinding2);
        TextView textView2 = buttonThreeTextBinding2.tvSize;
        File file3 = this.file;
        // Stays null when no file is set, so tvSize is given null text.
        String sizeText = null;
        if (file3 != null) {
            // File.length returns 0 for a file that does not exist, which is shown as "0.00 Kb".
            long length = file3.length();
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            // Units step by powers of 1024, and every comparison is made on the length as a float.
            // Below 1048576 bytes (1024²) the size is in Kb, e.g. 1536 gives 1.50 Kb. Below
            // 1.0737418E9 (about 1024³) it is in Mb, e.g. 5242880 gives 5.00 Mb. Below about 1024⁴
            // it is in Gb.
            if (((float) length) < 1048576.0f) {
                sizeText = decimalFormat.format(Float.valueOf(((float) length) / 1024.0f)) + " Kb";
            } else if (((float) length) < 1.0737418E9f) {
                sizeText = decimalFormat.format(Float.valueOf(((float) length) / 1048576.0f)) + " Mb";
            } else {
                // Sizes of about 1024⁴ bytes or more get an empty string rather than a larger
                // unit.
                if (!(((float) length) < 1.09951163E12f)) {
                    sizeText = "";
                } else {
                    sizeText = decimalFormat.format(Float.valueOf(((float) length) / 1.0737418E9f)) + " Gb";
                }
            }
        }
        textView2.setText(sizeText);
    }

    @Override
    public final void setupListeners() {
        ButtonThreeTextBinding buttonThreeTextBinding = this.binding;
        Intrinsics.checkNotNull(buttonThreeTextBinding);
        MaterialButton materialButton = buttonThreeTextBinding.btnClose;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding!!.btnClose");
        // The close button gets a UiActionLambda built with 11 and this dialog.
        AppExtKt.setOnSingleClick(materialButton, new UiActionLambda(11, this));
    }
}
