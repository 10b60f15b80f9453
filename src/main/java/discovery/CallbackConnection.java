package discovery;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.android.gms.internal.ads.qn1;

/** A cached callback's client; its results are delivered one at a time on its own executor. */
public final class CallbackConnection {
    public final Object client;
    public final qn1 options;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public CallbackConnection(Object client, qn1 options) {
        this.client = client;
        this.options = options;
    }
}
