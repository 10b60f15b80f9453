package app.cast.control;

import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.android.gms.internal.play_billing.b3_2;

/**
 * Position listener that drops every reported value. Only errors are handled, passed to b3_2.h.
 */
public final class SilentPositionListener implements MediaControl.PositionListener {
    public SilentPositionListener() {
    }

    @Override
    public void onError(ServiceCommandError serviceCommandError) {
        b3_2.h("error", serviceCommandError);
    }

    @Override
    public void onSuccess(Long position) {
    }
}
