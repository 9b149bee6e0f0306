/*
 * Finds the app-open ad manager that start-up registers as an activity lifecycle callback. It then
 * checks that each return to the foreground replaces the manager's pending load callback with a
 * new one.
 */
package renritra.learnguitar.djmixer.guitartuner.DJStartActivity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import helpers.AppOpenAdLoadCallback;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import renritra.learnguitar.djmixer.guitartuner.HostTest;

/** After start the app-open ad manager is made; it asks for an ad on each return to the foreground. */
public class AppOpenManagerTest extends HostTest {

    @Test
    public void asksForAnAdOnEachReturnToForeground() {
        // The process lifecycle is set up before any activity, so foreground and background follow
        // the activities built below.
        processLifecycle();
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        idle(2600);
        // The manager is found by scanning the application's private list of lifecycle callbacks.
        // get() throws if none is registered.
        AppOpenManager manager = (AppOpenManager) ((List<?>) ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks"))
                .stream().filter(AppOpenManager.class::isInstance).findFirst().get();
        AppOpenAdLoadCallback request = manager.loadCallback;
        assertNotNull(request);
        idle(2600);
        // After a further 2.6 s, still no ad is held by the manager.
        assertNull(manager.adHolder);

        // Stopping and then restarting the only activity sends the process to the background and
        // back again.
        controller.pause().stop();
        idle(1000);
        controller.start().resume();
        assertNotSame(request, manager.loadCallback);
    }
}
