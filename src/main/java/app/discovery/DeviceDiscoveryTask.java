/*
 * Base for an SSDP search job. Subclasses supply onDeviceFound, and the job and deferred fields
 * hold the coroutine work so that cancel can stop it.
 */
package app.discovery;

import android.content.Context;
import android.util.Log;

import com.ixvotro.lgtv.smartview.screenmirroring.model.ScreenCastModel;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * A one-shot background task run by app.tasks.TaskRunner: an SSDP search whose answers go to
 * onDeviceFound. state: 1 pending, 2 running, 3 finished.
 */
public abstract class DeviceDiscoveryTask {
    /** Where the SSDP search is sent: the SSDP multicast group; the start and the tests set a loopback address. */
    public static String searchAddress = "239.255.255.250";

    public int state = 1;
    public final String name;
    public final String message;
    public final Context context;
    public Deferred deferred;
    public Job job;
    public boolean cancelled;

    public DeviceDiscoveryTask(Context context, String name) {
        this.context = context;
        this.name = name;
        // The search request is fixed at construction. MX 3 lets devices wait up to three seconds
        // before they answer, and ST ssdp:all asks every kind of device to reply.
        this.message = "M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: 3\r\nST: ssdp:all\r\n\r\n";
    }

    public final void log(String text) {
        Log.d(name, text);
    }

    public final void cancel() {
        // The flag is set first. Either handle may still be null if the work has not started, and
        // the null cause means a default cancellation.
        cancelled = true;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        if (deferred != null) {
            deferred.cancel((CancellationException) null);
        }
    }

    public abstract void onDeviceFound(ScreenCastModel model);
}
