/*
 * Checks the main screen's tiles and its audio permission request. assertOpens clicks a tile and
 * compares the class name of the started activity, popping that intent so several tiles can be
 * checked one after another on one activity. The guitar tile's target depends on the djremove_ads
 * flag in the pref_ads preferences, which the test writes between two clicks. The permission tests
 * deny RECORD_AUDIO before building the activity and read back the last request that the shadow
 * activity recorded.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import renritra.learnguitar.djmixer.guitartuner.DJStartActivity.PurchaseActivity;
import renritra.learnguitar.djmixer.guitartuner.HostTest;
import renritra.learnguitar.djmixer.guitartuner.R;

/** Each tile of the main screen opens its screen; the guitar tile follows the purchase flag. */
public class MainActivityTest extends HostTest {

    private static void assertOpens(MainActivity main, int tile, Class<? extends Activity> screen) {
        main.findViewById(tile).performClick();
        assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tilesOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        // With permissions granted, setup must make no permission request.
        assertNull(shadowOf(main).getLastRequestedPermission());
        assertOpens(main, R.id.main_creation, CreationActivity.class);
        assertOpens(main, R.id.main_dj_mixer, DjMixerActivity.class);
        assertOpens(main, R.id.main_beat_mix, BeatMixActivity.class);
        assertOpens(main, R.id.main_loop_maker, LoopMakerActivity.class);
        assertOpens(main, R.id.main_real_instrument, RealInstrumentActivity.class);
        assertOpens(main, R.id.main_launchpad, MainLaunchpadActivity.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_remove_ads).getVisibility());
        assertOpens(main, R.id.main_remove_ads, PurchaseActivity.class);
        assertOpens(main, R.id.main_guitar, PurchaseActivity.class);
        // commit writes synchronously, so the next click already sees the flag as false and the
        // guitar tile opens GuitarActivity instead of PurchaseActivity.
        app.getSharedPreferences("pref_ads", 0).edit().putBoolean("djremove_ads", false).commit();
        assertOpens(main, R.id.main_guitar, GuitarActivity.class);
    }

    @Test
    public void asksForAudioPermissionsWhenMissing() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The activity must use request code 11 and ask for the two permissions in this order.
        assertEquals(11, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO},
                request.requestedPermissions);
    }

    @Test
    public void asksOnceWhenTheUserDenies() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        // Pausing and resuming must not ask again: assertSame shows the last request is still the
        // first one.
        controller.pause().resume();
        assertSame(request, shadowOf(controller.get()).getLastRequestedPermission());
    }
}
