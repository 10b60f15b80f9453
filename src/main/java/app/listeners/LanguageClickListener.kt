/*
 * Turns clicks on the RVLanguage screen's language rows into a stored language choice, and applies
 * that choice when the user moves on. The integer kind, fixed when the listener is built, picks
 * the branch. Each selecting branch marks one check view, saves a language code through
 * SharedPreference and sets hasSavedLanguage on the activity. Kind 11 is the "next" action: it
 * reads the saved code back, sets it as the application locale and navigates to DashBoardActivity.
 * The selection state lives on the RVLanguage instance, so every listener attached to that screen
 * reads and writes the same flag.
 */
package app.listeners

import android.view.View
import androidx.core.os.LocaleListCompat
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.showToast
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.general.SharedPreference
import com.ixvotro.lgtv.smartview.screenmirroring.views.DashBoardActivity
import com.ixvotro.lgtv.smartview.screenmirroring.views.RVLanguage
import appcompat.AppLocales
import java.util.Locale

/**
 * Handles language selection row clicks.
 */
internal class LanguageClickListener(
    private val language: RVLanguage,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * The argument is cast to View, so anything else throws ClassCastException before any branch
     * runs. The view itself is never read: only kind decides what happens.
     */
    override fun invoke(arg: Any?) {
        onClick(arg as View)
    }

    fun onClick(view: View): Unit {
        // Selecting branches follow the same three steps in the same order: show the check mark,
        // save the code, then set the flag that lets kind 11 proceed.
        when (kind) {
            0 -> {
                // The check mark is set through the activity's selectCheck, so the screen decides
                // how the previous mark is cleared.
                language.selectCheck(language.binding.ivCheckChina)
                SharedPreference.instance.setLanguage(language.applicationContext, "zh")
                // Without this flag, kind 11 would refuse to continue even though a code was
                // saved.
                language.hasSavedLanguage = true
            }

            1 -> {
                language.selectCheck(language.binding.ivCheckThailand)
                SharedPreference.instance.setLanguage(language.applicationContext, "th")
                language.hasSavedLanguage = true
            }

            2 -> {
                language.selectCheck(language.binding.ivCheckNederland)
                SharedPreference.instance.setLanguage(language.applicationContext, "nl")
                language.hasSavedLanguage = true
            }

            3 -> {
                language.selectCheck(language.binding.ivCheckUkraine)
                SharedPreference.instance.setLanguage(language.applicationContext, "uk")
                language.hasSavedLanguage = true
            }

            4 -> {
                language.selectCheck(language.binding.ivCheckSweden)
                SharedPreference.instance.setLanguage(language.applicationContext, "sv")
                language.hasSavedLanguage = true
            }

            5 -> {
                language.selectCheck(language.binding.ivCheckBrazil)
                SharedPreference.instance.setLanguage(language.applicationContext, "es")
                language.hasSavedLanguage = true
            }

            6 -> {
                language.selectCheck(language.binding.ivCheckRussia)
                SharedPreference.instance.setLanguage(language.applicationContext, "ru")
                language.hasSavedLanguage = true
            }

            7 -> {
                language.selectCheck(language.binding.ivCheckTurkey)
                SharedPreference.instance.setLanguage(language.applicationContext, "tr")
                language.hasSavedLanguage = true
            }

            8 -> {
                language.selectCheck(language.binding.ivCheckKorea)
                SharedPreference.instance.setLanguage(language.applicationContext, "ko")
                language.hasSavedLanguage = true
            }

            9 -> {
                language.selectCheck(language.binding.ivCheckGerman)
                SharedPreference.instance.setLanguage(language.applicationContext, "de")
                language.hasSavedLanguage = true
            }

            10 -> {
                language.selectCheck(language.binding.ivCheckEnglish)
                SharedPreference.instance.setLanguage(language.applicationContext, "en")
                language.hasSavedLanguage = true
            }

            // Kind 11 is the only branch that changes the locale. The selecting branches only
            // store a code, so the user can change their choice any number of times before
            // confirming.
            11 -> { // next
                // The flag and the stored code are set together in every selecting branch. Once
                // any row has been clicked on this screen, getLanguage returns the last code
                // saved.
                if (language.hasSavedLanguage) {
                    // Builds a one-entry locale list from the saved code, for example "ko" becomes
                    // a Locale with language ko, and passes it to AppLocales before leaving the
                    // screen.
                    AppLocales.setApplicationLocales(
                        LocaleListCompat.create(
                            Locale.forLanguageTag(
                                SharedPreference.instance.getLanguage(language)
                            )
                        )
                    )
                    // Reached only after the locale has been handed over, so the dashboard is
                    // opened after that call.
                    language.navigateToAndFinish(DashBoardActivity::class.java)
                } else {
                    // Shown when no row was clicked before "next". The message is fixed English
                    // text and is not taken from resources.
                    language.showToast("Please select any language!")
                }
            }

            // Kinds are not grouped by alphabet or region; 12 through 18 continue after the "next"
            // kind, so the value 11 is not a language.
            12 -> {
                language.selectCheck(language.binding.ivCheckArabic)
                SharedPreference.instance.setLanguage(language.applicationContext, "ar")
                language.hasSavedLanguage = true
            }

            13 -> {
                language.selectCheck(language.binding.ivCheckFrench)
                SharedPreference.instance.setLanguage(language.applicationContext, "fr")
                language.hasSavedLanguage = true
            }

            14 -> {
                language.selectCheck(language.binding.ivCheckJapaneses)
                SharedPreference.instance.setLanguage(language.applicationContext, "ja")
                language.hasSavedLanguage = true
            }

            15 -> {
                language.selectCheck(language.binding.ivCheckPort)
                SharedPreference.instance.setLanguage(language.applicationContext, "pt")
                language.hasSavedLanguage = true
            }

            16 -> {
                language.selectCheck(language.binding.ivCheckIndia)
                SharedPreference.instance.setLanguage(language.applicationContext, "hi")
                language.hasSavedLanguage = true
            }

            17 -> {
                language.selectCheck(language.binding.ivCheckCzech)
                SharedPreference.instance.setLanguage(language.applicationContext, "cs")
                language.hasSavedLanguage = true
            }

            18 -> {
                language.selectCheck(language.binding.ivCheckItaly)
                SharedPreference.instance.setLanguage(language.applicationContext, "it")
                language.hasSavedLanguage = true
            }

            20 -> {
                language.selectCheck(language.binding.ivCheckSpain)
                SharedPreference.instance.setLanguage(language.applicationContext, "es")
                language.hasSavedLanguage = true
            }

            else -> {
                // Any kind outside 0–18 and 20 lands here and selects "pl". A new row needs its own
                // branch, or it will silently select this one.
                language.selectCheck(language.binding.ivCheckPoland)
                SharedPreference.instance.setLanguage(language.applicationContext, "pl")
                language.hasSavedLanguage = true
            }
        }
    }
}
