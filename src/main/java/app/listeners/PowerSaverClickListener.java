/*
 * Click listener for PowerSaver: mode 0 opens the system battery saver settings and any other mode
 * finishes the activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.views.PowerSaver;

public final class PowerSaverClickListener implements View.OnClickListener {

    /**
     * Chosen by the caller per view; 0 opens settings, everything else closes.
     */
    public final int mode;
    public final PowerSaver powerSaver;

    public PowerSaverClickListener(PowerSaver powerSaver, int i) {
        mode = i;
        this.powerSaver = powerSaver;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PowerSaver powerSaver2 = powerSaver;
        switch (mode) {
            case 0:
                openBatterySaverSettings(powerSaver2);
                return;
            default:
                close(powerSaver2);
                return;
        }
    }

    private static void openBatterySaverSettings(PowerSaver powerSaver) {
        Intrinsics.checkNotNullParameter(powerSaver, "this$0");
        try {
            // If no activity handles this settings action, startActivity throws; the exception is
            // printed and the click does nothing.
            powerSaver.startActivity(new Intent("android.settings.BATTERY_SAVER_SETTINGS"));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    private static void close(PowerSaver powerSaver) {
        Intrinsics.checkNotNullParameter(powerSaver, "this$0");
        powerSaver.finish();
    }
}
