/*
 * Builds each of the three drum screens with Robolectric, taps pads, and uses the shadow players
 * to check which raw resource each pad plays and that the players reach END, the state of a
 * released MediaPlayer. assertPlays compares a player's data source with a pad's raw resource and
 * checks that it is playing; assertReleased checks END for each player it gets. Back is expected
 * both to release the pads and to finish the screen. The rotation helper collects the players
 * before recreate, because afterwards the controller holds a new activity whose fields are new.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;

import java.util.function.Function;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import renritra.learnguitar.djmixer.guitartuner.HostTest;
import renritra.learnguitar.djmixer.guitartuner.R;

/**
 * The three 16-pad kits: a tap plays that pad's own sound; back releases the players, and so does
 * a rotation, which destroys the screen without back.
 */
public class DrumKitTest extends HostTest {

    private void assertPlays(MediaPlayer player, int resource) {
        assertEquals(raw(resource), sourceOf(player));
        assertTrue(player.isPlaying());
    }

    private static void assertReleased(MediaPlayer... players) {
        for (MediaPlayer player : players) {
            // END is the shadow's state after release(), so a player that was never released fails
            // here.
            assertEquals(State.END, shadowOf(player).getState());
        }
    }

    @Test
    public void acousticPadsPlayTheirOwnSoundAndBackReleasesThem() {
        AcousticDrumActivity activity = Robolectric.buildActivity(AcousticDrumActivity.class).setup().get();
        // The first and last of the 16 pads, so both ends of the range are tried.
        activity.findViewById(R.id.pad_1).performClick();
        activity.findViewById(R.id.pad_16).performClick();
        MediaPlayer first = activity.pad1Player, last = activity.pad16Player;
        assertPlays(first, R.raw.pad_1);
        assertPlays(last, R.raw.pad_16);
        // The two pads must not share one sound.
        assertNotEquals(sourceOf(first), sourceOf(last));

        activity.onBackPressed();
        assertReleased(first, last);
        // Back must also finish the screen, not only release its players.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void partyPadsPlayTheirOwnSoundAndBackReleasesThem() {
        PartyDrumActivity activity = Robolectric.buildActivity(PartyDrumActivity.class).setup().get();
        activity.findViewById(R.id.pad2).performClick();
        activity.findViewById(R.id.pad9).performClick();
        assertPlays(activity.pad2Sound, R.raw.sound02);
        assertPlays(activity.pad9Sound, R.raw.sound09);

        activity.onBackPressed();
        assertReleased(activity.pad2Sound, activity.pad9Sound);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hipHopPadsPlayTheirOwnSoundAndBackReleasesThem() {
        HipHopDrumActivity activity = Robolectric.buildActivity(HipHopDrumActivity.class).setup().get();
        activity.findViewById(0x7f0a01c3).performClick();
        activity.findViewById(0x7f0a01d2).performClick();
        assertPlays(activity.padSound1, 0x7f11005d);
        assertPlays(activity.padSound16, 0x7f11006c);

        activity.onBackPressed();
        assertReleased(activity.padSound1, activity.padSound16);
        assertTrue(activity.isFinishing());
    }

    /** Rotates the screen, which destroys it without back; the pads it held must be released. */
    private static <T extends Activity> void assertReleasedWhenRotated(Class<T> screen, Function<T, MediaPlayer[]> pads) {
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        // Read before recreate, since after it controller.get() gives the new activity.
        MediaPlayer[] players = pads.apply(controller.get());
        // recreate destroys the screen and builds a new one, as a rotation does, without going
        // through back.
        controller.recreate();
        assertReleased(players);
    }

    @Test
    public void acousticPadsAreReleasedWhenRotated() {
        // No pad is tapped here, so these are the players the screen already holds just after it
        // is created.
        assertReleasedWhenRotated(AcousticDrumActivity.class, a -> new MediaPlayer[] {a.pad1Player, a.pad16Player});
    }

    @Test
    public void partyPadsAreReleasedWhenRotated() {
        assertReleasedWhenRotated(PartyDrumActivity.class, a -> new MediaPlayer[] {a.pad1Sound, a.pad16Sound});
    }

    @Test
    public void hipHopPadsAreReleasedWhenRotated() {
        assertReleasedWhenRotated(HipHopDrumActivity.class, a -> new MediaPlayer[] {a.padSound1, a.padSound16});
    }
}
