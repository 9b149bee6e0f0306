/*
 * Checks StartActivity's free and premium layouts against the "djremove_ads" flag in "pref_ads",
 * the screens its options open, and the privacy link. Back must show an exit dialog, and the
 * screen finishes only through the confirm button. The tap helper clicks a view and returns, while
 * consuming, the intent it started.
 */
package renritra.learnguitar.djmixer.guitartuner.DJStartActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.MainActivity;
import renritra.learnguitar.djmixer.guitartuner.HostTest;
import renritra.learnguitar.djmixer.guitartuner.R;

/** The start screen's layout follows the purchase flag; its options, privacy link and exit dialog. */
public class StartActivityTest extends HostTest {

    /**
     * The started intent is consumed, so each tap's result is read on its own; a tap that starts
     * nothing returns null.
     */
    private Intent tap(StartActivity start, View view) {
        view.performClick();
        return shadowOf(start).getNextStartedActivity();
    }

    @Test
    public void layoutFollowsPurchaseAndOptionsOpenScreens() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity start = controller.get();
        // With the flag unset, the free layout is shown and the premium one is hidden.
        assertEquals(View.VISIBLE, start.layoutFree.getVisibility());
        assertEquals(View.GONE, start.layoutPremium.getVisibility());
        assertEquals(PurchaseActivity.class.getName(), tap(start, start.buyOptionLayout).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), tap(start, start.startOptionLayout).getComponent().getClassName());
        // The privacy option must open a VIEW intent whose data is the R.string.privacy_policy_url
        // string.
        Intent privacy = tap(start, start.findViewById(R.id.privacy));
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(start.getString(R.string.privacy_policy_url), privacy.getDataString());

        // commit() writes the flag synchronously, and pause then resume makes the screen read it
        // again.
        app.getSharedPreferences("pref_ads", 0).edit().putBoolean("djremove_ads", false).commit();
        controller.pause().resume();
        assertEquals(View.GONE, start.layoutFree.getVisibility());
        assertEquals(View.VISIBLE, start.layoutPremium.getVisibility());
        assertEquals(MainActivity.class.getName(), tap(start, start.startOptionLayout).getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeLeaving() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Each round opens a fresh dialog with back. Dismiss and rate-us must close it without
        // finishing the screen, and only confirm-exit, pressed last, finishes the screen.
        for (int button : new int[] {R.id.DismissExit, R.id.rateUs, R.id.confirmExit}) {
            start.onBackPressed();
            // The newest dialog is the one this back press opened.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertFalse(start.isFinishing());
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        assertTrue(start.isFinishing());
    }
}
