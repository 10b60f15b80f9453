/*
 * Wraps a Kotlin one-argument function. onResult boxes the boolean, passes it to invoke and
 * ignores what invoke returns.
 */
package helpers;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

/** Hands the outcome of a permission request, granted or not, to the handler that asked for it. */
public final class PermissionCallback {
    public final Function1 handler;
    public final Activity activity;

    public PermissionCallback(Function1 handler, Activity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    public void onResult(boolean granted) {
        handler.invoke(granted);
    }
}
