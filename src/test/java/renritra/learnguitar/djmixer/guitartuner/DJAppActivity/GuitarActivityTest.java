/*
 * Drives GuitarActivity's string controls, its tuner and its saved tuning and theme under
 * Robolectric. A create listener records every MediaPlayer the screen makes, so each tap's clip is
 * checked on the newest player, and after time has passed every player must be released.
 * assertShows checks three things at once: which single string control has the on background,
 * which theme image shows, and the speedometer's private speed field, read by reflection, within 1
 * of the note's frequency. The tuning and theme tests leave the guitar for the screen it opens,
 * choose there, then bring the guitar back with restart and resume.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import renritra.learnguitar.djmixer.guitartuner.HostTest;
import renritra.learnguitar.djmixer.guitartuner.R;

/** The guitar screen: its six string controls, the tuner, and the tuning and theme it shows. */
public class GuitarActivityTest extends HostTest {
    /**
     * The six string controls from low E to high E.
     */
    private static final int[] STRINGS = {R.id.string_low_e, R.id.string_a, R.id.string_d,
            R.id.string_g, R.id.string_b, R.id.string_high_e};
    /**
     * Filled by the create listener in the order the players are made.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void keepPlayers() {
        // Registered before each test, so every player made during the test is recorded.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    private static int resOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static float needle(GuitarActivity activity) {
        // speed is a private field of the speedometer, so it is read by reflection; the tests
        // compare it with a note's frequency in Hz.
        return ReflectionHelpers.getField(activity.pitchSpeedometer, "speed");
    }

    private static String label(GuitarActivity activity, int note) {
        return ((TextView) activity.findViewById(note)).getText().toString();
    }

    /** Only this string control is lit, the theme's image for it shows, the needle at its note. */
    private static void assertShows(GuitarActivity activity, int control, int image, float hz) {
        for (int id : STRINGS) {
            // Only the given control may show gp_play_on; every other control must show
            // gp_play_off.
            assertEquals(id == control ? R.drawable.gp_play_on : R.drawable.gp_play_off,
                    resOf(activity.findViewById(id).getBackground()));
        }
        assertEquals(image, resOf(activity.themeImageView.getDrawable()));
        // A tolerance of 1, so a reading such as 82.4 matches a needle near that value.
        assertEquals(hz, needle(activity), 1f);
    }

    private void assertTap(GuitarActivity activity, int control, int image, int clip, float hz) {
        activity.findViewById(control).performClick();
        assertShows(activity, control, image, hz);
        // The newest player is the one the tap has just created.
        MediaPlayer player = players.get(players.size() - 1);
        assertEquals(raw(clip), sourceOf(player));
        assertTrue(player.isPlaying());
    }

