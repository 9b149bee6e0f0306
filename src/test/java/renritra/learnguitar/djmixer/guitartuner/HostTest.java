package renritra.learnguitar.djmixer.guitartuner;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.res.AssetFileDescriptor;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.media.MediaPlayer;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The test host's part, in one place: what a device gives the app and Robolectric does not.
 * Every media source decodes to one second of sound, an asset's file descriptor is told apart by
 * its offset in the package, the permissions a user would grant are granted, and the main looper
 * is advanced through timed steps.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTest {
    protected Application app;

    @Before
    public void setUpHost() {
        app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Creates lifecycle-process's initializer from the manifest, as a device does at start: the
     * process lifecycle then follows the activities. Its owner is process-wide, so a run does this once.
     */
    protected static void processLifecycle() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    /** A device with the Play Store: its billing service can be found and bound. */
    protected void playStore() {
        ResolveInfo store = new ResolveInfo();
        store.serviceInfo = new ServiceInfo();
        store.serviceInfo.packageName = "com.android.vending";
        store.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), store);
    }

    /** Runs the main looper's tasks that are due within the given time. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The source a player was given by MediaPlayer.create(context, resource). */
    protected DataSource raw(int resource) {
        return DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + resource);
    }

    /** The source a player was given for the asset, opened with openFd. */
    protected DataSource asset(String name) throws IOException {
        try (AssetFileDescriptor fd = app.getAssets().openFd(name)) {
            return DataSource.toDataSource("asset at " + fd.getStartOffset());
        }
    }

    protected static DataSource sourceOf(MediaPlayer player) {
        return shadowOf(player).getDataSource();
    }
}
