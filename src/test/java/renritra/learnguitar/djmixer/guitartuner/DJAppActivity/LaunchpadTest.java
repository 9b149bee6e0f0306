/*
 * Checks the launchpad menu, the launchpad's two sample banks and the smart drum's players under
 * Robolectric. The play helper taps a pad and reads back the source of samplePlayer, so tests
 * compare data sources rather than sounds. A bank switch is checked both through the sample a pad
 * plays and through the drawable on pad 1. A folder holding fewer samples than there are pads
 * shows that surplus pads leave the player untouched. The smart drum tests keep references to the
 * player objects and check that they reach END on back and on recreate.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ImageView;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import renritra.learnguitar.djmixer.guitartuner.HostTest;
import renritra.learnguitar.djmixer.guitartuner.R;

/** The launchpad menu, the launchpad's two banks of 12 samples, and the smart drum. */
public class LaunchpadTest extends HostTest {

    @Test
    public void menuItemsOpenTheirScreens() {
        MainLaunchpadActivity menu = Robolectric.buildActivity(MainLaunchpadActivity.class).setup().get();
        int[] items = {R.id.menu_launchpad, R.id.menu_electro_drum, R.id.menu_smart_drum,
                R.id.menu_party_drum, R.id.menu_acoustic_drum, R.id.menu_hiphop_drum};
        Class<?>[] screens = {LaunchpadActivity.class, ElectroDrumActivity.class, SmartDrumActivity.class,
                PartyDrumActivity.class, AcousticDrumActivity.class, HipHopDrumActivity.class};
        for (int i = 0; i < 6; i++) {
            menu.findViewById(items[i]).performClick();
            // Each click's intent is popped before the next click, so menu items are matched one
            // to one with their screens.
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Taps a pad; returns the source that it plays. */
    private static DataSource play(LaunchpadActivity activity, int pad) {
        activity.findViewById(pad).performClick();
        // The pad must have started playback, not merely set a source.
        assertTrue(activity.samplePlayer.isPlaying());
        return sourceOf(activity.samplePlayer);
    }

    @Test
    public void padsPlayTheirSampleAndTheToggleSwitchesBankAndImages() throws Exception {
        LaunchpadActivity activity = Robolectric.buildActivity(LaunchpadActivity.class).setup().get();
        // In the first bank, pad n plays sample n: pad 1 plays launchpad_01 and pad 12 plays
        // launchpad_12.
        assertEquals(asset("launchpad_01.wav"), play(activity, R.id.launchpad_pad1));
        assertEquals(asset("launchpad_12.wav"), play(activity, R.id.launchpad_pad12));

        // One toggle moves to the second bank, where pad 1 plays launchpad_13, twelve further on,
        // and its image turns green; a second toggle restores the orange image and launchpad_01.
        activity.findViewById(R.id.launchpad_bank_toggle).performClick();
        ImageView pad1 = activity.findViewById(R.id.launchpad_pad1);
        assertEquals(R.drawable.launchpad_green, shadowOf(pad1.getDrawable()).getCreatedFromResId());
        assertEquals(asset("launchpad_13.wav"), play(activity, R.id.launchpad_pad1));
        activity.findViewById(R.id.launchpad_bank_toggle).performClick();
        assertEquals(R.drawable.launchpad_orange, shadowOf(pad1.getDrawable()).getCreatedFromResId());
        assertEquals(asset("launchpad_01.wav"), play(activity, R.id.launchpad_pad1));
    }

    @Test
    public void padsPastTheFolderSamplesPlayNothing() throws Exception {
        File folder = new File(app.getFilesDir(), "kit");
        File kick = new File(folder, "kick.wav");
        folder.mkdirs();
        kick.createNewFile();
        // With fromAsset false, samples come from the given folder, which holds only kick.wav, so
        // only pad 1 of the first bank has a sample.
        Intent intent = new Intent(app, LaunchpadActivity.class).putExtra("fromAsset", false).putExtra("path", folder.getPath());
        LaunchpadActivity activity = Robolectric.buildActivity(LaunchpadActivity.class, intent).setup().get();
        assertEquals(DataSource.toDataSource(kick.getAbsolutePath()), play(activity, R.id.launchpad_pad1));
        MediaPlayer player = activity.samplePlayer;
        // Pad 2, and pad 1 of the second bank, fall past that single sample; assertSame then shows
        // that samplePlayer was not replaced.
        activity.findViewById(R.id.launchpad_pad2).performClick();
        activity.findViewById(R.id.launchpad_bank_toggle).performClick();
        activity.findViewById(R.id.launchpad_pad1).performClick();
        assertSame(player, activity.samplePlayer);
    }

    @Test
    public void smartDrumButtonsPlayTheirOwnSoundAndBackReleasesThem() {
        SmartDrumActivity activity = Robolectric.buildActivity(SmartDrumActivity.class).setup().get();
        int[] buttons = {R.id.btnA, R.id.btnLoop, R.id.btnFill, R.id.btnAccent, R.id.btnM, R.id.btnN,
                R.id.btnO, R.id.btnP, R.id.btnSmartA, R.id.btnSmartB, R.id.btnSmartC, R.id.btnSmartD};
        Set<DataSource> sounds = new HashSet<>();
        // All twelve buttons are clicked before any check, so each player must still be playing
        // afterwards and one button must not stop another's sound.
        for (int button : buttons) {
            activity.findViewById(button).performClick();
        }
        MediaPlayer[] players = {activity.hitPlayer, activity.loopPlayer, activity.fillPlayer, activity.accentPlayer,
                activity.drumPlayer5, activity.drumPlayer6, activity.drumPlayer7, activity.drumPlayer8,
                activity.drumPlayer9, activity.drumPlayer10, activity.drumPlayer11, activity.drumPlayer12};
        for (MediaPlayer player : players) {
            assertTrue(player.isPlaying());
            sounds.add(sourceOf(player));
        }
        // Twelve distinct sources in the set mean that no two buttons share a sound.
        assertEquals(12, sounds.size());

        // Back must release every one of the twelve players into END and finish the activity.
        activity.onBackPressed();
        for (MediaPlayer player : players) {
            assertEquals(State.END, shadowOf(player).getState());
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void smartDrumPlayersAreReleasedWhenRotated() {
        ActivityController<SmartDrumActivity> controller = Robolectric.buildActivity(SmartDrumActivity.class).setup();
        // The players are captured before recreate, because the new instance has its own fields;
        // the old hit and accent players must then be in END.
        MediaPlayer hit = controller.get().hitPlayer, accent = controller.get().accentPlayer;
        controller.recreate();
        assertEquals(State.END, shadowOf(hit).getState());
        assertEquals(State.END, shadowOf(accent).getState());
    }
}
