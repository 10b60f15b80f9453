/*
 * Routes every click on the dashboard to one action of a DashBoardActivity, chosen by an integer
 * code fixed at construction, so one listener class serves many views. Several codes choose a
 * screen by storing its name in pendingScreen and then calling resumePendingNavigation. Other
 * codes start activities, open links, open or close the navigation drawer, or ask for storage
 * permission with a DashboardClickHandler as the follow-up. Any code above 15 falls through to the
 * Whiteboard screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;
import com.ixvotro.lgtv.smartview.screenmirroring.views.DashBoardActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.views.RVLanguage;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.ProActivity;

import ui.binding.ActivityBinding;

public final class DashboardClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 15 have their own cases, and any other value, negative
     * ones included, takes the default Whiteboard branch.
     */
    public final int action;
    public final DashBoardActivity activity;

    public DashboardClickListener(DashBoardActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DashBoardActivity activity = this.activity;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The target screen name is set first and only then is resumePendingNavigation
                // called; the same two steps, with a different name, serve codes 1, 7, 10, 12, 15
                // and the default.
                activity.pendingScreen = "WebCast";
                activity.resumePendingNavigation();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.pendingScreen = "Battery";
                activity.resumePendingNavigation();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unlike code 9, which opens ProActivity through navigateTo, the language screen
                // is opened through navigateToAndFinish.
                activity.navigateToAndFinish(RVLanguage.class);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    // Builds a plain-text share intent whose text is the store listing address
                    // followed by this app's package name, and wraps it in a chooser so the user
                    // picks the target app.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "ScreenMirror");
                    intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName());
                    activity.startActivity(Intent.createChooser(intent, "Share With"));
                    ((ActivityBinding) activity.getBinding()).drawerLayout.closeDrawers();
                    return;
                } catch (Exception e) {
                    // The exception message is appended directly after the resource string, with
                    // no separator.
                    Toast.makeText(activity, activity.getString(R.string.unable_to_find_this_screencast) + e.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            case 4: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityBinding) activity.getBinding()).drawerLayout.closeDrawers();
                // The link is the rateUs_link resource text with this app's package name appended
                // to it.
                activity.openExternalLink(activity.getString(R.string.rateUs_link) + activity.getPackageName());
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityBinding) activity.getBinding()).drawerLayout.closeDrawers();
                String string = activity.getString(R.string.more_link);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.more_link)");
                activity.openExternalLink(string);
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityBinding) activity.getBinding()).drawerLayout.closeDrawers();
                String string = activity.getString(R.string.privacy_link);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.privacy_link)");
                activity.openExternalLink(string);
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.pendingScreen = "Favorite";
                activity.resumePendingNavigation();
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    // Opens the system Wi-Fi settings; if this throws, the exception is logged and
                    // its message is shown as a toast, but only when the message is not null.
                    activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    String message = e.getMessage();
                    if (message != null) {
                        AppExtKt.showToast(activity, message);
                        return;
                    }
                    return;
                }
            }
            case 9: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.navigateTo(ProActivity.class);
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.pendingScreen = "TVRemote";
                activity.resumePendingNavigation();
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Code 11 is the only branch that opens the drawer; codes 3 to 6 close it.
                DrawerLayout drawerLayout = ((ActivityBinding) activity.getBinding()).drawerLayout;
                // 8388611 is Gravity.START
                drawerLayout.openDrawer(8388611);
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.pendingScreen = "ScreenMirror";
                activity.resumePendingNavigation();
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Codes 13 and 14 request the same storage permissions and differ only in the
                // DashboardClickHandler code passed as the follow-up, 7 here and 2 below.
                AppExtKt.requestPermissionsFor(activity, DashBoardActivity.getStoragePermissions(), new DashboardClickHandler(activity, 7));
                return;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppExtKt.requestPermissionsFor(activity, DashBoardActivity.getStoragePermissions(), new DashboardClickHandler(activity, 2));
                return;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.pendingScreen = "CastTV";
                activity.resumePendingNavigation();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.pendingScreen = "Whiteboard";
                activity.resumePendingNavigation();
                return;
            }
        }
    }
}
