/*
 * onDeviceFound may run off the main thread, so it posts a kind-17 ScreenUpdateRunnable to the
 * main looper, where the list and the adapter are changed. Each call makes a new Handler.
 */
package app.listeners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.discovery.DeviceDiscoveryTask;

import com.ixvotro.lgtv.smartview.screenmirroring.model.ScreenCastModel;
import com.ixvotro.lgtv.smartview.screenmirroring.views.ScreenCast;

/** ScreenCast's SSDP search: each device found is added to its list on the main thread. */
public final class DiscoveryTask extends DeviceDiscoveryTask {
    public final ScreenCast screen;

    public DiscoveryTask(Context context, ScreenCast screen) {
        super(context, "DiscoveryTask");
        this.screen = screen;
    }

    @Override
    public void onDeviceFound(ScreenCastModel model) {
        new Handler(Looper.getMainLooper()).post(new ScreenUpdateRunnable(screen, 17, model));
    }
}
