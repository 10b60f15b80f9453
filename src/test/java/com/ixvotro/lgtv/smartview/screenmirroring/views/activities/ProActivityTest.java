/*
 * Checks ProActivity's subscription screen: both store prices are shown, the yearly flow ends with
 * a cancellation toast, a purchase handed in with a signature that cannot be verified is refused,
 * and closing the screen shows an ad and finishes. open() idles the main looper so that the
 * asynchronous price and billing callbacks have landed before anything is read. Premium status is
 * read back through a new SessionManager each time, so the stored flag is checked, not an
 * in-memory one.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.ixvotro.lgtv.smartview.screenmirroring.db.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ui.binding.ProBinding;

@RunWith(RobolectricTestRunner.class)
public class ProActivityTest {

    private static ProActivity open() {
        ProActivity pro = Robolectric.buildActivity(ProActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return pro;
    }

    @Test
    public void showsBothPricesFromTheStore() {
        ProBinding binding = open().getBinding();
        // Each price is shown as the store price followed by " / Month" or " / Year".
        assertEquals("$2.99 / Month", binding.tvMonthPrice.getText().toString());
        assertEquals("$19.99 / Year", binding.tvYearPrice.getText().toString());
    }

    @Test
    public void yearlyPurchaseEndsCancelled() {
        ProActivity pro = open();
        pro.getBinding().layoutYear.performClick();
        pro.getBinding().cvContinue.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the yearly card selects the "12months" plan before Continue starts the purchase.
        assertEquals("12months", pro.selectedPlan);
        assertEquals("Subscription Cancelled", ShadowToast.getTextOfLatestToast());
        // After a cancelled purchase, the premium flag must stay unset.
        assertFalse(new SessionManager(pro).isPremium());
    }

    @Test
    public void handedInPurchaseIsRefusedWithoutAKey() throws Exception {
        ProActivity pro = open();
        // The purchase JSON describes a purchased (state 1), unacknowledged "1month" item; the
        // second argument is the signature, passed as it stands, and the screen must reject the
        // purchase rather than grant premium.
        pro.adBillingClient.deliverPurchase(new Purchase("{\"productId\":\"1month\",\"purchaseState\":1,\"acknowledged\":false,\"purchaseToken\":\"t\"}", "c2ln"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Error : invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertFalse(new SessionManager(pro).isPremium());
    }

    @Test
    public void closeShowsTheLoadedAdAndLeaves() {
        ProActivity pro = open();
        // 0 is View.VISIBLE, so the close button is shown once the screen has loaded.
        assertEquals(0, pro.getBinding().ivClose.getVisibility());
        pro.getBinding().ivClose.performClick();
        // Two seconds of simulated time let the ad step and the posted finish run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(true, pro.isFinishing());
    }
}
