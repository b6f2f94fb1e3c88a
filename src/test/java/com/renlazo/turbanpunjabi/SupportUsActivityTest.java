/*
 * Tests the support screen against the test BillingClient, which each test fills with products and
 * purchases before opening the activity. The screen reads them as it opens: it shows prices,
 * acknowledges remove-ads purchases, thanks the user for support purchases and asks about pending
 * ones. The result is checked through DailyPrefs and the visibility of the two sections. A @Before
 * method empties the store and the static price cache, so each test starts unpaid.
 */
package com.renlazo.turbanpunjabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import poster.DailyPrefs;

@RunWith(RobolectricTestRunner.class)
public class SupportUsActivityTest {
    /**
     * Eight buttons, four remove-ads tiers and four support tiers, each showing its price as its
     * text.
     */
    private static final int[] BUTTONS = {R.id.remove_ads_coffee, R.id.remove_ads_meal, R.id.remove_ads_pizza,
            R.id.remove_ads_generous, R.id.support_coffee, R.id.support_meal, R.id.support_pizza, R.id.support_generous};

    @Before
    public void unpaidStore() {
        // With no arguments, the store lists no products and no purchases.
        BillingClient.setTestProducts();
        BillingClient.setTestPurchases();
        // productDetails is static, so it outlives each activity; left uncleared, prices from one
        // test would show in the next.
        BillingBaseActivity.productDetails.clear();
    }

    private static SupportUsActivity open() {
        return Robolectric.buildActivity(SupportUsActivity.class).setup().get();
    }

    private static void idle() {
        // Runs everything queued on the main looper so far.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * True means all three hold together: the flag is stored, the ad-free section is VISIBLE and
     * the remove-ads section is GONE. False means none of them hold.
     */
    private static void assertAdFree(SupportUsActivity activity, boolean adFree) {
        assertEquals(adFree, DailyPrefs.hasRemovedAds(activity));
        assertEquals(adFree, activity.findViewById(R.id.ad_free_section).getVisibility() == View.VISIBLE);
        assertEquals(adFree, activity.findViewById(R.id.remove_ads_section).getVisibility() == View.GONE);
    }

    @Test
    public void unpaidStoreShowsNoPricesAndATapSaysUnavailable() {
        SupportUsActivity activity = open();
        for (int id : BUTTONS) {
            // "$$" stands in for a price the store has not given.
            assertEquals("$$", ((TextView) activity.findViewById(id)).getText().toString());
        }
        assertAdFree(activity, false);
        activity.findViewById(R.id.support_meal).performClick();
        assertEquals(activity.getString(R.string.productUnavailable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listedProductShowsItsPriceAndATapBuysAndAcknowledgesIt() {
        BillingClient.setTestProducts(new ProductDetails("remove_ads_coffee", "$0.99"));
        SupportUsActivity activity = open();
        TextView coffee = activity.findViewById(R.id.remove_ads_coffee);
        assertEquals("$0.99", coffee.getText().toString());
        assertAdFree(activity, false);

        // The second argument is the purchase state as these tests use it: 1 bought, 0 cancelled,
        // 2 pending. The third says whether it is already acknowledged.
        Purchase bought = new Purchase("remove_ads_coffee", 1, false, "token-coffee");
        // The purchase is set before the click so the buy flow returns it; it is only acknowledged
        // once the looper has run.
        BillingClient.setTestPurchases(bought);
        coffee.performClick();
        idle();
        assertTrue(bought.isAcknowledged());
        assertAdFree(activity, true);
    }

    @Test
    public void acknowledgedRemoveAdsPurchaseIsRecordedAndACancelledOneClearsIt() {
        BillingClient.setTestPurchases(new Purchase("remove_ads_meal", 1, true, "token-meal"));
        // An acknowledged purchase found at open is enough to record the user as ad-free, with no
        // click.
        assertAdFree(open(), true);

        // The same token now in state 0 clears the stored flag on the next open.
        BillingClient.setTestPurchases(new Purchase("remove_ads_meal", 0, false, "token-meal"));
        assertAdFree(open(), false);
    }

    @Test
    public void supportPurchaseIsConsumedWithThanksAndRemovesNoAds() {
        // A support purchase found at open brings a thank-you toast but does not set the ad-free
        // flag.
        BillingClient.setTestPurchases(new Purchase("support_pizza", 1, false, "token-pizza"));
        SupportUsActivity activity = open();
        assertEquals("Thank you for your support. We deeply appreciate it!", ShadowToast.getTextOfLatestToast());
        assertAdFree(activity, false);

        ShadowToast.reset();
        // The store still returns the same purchase, yet a second open shows no toast, so the
        // support is thanked for only once.
        open();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void pendingPurchaseAsksAndGoingAheadStartsThePurchaseAgain() {
        BillingClient.setTestProducts(new ProductDetails("remove_ads_pizza", "$1.99"));
        // A pending purchase (state 2) opens a dialog, and the user is not yet ad-free.
        BillingClient.setTestPurchases(new Purchase("remove_ads_pizza", 2, false, "token-pending"));
        SupportUsActivity activity = open();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertFalse(DailyPrefs.hasRemovedAds(activity));

        // The store is switched to a completed purchase before the positive button is pressed, so
        // the purchase started again finds it bought.
        BillingClient.setTestPurchases(new Purchase("remove_ads_pizza", 1, false, "token-done"));
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertAdFree(activity, true);
    }
}
