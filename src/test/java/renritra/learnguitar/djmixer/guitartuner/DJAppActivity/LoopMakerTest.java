/*
 * Exercises the loop maker screen: its pager tabs, twenty loop pads split over five group players,
 * five faders, the recorder and back. open() sets up the clock-driven parts before the activity is
 * built, and keeps the LoopMixerFragment as pads, whose player and recorder fields the tests read
 * directly. tap() is the usual way to press a pad: it checks the animation and the disabled state,
 * then advances time in 16 ms frames until the pad is enabled again. A group's player field can be
 * replaced, so tests fetch it again through groupPlayer after a tap instead of keeping an old
 * reference.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieTask;

import java.io.File;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.loopmusic.LoopMixerFragment;
import renritra.learnguitar.djmixer.guitartuner.HostTest;
import renritra.learnguitar.djmixer.guitartuner.R;

/** The loop maker: tabs, the 20 loop pads in five groups, the faders, recording and back. */
public class LoopMakerTest extends HostTest {
    /** The pads of groups A to E, whose loops are numbered 1 to 20 in this order. */
    private static final int[][] GROUPS = {{1, 12, 14, 15}, {16, 17, 18, 19}, {20, 2, 3, 4}, {5, 6, 7, 8}, {9, 10, 11, 13}};

    private LoopMakerActivity activity;
    /**
     * The fragment behind the pads, holding one MediaPlayer per group and the recorder; it is set
     * in open() before each test.
     */
    private LoopMixerFragment pads;

    @Before
    public void open() {
        // The host's part: the pads' animation loads at once and plays frame by frame as time
        // passes, and a loop lasts ten minutes, since the host's looping players double their
        // pending events at each wrap.
        LottieTask.EXECUTOR = Runnable::run;
        ShadowChoreographer.setPaused(true);
        // The second argument sets a preparation delay of 0 ms, so prepare completes without
        // waiting on the clock.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        activity = Robolectric.buildActivity(LoopMakerActivity.class).setup().get();
        idle(100);
        // audioEngine is the fragment whose players and recorder the tests inspect.
        pads = activity.audioEngine;
    }

    private MediaPlayer groupPlayer(int group) {
        // Maps group index to player: A to trackPlayer1, B to trackPlayer4, C to trackPlayer5, D
        // to trackPlayer2 and E to trackPlayer3. The array is rebuilt on each call, so a player
        // replaced since the last tap is seen.
        MediaPlayer[] players = {pads.trackPlayer1, pads.trackPlayer4, pads.trackPlayer5, pads.trackPlayer2, pads.trackPlayer3};
        return players[group];
    }

    private View view(String name) {
        // Ids are looked up by name because the pads, animations and faders use numbered ids such
        // as pad_12 or volumebar_3.
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    /** Lets time pass frame by frame, as a device does while the pads' animations run. */
    private static void frames(int millis) {
        // Advances in 16 ms steps: frames(1600) runs 100 steps, while frames(2500) runs 157 steps
        // and moves 2512 ms, since its last step starts at 2496.
        for (int t = 0; t < millis; t += 16) {
            idle(16);
        }
    }

    private LottieAnimationView animation(int pad) {
        return (LottieAnimationView) view("anim" + pad);
    }

    /** Taps the pad: its animation plays at once, and the pad waits disabled through the delay. */
    private void tap(int pad) {
        View view = view("pad_" + pad);
        view.performClick();
        assertTrue(animation(pad).isAnimating());
        assertFalse(view.isEnabled());
        // 1600 ms of frames must be enough for the pad to come back enabled.
        frames(1600);
        assertTrue(view.isEnabled());
    }

    @Test
    public void tabsSwitchBetweenPadsAndMixer() {
        activity.findViewById(R.id.loop_tab_mixer).performClick();
        assertEquals(1, activity.pager.getCurrentItem());
        activity.findViewById(R.id.loop_tab_pads).performClick();
        assertEquals(0, activity.pager.getCurrentItem());
    }

    @Test
    public void eachPadPlaysItsOwnLoopAndASecondTapStopsIt() throws IOException {
        int loop = 0;
        for (int group = 0; group < GROUPS.length; group++) {
            MediaPlayer previous = null;
            for (int pad : GROUPS[group]) {
                // loop counts from 1 to 20 across all groups, so pad 20, the first pad of group C,
                // expects r_loop9.mp3 and a second child that reads "9".
                DataSource own = asset("MyLoopMusic/r_loop" + ++loop + ".mp3");
                assertEquals(String.valueOf(loop), ((TextView) ((ViewGroup) view("pad_" + pad)).getChildAt(1)).getText().toString());
                tap(pad);
                MediaPlayer player = groupPlayer(group);
                assertEquals("pad " + pad, own, sourceOf(player));
                assertTrue(player.isPlaying());
                // A group holds one loop at a time, so starting this pad's loop must stop the one
                // that the group's previous pad left playing.
                if (previous != null) {
                    assertFalse(previous.isPlaying());
                }
                // The second tap stops both sound and animation, and the third starts the loop
                // again; the group's player is fetched anew because the restart may use a new
                // player.
                tap(pad);
                assertFalse("pad " + pad, player.isPlaying() || animation(pad).isAnimating());
                tap(pad);
                previous = groupPlayer(group);
                assertEquals(own, sourceOf(previous));
                assertTrue(previous.isPlaying());
            }
        }
    }

    /** Pad 1 starts its loop through PlayerStartTask, pads 8 and 9 through LoopPlaybackRunnable. */
    @Test
    public void aLoopStartedAgainReleasesThePlayerItReplaces() {
        // Each pair is a pad and its group index: pad 8 belongs to group D (index 3) and pad 9 to
        // group E (index 4).
        for (int[] padAndGroup : new int[][] {{1, 0}, {8, 3}, {9, 4}}) {
            tap(padAndGroup[0]);
            MediaPlayer played = groupPlayer(padAndGroup[1]);
            // Stop, then start again: the player from the first start must end up released in END.
            tap(padAndGroup[0]);
            tap(padAndGroup[0]);
            assertEquals("pad " + padAndGroup[0], ShadowMediaPlayer.State.END, shadowOf(played).getState());
        }
    }

    /** Touches the window at the given point of the view's (unrotated) bounds. */
    private void touchAt(View view, float fraction) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The point is centred horizontally and at the given fraction of the height, in window
        // coordinates, so sending it to the decor view routes it as a real touch would be routed.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() * fraction;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        // One 16 ms frame passes before the volume is read.
        idle(16);
    }

