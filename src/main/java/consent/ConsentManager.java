/*
 * Fetches the consent information object for a Context from ConsentServices and keeps it, next to
 * a shared companion object and a volatile static instance slot.
 */
package consent;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import consentsdk.ConsentInformationImpl;
import consentsdk.ConsentInformationProvider;
import consentsdk.ConsentServices;

import app.consent.ConsentManagerCompanion;

public final class ConsentManager {
    public static final ConsentManagerCompanion companion = new ConsentManagerCompanion(null);
    public static volatile ConsentManager instance;
    public final ConsentInformationImpl consentInformation;

    public ConsentManager(Context context) {
        super();
        // Casts the provider's result to ConsentInformationImpl, so any other implementation fails
        // here with ClassCastException.
        ConsentInformationImpl consentInformation = (ConsentInformationImpl) ((ConsentInformationProvider) ConsentServices.get(context).consentInformationProvider).get();
        // Throws before the field is assigned if the provider returned null.
        Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(context)");
        this.consentInformation = consentInformation;
    }
}
