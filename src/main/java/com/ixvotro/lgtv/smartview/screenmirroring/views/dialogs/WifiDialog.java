/*
 * Dialog that only displays the network_not_availble layout; it binds no views and attaches no
 * listeners.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.dialogs;

import android.view.View;

import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseDialog;

public final class WifiDialog extends BaseDialog {

    @Override
    public final void setupListeners() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.network_not_availble;
    }

    @Override
    public final void initViews(View view) {
    }
}