    @Test
    public void eachFaderStandsUprightAndATouchAtItsTopOrBottomSetsItsGroupVolume() {
        activity.findViewById(R.id.loop_tab_mixer).performClick();
        frames(1000);
        for (int fader = 1; fader <= 5; fader++) {
            View wrapper = (View) view("volumebar_" + fader).getParent();
            View column = (View) wrapper.getParent();
            // Upright means the fader's wrapper takes more than half of its column's height.
            assertTrue(wrapper.getHeight() > column.getHeight() / 2);
            // A touch 2% down from the top must set the group's volume to about 1, and one 98%
            // down must set it to about 0, each within 0.05.
            touchAt(wrapper, 0.02f);
            assertEquals(1f, shadowOf(groupPlayer(fader - 1)).getLeftVolume(), 0.05f);
            touchAt(wrapper, 0.98f);
            assertEquals(0f, shadowOf(groupPlayer(fader - 1)).getLeftVolume(), 0.05f);
        }
    }

    @Test
    public void recordingWritesTheLoopMixFolderAndASecondTapSavesAndStopsTheLoops() {
        tap(1);
        View record = activity.findViewById(R.id.loop_record);
        TextView timer = activity.findViewById(R.id.loop_timer);
        record.performClick();
        ShadowMediaRecorder recorder = shadowOf(pads.recorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        File folder = new File(activity.getExternalFilesDir(activity.getString(R.string.Recording)), "dj_loopmix");
        // The file must sit in a dj_loopmix folder under the app's Recording files directory,
        // named dj_loopmix_ followed by digit groups in a timestamp-like pattern and .mp3.
        assertTrue(recorder.getOutputPath().matches(folder + "/dj_loopmix_\\d{4}_\\d\\d_\\d\\d \\d\\d_\\d\\d_\\d\\d\\.mp3"));
        // The 157 frames move 2512 ms, so the timer shows whole seconds as "00:02".
        frames(2500);
        assertEquals("00:02", timer.getText().toString());

        // The second tap must stop and clear the recorder, hide the timer and stop the loop that
        // tap(1) started.
        record.performClick();
        assertNull(pads.recorder);
        assertEquals(View.GONE, timer.getVisibility());
        assertFalse(pads.trackPlayer1.isPlaying());
    }

    @Test
    public void aRecordingThatCannotStartIsNeitherShownNorSavedAndTheNextTapStartsIt() {
        View record = activity.findViewById(R.id.loop_record);
        TextView timer = activity.findViewById(R.id.loop_timer);
        // The host's part: shared storage is not available, so there is no recordings folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNKNOWN);
        // With storage unavailable, the tap must show the recording_not_started toast and leave
        // the timer hidden.
        record.performClick();
        assertEquals(app.getString(R.string.recording_not_started), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, timer.getVisibility());

        // Once storage is mounted again, the very next tap must start recording and show the
        // timer, so the failed attempt leaves nothing blocking a retry.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        record.performClick();
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(pads.recorder).getState());
        assertEquals(View.VISIBLE, timer.getVisibility());
    }

    @Test
    public void backStopsEverythingAndCloses() {
        // Pad 16 belongs to group B, so its loop runs on trackPlayer4.
        tap(16);
        MediaPlayer player = pads.trackPlayer4;
        activity.onBackPressed();
        assertFalse(player.isPlaying());
        assertTrue(activity.isFinishing());
    }
}
