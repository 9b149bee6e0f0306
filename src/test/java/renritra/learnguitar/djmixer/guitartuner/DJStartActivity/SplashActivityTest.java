/*
 * Checks that the splash screen starts StartActivity exactly once. When online it does so within
 * 100 ms. When offline it does so only between 2.9 s and 3.1 s. Each started intent is consumed as
 * it is read, so a second start would show up as a non-null intent.
 */
package renritra.learnguitar.djmixer.guitartuner.DJStartActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import renritra.learnguitar.djmixer.guitartuner.HostTest;

/** The splash opens the start screen once: online through consent and the ad step, offline after 3 s. */
public class SplashActivityTest extends HostTest {

    @Test
    public void onlineLaunchOpensStartScreenOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Online, 100 ms of main-looper time is enough for the start screen to be opened and the
        // splash to finish.
        idle(100);
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The ad step's 5 s fallback finds the start screen already opened.
        idle(6000);
        // The first intent was already consumed above, so null means no second start occurred.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void offlineLaunchOpensStartScreenAfterThreeSeconds() {
        // A null active network is how the offline case is set up.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing may be started at 2.9 s, and the start must have happened by 3.1 s in total.
        idle(2900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(200);
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
