/*
 * Builds PurchaseActivity against the billing classes and checks the "djremove_ads" flag in the
 * "pref_ads" preferences. The flag reads true by default and is written false once the purchase is
 * found. With the store present the client connects. Restore writes the flag only when
 * BillingClient.owned holds the purchase. A delivered purchase update also writes it, and back
 * then starts StartActivity. With no store, nothing is written and back just finishes.
 */
package renritra.learnguitar.djmixer.guitartuner.DJStartActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import billing.BillingClient;
import billing.BillingResults;

import com.android.billingclient.api.Purchase;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import renritra.learnguitar.djmixer.guitartuner.HostTest;
import renritra.learnguitar.djmixer.guitartuner.R;

/**
 * The purchase screen connects to the store (unpaid); restore finds nothing owned until test
 * code owns the purchase; a new purchase is acknowledged and saved; back returns.
 */
public class PurchaseActivityTest extends HostTest {

    /**
     * Sets the purchase's JSON directly with the product id, token and acknowledged state; the
     * tests use true for an owned purchase and false for a new one.
     */
    private static Purchase purchase(boolean acknowledged) throws Exception {
        Purchase purchase = new Purchase();
        purchase.purchaseJson = new JSONObject().put("productId", "renritra.remove.ads")
                .put("purchaseToken", "token").put("acknowledged", acknowledged);
        return purchase;
    }

    @Test
    public void restoreAndNewPurchaseSaveTheFlag() throws Exception {
        // The billing service must be resolvable before the screen is built, or the client never
        // becomes ready.
        playStore();
        SharedPreferences prefs = app.getSharedPreferences("pref_ads", 0);
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        idle(100);
        assertTrue(activity.billingClient.isReady());
        activity.findViewById(R.id.linear_layout_restore).performClick();
        idle(100);
        // The flag is read with a default of true, so true here means restore wrote nothing while
        // nothing was owned.
        assertTrue(prefs.getBoolean("djremove_ads", true));

        // owned is static, so it is cleared in finally to keep the purchase from leaking into
        // other tests, even if the click throws.
        BillingClient.owned.add(purchase(true));
        try {
            activity.findViewById(R.id.linear_layout_restore).performClick();
            idle(100);
        } finally {
            BillingClient.owned.clear();
        }
        assertFalse(prefs.getBoolean("djremove_ads", true));

        // Clearing the preferences first means the false read below can come only from the
        // purchase update.
        prefs.edit().clear().commit();
        // The update is delivered straight to the listener with an unacknowledged purchase,
        // standing in for a new purchase.
        activity.onPurchasesUpdated(BillingResults.OK, List.of(purchase(false)));
        idle(100);
        assertFalse(prefs.getBoolean("djremove_ads", true));

        // Back, once bought, returns to the start screen.
        activity.findViewById(R.id.back_image).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutStoreNothingIsOwnedAndBackJustCloses() {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        activity.findViewById(R.id.linear_layout_restore).performClick();
        idle(100);
        // Without playStore() the client never becomes ready, and restore leaves the flag at its
        // default.
        assertFalse(activity.billingClient.isReady());
        assertTrue(app.getSharedPreferences("pref_ads", 0).getBoolean("djremove_ads", true));
        activity.findViewById(R.id.back_image).performClick();
        assertTrue(activity.isFinishing());
        // With no purchase, back starts no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
