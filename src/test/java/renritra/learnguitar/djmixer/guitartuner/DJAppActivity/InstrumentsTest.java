/*
 * Drives the instrument screens under Robolectric and checks what each tap sends to the sound
 * engines and the views. Menu clicks are checked through the started-activity queue, and the piano
 * and xylophone through ShadowSoundPool's record of played paths and resources. The drum and beat
 * pads are checked through the MediaPlayer instances they create and the data sources those
 * players hold. The touch helper sends a down or an up event straight to a view, and resOf reads
 * back the resource a drawable came from, so background and image swaps can be compared as
 * R.drawable ids.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chengtao.pianoview.view.PianoView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

import renritra.learnguitar.djmixer.guitartuner.HostTest;
import renritra.learnguitar.djmixer.guitartuner.R;

/** The real-instrument menu, the piano, the xylophone, and the drum and beat pads. */
public class InstrumentsTest extends HostTest {

    /**
     * Builds the event with zero down and event times and no meta state, and dispatches it to the
     * view itself rather than to the window, so x and y are in the view's own coordinates.
     */
    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * Works for drawables Robolectric inflated from a resource, whose shadow remembers that id.
     */
    private static int resOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void menuTilesOpenPianoXylophoneAndDrum() {
        RealInstrumentActivity menu = Robolectric.buildActivity(RealInstrumentActivity.class).setup().get();
        int[] tiles = {R.id.piano, R.id.xylophone, R.id.drum};
        Class<?>[] screens = {PianoActivity.class, XylophoneActivity.class, DrumActivity.class};
        for (int i = 0; i < 3; i++) {
            menu.findViewById(tiles[i]).performClick();
            // getNextStartedActivity pops the intent from the queue, so each pass sees only the
            // activity started by its own click.
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Touches the piano at x on its white keys' lower half; returns the tone file it played. */
    private String playPiano(PianoView piano, float x) {
        // The sound pool is reached through the piano's field q; clearing its record first means
        // only this touch is counted.
        ShadowSoundPool pool = shadowOf(piano.q.soundPool);
        pool.clearPlayed();
        // Down and up at the same point make a single key press.
        touch(piano, MotionEvent.ACTION_DOWN, x, piano.getHeight() - 5);
        touch(piano, MotionEvent.ACTION_UP, x, piano.getHeight() - 5);
        List<String> played = new ArrayList<>();
        // Tone files are looked up in the app's cache directory, and each one is matched against
        // the pool's played paths by its full path.
        for (File tone : app.getCacheDir().listFiles()) {
            if (pool.wasPathPlayed(tone.getPath())) {
                played.add(tone.getName());
            }
        }
        // Exactly one file must match, so a touch that sounded two keys or none fails here.
        assertEquals(1, played.size());
        return played.get(0);
    }

    @Test
    public void pianoKeysPlayTheirOwnNoteAndTheButtonsScroll() {
        PianoActivity activity = Robolectric.buildActivity(PianoActivity.class).setup().get();
        PianoView piano = activity.pianoView;
        String first = playPiano(piano, 10);
        // The leftmost and rightmost touches must sound different tones, which shows that keys map
        // to their own notes.
        assertNotEquals(first, playPiano(piano, piano.getWidth() - 10));

        // After increase the keyboard is scrolled right, so the same x of 10 lands on another key;
        // decrease must bring scrollX back to exactly 0 and the first tone with it.
        activity.findViewById(R.id.increase).performClick();
        assertTrue(piano.getScrollX() > 0);
        assertNotEquals(first, playPiano(piano, 10));
        activity.findViewById(R.id.decrease).performClick();
        assertEquals(0, piano.getScrollX());
        assertEquals(first, playPiano(piano, 10));
    }

    @Test
    public void xylophoneBarsPlayTheirOwnNote() {
        XylophoneActivity activity = Robolectric.buildActivity(XylophoneActivity.class).setup().get();
        int[] notes = {R.raw.a1, R.raw.a2, R.raw.a3, R.raw.a4, R.raw.a5, R.raw.a6, R.raw.a7, R.raw.a8};
        ShadowSoundPool pool = shadowOf(activity.soundPool);
        for (int bar = 1; bar <= 8; bar++) {
            ArrayList<View> found = new ArrayList<>();
            // Each bar is found by its visible number, for example bar 3 by the text "3", and the
            // first match is clicked.
            activity.getWindow().getDecorView().findViewsWithText(found, "" + bar, View.FIND_VIEWS_WITH_TEXT);
            pool.clearPlayed();
            found.get(0).performClick();
            // Only the matching note may have played: for bar 3, R.raw.a3 reports true and the
            // other seven report false.
            for (int note = 0; note < 8; note++) {
                assertEquals(note == bar - 1, pool.wasResourcePlayed(notes[note]));
            }
        }
    }

    @Test
    public void drumPadsPlayTheirSoundAndShowTheirDrum() {
        List<MediaPlayer> players = new ArrayList<>();
        // The listener collects every player the activity creates, so the newest one after a touch
        // is the one that pad made.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        DrumActivity activity = Robolectric.buildActivity(DrumActivity.class).setup().get();
        int[] pads = {R.id.drum_pad0, R.id.drum_pad1, R.id.drum_pad2, R.id.drum_pad3, R.id.drum_pad4, R.id.drum_pad5};
        int[] sounds = {R.raw.drum_pad0, R.raw.drum_pad1, R.raw.drum_pad2, R.raw.drum_pad3, R.raw.drum_pad4, R.raw.drum_pad5};
        int[] drums = {R.drawable.drum_image_0, R.drawable.drum_image_1, R.drawable.drum_image_2,
                R.drawable.drum_image_3, R.drawable.drum_image_4, R.drawable.drum_image_5};
        for (int i = 0; i < 6; i++) {
            View pad = activity.findViewById(pads[i]);
            // Pressing must show item_selected and releasing must restore item_unselected; the
            // sound and the select_drum image are checked only after the release.
            touch(pad, MotionEvent.ACTION_DOWN, 1, 1);
            assertEquals(R.drawable.item_selected, resOf(pad.getBackground()));
            touch(pad, MotionEvent.ACTION_UP, 1, 1);
            assertEquals(R.drawable.item_unselected, resOf(pad.getBackground()));
            MediaPlayer player = players.get(players.size() - 1);
            assertEquals(raw(sounds[i]), sourceOf(player));
            assertTrue(player.isPlaying());
            assertEquals(drums[i], resOf(((ImageView) activity.findViewById(R.id.select_drum)).getDrawable()));
        }
    }

    @Test
    public void drumPadPlayerIsReleasedWhenItsSoundEnds() {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        DrumActivity activity = Robolectric.buildActivity(DrumActivity.class).setup().get();
        View pad = activity.findViewById(R.id.drum_pad0);
        touch(pad, MotionEvent.ACTION_DOWN, 1, 1);
        touch(pad, MotionEvent.ACTION_UP, 1, 1);
        MediaPlayer player = players.get(players.size() - 1);
        assertTrue(player.isPlaying());
        // After the clock moves 1100 ms, the pad's player must be in END, the state a released
        // player reaches.
        idle(1100);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void eachBeatPadPlaysTheSampleOfItsLabelAndShowsPressed() throws IOException {
        BeatMixActivity activity = Robolectric.buildActivity(BeatMixActivity.class).setup().get();
        // Twenty-two tracks are expected; each pad's first child holds the number that names its
        // sample.
        assertEquals(22, activity.trackList.size());
        for (View pad : activity.padLayouts) {
            String label = ((TextView) ((ViewGroup) pad).getChildAt(0)).getText().toString();
            touch(pad, MotionEvent.ACTION_DOWN, 1, 1);
            assertEquals(R.drawable.item_selected, resOf(pad.getBackground()));
            touch(pad, MotionEvent.ACTION_UP, 1, 1);
            assertEquals(R.drawable.item_unselected, resOf(pad.getBackground()));
            assertTrue(activity.mediaPlayer.isPlaying());
            // The label is parsed as an int and zero-padded to two digits, so label "7" expects
            // samples/beat_07.wav; a label that is not a number makes parseInt throw, and the test
            // fails.
            assertEquals(asset(String.format("samples/beat_%02d.wav", Integer.parseInt(label))), sourceOf(activity.mediaPlayer));
        }
    }
}
