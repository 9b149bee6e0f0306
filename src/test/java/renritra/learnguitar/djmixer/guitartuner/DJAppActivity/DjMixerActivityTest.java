/*
 * Drives the two decks of DjMixerActivity and of BeatMixActivity through their controls, and
 * checks the static player arrays those screens fill. await polls a condition while running the
 * main looper, because the decks update from their own threads. pickSong plays the part of
 * MusicActivity by answering the picker's for-result intent with a path, a name and an album-art
 * URI. The last test swaps in its own default uncaught-exception handler, so a crash in the beat
 * mix's waiting threads after its decks are cleared is recorded and fails the test.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import renritra.learnguitar.djmixer.guitartuner.HostTest;
import renritra.learnguitar.djmixer.guitartuner.R;

/**
 * The DJ mixer's decks: load, play and pause, a seek bar that follows, and a loop. The beat mix's
 * two decks: song pickers, play buttons, knobs and the equalizer preset.
 */
public class DjMixerActivityTest extends HostTest {

    /** Waits for the deck's threads, running the main looper's due tasks meanwhile. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 tries of 10 ms, about ten seconds, with the main looper idled on each try
        // so that updates posted from the deck threads land.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a timeout fails with the condition still false.
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void decksPlayTheirSampleFollowItAndLoopIt() throws InterruptedException {
        ActivityController<DjMixerActivity> controller = Robolectric.buildActivity(DjMixerActivity.class).setup();
        DjMixerActivity mixer = controller.get();
        int[][] controls = {{R.id.deck0_load, R.id.deck0_play, R.id.deck0_loop}, {R.id.deck1_load, R.id.deck1_play, R.id.deck1_loop}};
        SeekBar[] seekBars = {mixer.seekBar0, mixer.seekBar1};
        TextView[] labels = {mixer.deck0Label, mixer.deck1Label};
        // An extra load of deck 1 before the loop; once the loop has loaded it again, deck 1 must
        // still show entry 1 of sampleNames.
        mixer.findViewById(R.id.deck1_load).performClick();
        for (int deck = 0; deck < 2; deck++) {
            mixer.findViewById(controls[deck][0]).performClick();
            MediaPlayer player = DjMixerActivity.sharedPlayers[deck];
            assertEquals(mixer.sampleNames.get(deck), labels[deck].getText().toString());
            mixer.findViewById(controls[deck][1]).performClick();
            assertTrue(player.isPlaying());

            // After 400 ms of playback the seek bar must read exactly 400; the value is set from a
            // deck thread, hence await rather than a direct check.
            idle(400);
            SeekBar seekBar = seekBars[deck];
            await(() -> seekBar.getProgress() == 400);

            // The loop window is 400 ± a quarter of the sample's second: 150 to 650 ms. Past its
            // end, the deck's loop thread seeks back to its start. The host leaves that seek
            // pending, as the thread seeks again until the position moves, and the host's player
            // is not safe to seek from two threads at once.
            shadowOf(player).setSeekDelay(-1);
            mixer.findViewById(controls[deck][2]).performClick();
            idle(300);
            // idle(300) moves playback from about 400 ms to about 700 ms, past the window's end at
            // 650, so the loop thread asks to seek back to 150, its start, and that seek stays
            // pending.
            await(() -> shadowOf(player).getPendingSeek() == 150);
            // The loop control toggles, so this second click ends the loop before the play control
            // pauses the deck.
            mixer.findViewById(controls[deck][2]).performClick();

            mixer.findViewById(controls[deck][1]).performClick();
            assertFalse(player.isPlaying());
        }
        // The two decks must end up showing different sample names.
        assertNotEquals(labels[0].getText().toString(), labels[1].getText().toString());
        controller.destroy();
    }

    private static void touch(Activity screen, int control, int action) {
        // Sends one event with the given action at (1,1); the beat mix's controls react to touches
        // rather than clicks, so this is how the tests press them.
        screen.findViewById(control).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    /** Touches a deck's song picker and gives back the song as MusicActivity returns it. */
    private static void pickSong(BeatMixActivity beatMix, int picker, String song) {
        touch(beatMix, picker, MotionEvent.ACTION_DOWN);
        // The picker must start MusicActivity for a result; the reply carries the song's path, a
        // display name and an album-art content URI as extras.
        ShadowActivity.IntentForResult request = shadowOf(beatMix).getNextStartedActivityForResult();
        assertEquals(MusicActivity.class.getName(), request.intent.getComponent().getClassName());
        shadowOf(beatMix).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("selected_music_path", song).putExtra("selected_music_name", "Song")
                .putExtra("selected_music_album", "content://media/external/audio/albumart/7"));
    }

    private static int icon(Activity screen, int control) {
        return shadowOf(((ImageView) screen.findViewById(control)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void beatMixSecondDeckKnobsAndEqualizerPresetAnswer() {
        BeatMixActivity beatMix = Robolectric.buildActivity(BeatMixActivity.class).setup().get();
        // Picking a song for each deck is expected to start it, so both decks play at once.
        pickSong(beatMix, R.id.select_beat1, "/music/a.mp3");
        pickSong(beatMix, R.id.select_beat2, "/music/b.mp3");
        MediaPlayer deck1 = BeatMixActivity.deckPlayers[1];
        assertEquals(DataSource.toDataSource("/music/b.mp3"), sourceOf(deck1));
        assertTrue(deck1.isPlaying() && BeatMixActivity.deckPlayers[0].isPlaying());

        // A down touch on deck 1's play/stop control stops the playing deck and shows the play
        // icon.
        touch(beatMix, R.id.btn_deck1_playstop, MotionEvent.ACTION_DOWN);
        assertFalse(deck1.isPlaying());
        assertEquals(R.drawable.ic_play_black_24dp, icon(beatMix, R.id.btn_deck1_playstop));
        // Lifting a finger from deck 1's knob resumes that deck, and pressing deck 0's knob pauses
        // deck 0: the knobs pause on a down touch and play on an up touch.
        touch(beatMix, R.id.nob_deck1, MotionEvent.ACTION_UP);
        assertTrue(deck1.isPlaying());
        touch(beatMix, R.id.nob_deck0, MotionEvent.ACTION_DOWN);
        assertFalse(BeatMixActivity.deckPlayers[0].isPlaying());

        touch(beatMix, R.id.imageView9x, MotionEvent.ACTION_DOWN);
        // The preset must set deck 0's equalizer bands 0 and 4 to a level of 300.
        assertEquals(300, beatMix.deck0Equalizer.getBandLevel((short) 0));
        assertEquals(300, beatMix.deck0Equalizer.getBandLevel((short) 4));
        beatMix.onBackPressed();
    }

    @Test
    public void beatMixSongThatCannotBeOpenedLeavesItsDeckEmpty() {
        // Opening this path throws an IOException in the host's player, so setting the deck's
        // source fails.
        ShadowMediaPlayer.addException(DataSource.toDataSource("/music/broken.mp3"), new IOException("unreadable"));
        BeatMixActivity beatMix = Robolectric.buildActivity(BeatMixActivity.class).setup().get();
        pickSong(beatMix, R.id.select_beat1, "/music/broken.mp3");
        // After the failed open, slot 0 stays null and the song_load_failed toast is shown.
        assertNull(BeatMixActivity.deckPlayers[0]);
        assertEquals(app.getString(R.string.song_load_failed), ShadowToast.getTextOfLatestToast());
        // Pressing play on the empty deck must not throw.
        touch(beatMix, R.id.btn_deck0_playstop, MotionEvent.ACTION_DOWN);
        beatMix.onBackPressed();
    }

    @Test
    public void beatMixDeckWaitersEndWhenTheirDeckIsCleared() throws InterruptedException {
        // A thread-safe list, because the crashes are added from the waiting threads.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler hostHandler = Thread.getDefaultUncaughtExceptionHandler();
        // An uncaught exception on a background thread would not fail the test by itself; this
        // handler collects it so the assertion below can.
        Thread.setDefaultUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
        try {
            BeatMixActivity beatMix = Robolectric.buildActivity(BeatMixActivity.class).setup().get();
            pickSong(beatMix, R.id.select_beat1, "/music/a.mp3");
            pickSong(beatMix, R.id.select_beat2, "/music/b.mp3");
            // Half a second for both decks' waiting threads to start.
            Thread.sleep(500);
            // Emptying the static slots while the waiters run; each waiter must then end without
            // any exception reaching the handler.
            BeatMixActivity.deckPlayers[0] = null;
            BeatMixActivity.deckPlayers[1] = null;
            // Gives the waiters 2.5 s to notice the cleared slots and return.
            Thread.sleep(2500);
            assertTrue(crashes.toString(), crashes.isEmpty());
        } finally {
            // Restored in finally, so the host's handler is back even when the assertion fails.
            Thread.setDefaultUncaughtExceptionHandler(hostHandler);
        }
    }
}