    /** Taps the guitar's button, leaves the guitar for the screen it opened, and starts that. */
    private static <T extends Activity> T open(ActivityController<GuitarActivity> guitar, int button, Class<T> screen) {
        guitar.get().findViewById(button).performClick();
        Intent next = shadowOf(guitar.get()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The guitar is paused and stopped, as it would be when the other screen covers it, so
        // that a later restart runs its return path.
        guitar.pause().stop();
        // The next screen is built from the very intent the guitar started, so any extras in it
        // are kept.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static int checkOf(RecyclerView grid, int row) {
        // In the theme grid, a row's ib_icon shows ic_check for the chosen theme and ic_uncheck
        // for the others.
        return resOf(((ImageView) grid.getChildAt(row).findViewById(R.id.ib_icon)).getDrawable());
    }

    private static GuitarActivity start() {
        return Robolectric.buildActivity(GuitarActivity.class).setup().get();
    }

    @Test
    public void eachStringControlPlaysItsNoteAndAloneLightsUp() {
        GuitarActivity activity = start();
        assertEquals(R.drawable.gp_base, resOf(activity.themeImageView.getDrawable()));
        // Each tap pairs a control with the theme image, raw clip and needle frequency in Hz it
        // must produce, from 82.4 for low E up to 329.6 for high E.
        assertTap(activity, R.id.string_low_e, R.drawable.gp_c, R.raw.guitar_e, 82.4f);
        assertTap(activity, R.id.string_a, R.drawable.gp_r, R.raw.xylophone_a2, 110f);
        assertTap(activity, R.id.string_d, R.drawable.gp_all_form, R.raw.guitar_f_sharp_3F4, 146.8f);
        assertTap(activity, R.id.string_g, R.drawable.gp_g, R.raw.note_g3, 196f);
        assertTap(activity, R.id.string_b, R.drawable.gp_b, R.raw.note_b3, 246.9f);
        assertTap(activity, R.id.string_high_e, R.drawable.gp_e, R.raw.note_e4, 329.6f);
        // After 1100 ms of host time, every player made by the six taps must have reached END.
        idle(1100);
        for (MediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    @Test
    public void openTuningsLabelAndPlayTheHighStringAlike() {
        // Open E, Open G, Open A: the label, the clip and the needle name one note.
        String[] notes = {"E4", "D4", "E4"};
        int[] clips = {R.raw.note_e4, R.raw.note_d4, R.raw.note_e4};
        float[] hz = {329.6f, 293.7f, 329.6f};
        for (int i = 0; i < 3; i++) {
            // Positions 8, 9 and 10; commit writes the preference at once, before the new activity
            // reads it on create.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("TuningPosition", 8 + i).commit();
            GuitarActivity activity = start();
            assertEquals(notes[i], label(activity, R.id.note_high_e));
            assertTap(activity, R.id.string_high_e, R.drawable.gp_e, clips[i], hz[i]);
        }
    }

    @Test
    public void tunerHighlightsTheStringOfAPlayedNote() throws InterruptedException {
        // The microphone hears an A2 (110 Hz) string: a sawtooth, rich in overtones like a plucked
        // string, in frames that take a while to arrive as a device's do.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            // A sample counter kept across reads, so the wave carries on without a jump from one
            // frame to the next.
            long n;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++, n++) {
                    // The phase n*110/44100 rises by 110/44100 per sample and wraps at 1, so one
                    // cycle lasts about 401 samples; scaled by 16000 and lowered by 8000, each
                    // sample lies from -8000 up to just under 8000.
                    data[offset + i] = (short) (16000 * ((n * 110.0 / 44100) % 1) - 8000);
                }
                try {
                    // A 20 ms pause for each frame, so frames arrive over time rather than all at
                    // once.
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // Reports the whole requested size as filled.
                return size;
            }
        });
        GuitarActivity activity = start();
        activity.findViewById(R.id.tuner_start).performClick();
        assertNotNull(activity.audioRecord);
        // While the tuner runs, the string controls are disabled.
        assertFalse(activity.findViewById(R.id.string_a).isEnabled());
        // Polls up to 1000 times, 10 ms apart, running the main looper each time, until the tuner
        // moves the needle off zero.
        for (int i = 0; i < 1000 && needle(activity) == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The heard 110 Hz must light the A string alone, show gp_r and put the needle at 110.
        assertShows(activity, R.id.string_a, R.drawable.gp_r, 110f);

        activity.findViewById(R.id.tuner_stop).performClick();
        // Stopping drops the recorder, clears isRecording, enables the strings again and shows the
        // start control.
        assertNull(activity.audioRecord);
        assertFalse(activity.isRecording);
        assertTrue(activity.findViewById(R.id.string_a).isEnabled());
        assertTrue(activity.findViewById(R.id.tuner_start).isShown());
    }

    @Test
    public void tunerWithoutTheMicrophoneAsksForIt() {
        String mic = Manifest.permission.RECORD_AUDIO;
        // With the microphone denied, start must ask for it instead of creating a recorder.
        shadowOf(app).denyPermissions(mic);
        GuitarActivity activity = start();
        activity.findViewById(R.id.tuner_start).performClick();
        assertNull(activity.audioRecord);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(mic, asked.requestedPermissions[0]);

        // Once refused, the reason is told first, and Okay asks again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(mic, true);
        activity.findViewById(R.id.tuner_start).performClick();
        // The same request object as before: this click asks nothing new, because the rationale
        // dialog comes first.
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        // A new request object shows that Okay asked for the microphone again.
        assertNotSame(asked, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void savedTuningShowsAndPlaysOnReturn() {
        ActivityController<GuitarActivity> guitar = Robolectric.buildActivity(GuitarActivity.class).setup();
        GuitarActivity activity = guitar.get();
        TuningActivity tunings = open(guitar, R.id.tuning_button, TuningActivity.class);
        ((RecyclerView) tunings.findViewById(R.id.tuning_list)).getChildAt(1).performClick(); // Drop D
        tunings.onBackPressed();
        // restart then resume brings the guitar back in front, so it shows the tuning saved in the
        // tuning screen.
        guitar.restart().resume();

        StringBuilder labels = new StringBuilder();
        for (int note : new int[]{R.id.note_low_e, R.id.note_a, R.id.note_d, R.id.note_g, R.id.note_b, R.id.note_high_e}) {
            labels.append(label(activity, note)).append(' ');
        }
        // Drop D lowers only the low string, to D2; the trailing space comes from the loop's
        // append.
        assertEquals("D2 A2 D3 G3 B3 E4 ", labels.toString());
        // The low string's control still plays guitar_e, but the needle now expects 73.4 Hz, D2.
        assertTap(activity, R.id.string_low_e, R.drawable.gp_c, R.raw.guitar_e, 73.4f);
    }

    @Test
    public void chosenThemeIsSavedAndShownOnReturn() {
        ActivityController<GuitarActivity> guitar = Robolectric.buildActivity(GuitarActivity.class).setup();
        GuitarActivity activity = guitar.get();
        ThemeActivity themes = open(guitar, R.id.theme_button, ThemeActivity.class);
        RecyclerView grid = themes.findViewById(R.id.themelist);
        // Eight themes; before any choice, row 0 has the check.
        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals(R.drawable.ic_check, checkOf(grid, 0));
        // Tapping row 3's preview saves ThemePosition 3, shows the toast and moves the check to
        // that row.
        grid.getChildAt(3).findViewById(R.id.ivPreview).performClick();
        idle(100);
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(app).getInt("ThemePosition", 0));
        assertEquals("Guitar Theme Set.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_check, checkOf(grid, 3));
        assertEquals(R.drawable.ic_uncheck, checkOf(grid, 0));
        themes.onBackPressed();
        guitar.restart().resume();

        // With theme 3, the guitar shows gp_wl_base on return, and gp_wl_b after a tap on the B
        // string.
        assertEquals(R.drawable.gp_wl_base, resOf(activity.themeImageView.getDrawable()));
        assertTap(activity, R.id.string_b, R.drawable.gp_wl_b, R.raw.note_b3, 246.9f);
    }
}
