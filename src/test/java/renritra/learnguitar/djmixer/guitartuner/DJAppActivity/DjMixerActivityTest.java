package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import renritra.learnguitar.djmixer.guitartuner.HostTest;
import renritra.learnguitar.djmixer.guitartuner.R;

/** The DJ mixer's decks: load, play and pause, a seek bar that follows, and a loop. */
public class DjMixerActivityTest extends HostTest {

    /** Waits for the deck's threads, running the main looper's due tasks meanwhile. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void decksPlayTheirSampleFollowItAndLoopIt() throws InterruptedException {
        ActivityController<DjMixerActivity> controller = Robolectric.buildActivity(DjMixerActivity.class).setup();
        DjMixerActivity mixer = controller.get();
        int[][] controls = {{R.id.deck0_load, R.id.deck0_play, R.id.deck0_loop}, {R.id.deck1_load, R.id.deck1_play, R.id.deck1_loop}};
        SeekBar[] seekBars = {mixer.seekBar0, mixer.seekBar1};
        TextView[] labels = {mixer.deck0Label, mixer.deck1Label};
        mixer.findViewById(R.id.deck1_load).performClick();
        for (int deck = 0; deck < 2; deck++) {
            mixer.findViewById(controls[deck][0]).performClick();
            MediaPlayer player = DjMixerActivity.sharedPlayers[deck];
            assertEquals(mixer.sampleNames.get(deck), labels[deck].getText().toString());
            mixer.findViewById(controls[deck][1]).performClick();
            assertTrue(player.isPlaying());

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
            await(() -> shadowOf(player).getPendingSeek() == 150);
            mixer.findViewById(controls[deck][2]).performClick();

            mixer.findViewById(controls[deck][1]).performClick();
            assertFalse(player.isPlaying());
        }
        assertNotEquals(labels[0].getText().toString(), labels[1].getText().toString());
        controller.destroy();
    }
}
