// Stand-in for AppCompat 1.6's per-app language API, AppCompatDelegate.setApplicationLocales,
// which the served AppCompat (1.2.0, the newest that builds against this machine's framework
// resources) lacks: it keeps the locales and makes the first one the default locale.
package appcompat;

import androidx.core.os.LocaleListCompat;

import java.util.Locale;

public final class AppLocales {
    public static LocaleListCompat applicationLocales = LocaleListCompat.getEmptyLocaleList();

    public static void setApplicationLocales(LocaleListCompat locales) {
        applicationLocales = locales;
        Locale first = locales.get(0);
        if (first != null && !first.getLanguage().isEmpty()) {
            // Unlike AppCompat, running activities are not recreated with the new locales.
            Locale.setDefault(first);
        }
    }
}
