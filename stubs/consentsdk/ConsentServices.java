// Stand-in for the UMP consent SDK's entry points (UserMessagingPlatform): one consent information
// per process, and a consent form that is never required, so it closes at once without an error.
package consentsdk;

import android.app.Activity;
import android.content.Context;

import app.bus.ConsentCallback;

public final class ConsentServices {
    private static ConsentServices instance;
    public final ConsentInformationProvider consentInformationProvider;

    private ConsentServices(Context context) {
        ConsentInformationImpl information = new ConsentInformationImpl();
        consentInformationProvider = () -> information;
    }

    public static synchronized ConsentServices get(Context context) {
        if (instance == null) {
            instance = new ConsentServices(context.getApplicationContext());
        }
        return instance;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentCallback onDismissed) {
        onDismissed.onConsentFormDismissed(null);
    }
}
