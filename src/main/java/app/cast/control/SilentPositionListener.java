package app.cast.control;

import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.command.ServiceCommandError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Position listener that drops every reported value. Only errors are handled, passed to Intrinsics.checkNotNullParameter.
 */
public final class SilentPositionListener implements MediaControl.PositionListener {
    public SilentPositionListener() {
    }

    @Override
    public void onError(ServiceCommandError serviceCommandError) {
        Intrinsics.checkNotNullParameter(serviceCommandError, "error");
    }

    @Override
    public void onSuccess(Long position) {
    }
}
