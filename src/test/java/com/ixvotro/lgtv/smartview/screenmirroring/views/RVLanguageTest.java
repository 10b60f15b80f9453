/*
 * Checks the RVLanguage screen. A language card stores and marks its choice, and the tick applies
 * it through AppLocales and opens a dashboard in that language. With no choice, the tick only
 * shows a toast.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.general.OnSingleClickListener;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.general.SharedPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import appcompat.AppLocales;
import ui.binding.ActivityRvLanguageBinding;

@RunWith(RobolectricTestRunner.class)
public class RVLanguageTest {

    @Before
    public void reset() {
        // Nulls the singleton's preferences and clears the tap guard, so nothing held from an
        // earlier test carries over.
        SharedPreference.instance.preferences = null;
        OnSingleClickListener.lastClickTime = 0;
    }

    @Test
    public void chosenLanguageIsStoredAppliedAndOpensTheDashboard() {
        RVLanguage screen = Robolectric.buildActivity(RVLanguage.class).setup().get();
        ActivityRvLanguageBinding binding = screen.getBinding();
        // The card tap picks Russian; the guard is cleared so the tick tap right after is not
        // ignored.
        binding.cvRussia.performClick();
        OnSingleClickListener.lastClickTime = 0;
        binding.ivTick.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ru", SharedPreference.instance.getLanguage(screen));
        assertEquals("ru", AppLocales.applicationLocales.get(0).getLanguage());
        // 0 is View.VISIBLE, so the Russian card's check mark is shown.
        assertEquals(0, binding.ivCheckRussia.getVisibility());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        // The dashboard that opens reads the Russian resources.
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, next).setup().get();
        // The dashboard built from the started intent reads its tile labels from the Russian
        // resources.
        assertEquals("Пульт для ТВ", ((TextView) dashboard.getBinding().cvRemote.getChildAt(0)).getText().toString());
        assertEquals("Доска", ((TextView) dashboard.getBinding().llWhiteBoard.getChildAt(0)).getText().toString());
    }

    @Test
    public void theSpanishCardChoosesSpanish() {
        RVLanguage screen = Robolectric.buildActivity(RVLanguage.class).setup().get();
        screen.getBinding().cvSpain.performClick();
        // The card tap alone stores the language; no tick tap is needed for it to be saved.
        assertEquals("es", SharedPreference.instance.getLanguage(screen));
        assertEquals(0, screen.getBinding().ivCheckSpain.getVisibility());
    }

    @Test
    public void nextWithoutAChoiceAsksForOne() {
        RVLanguage screen = Robolectric.buildActivity(RVLanguage.class).setup().get();
        // With no card tapped, the tick shows only a toast and starts nothing.
        screen.getBinding().ivTick.performClick();
        assertEquals("Please select any language!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
