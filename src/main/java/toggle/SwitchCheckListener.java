/*
 * Handles the dark-mode switch. Each toggle stores the state in a static flag and in shared
 * preferences under "darkTheme", then sets the app-wide night mode.
 */
package toggle;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;

/**
 * The drawer's dark-mode switch (kind 1): keeps the choice in AppConstants.isSearching and the
 * session's "darkTheme", which ApplicationClass reads at start, and applies the night mode.
 */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BaseActivity activity;
    public final int kind;

    public SwitchCheckListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        AppConstants.isSearching = isChecked;
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        activity.sessionManager.preferences.edit().putBoolean("darkTheme", isChecked).apply();
        // The default night mode applies to every AppCompat activity, so open activities may be
        // recreated with the new theme.
        AppCompatDelegate.setDefaultNightMode(isChecked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
