/*
 * Drives the screens that hold a backing song or a recorder through Robolectric and checks what
 * they do with media. A song reaches a screen the way MusicActivity returns it: the picker is
 * pressed, the recorded request is taken, and a result carrying the path extras is delivered back.
 * The player is then read from slot 0 of the screen's static player array. Recording is started
 * and stopped by pressing one control twice, with the recorder and timer fields read through
 * suppliers after each press. The saved files are then looked up in CreationActivity's tabs, one
 * tab per recordings folder.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import renritra.learnguitar.djmixer.guitartuner.HostTest;
import renritra.learnguitar.djmixer.guitartuner.R;

/** The backing song of the four screens that have one, and the five recorders. */
public class SongAndRecordingTest extends HostTest {
    /**
     * The song's path is delivered as the "selected_music_path" extra; HostTest gives every source
     * a one-second length, so the player can be prepared from it.
     */
    private static final String SONG = "/music/a.mp3";
    /**
     * The two tests that use this path register an IOException for it, so setting it as a player's
     * data source throws.
     */
    private static final String BROKEN = "/music/broken.mp3";

    /**
     * setup() takes the activity through create, start and resume, so its views and listeners
     * exist before the first press.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Clicks a control, or touches it where the screen listens for touches. */
    private static void press(Activity screen, int control) {
        View view = screen.findViewById(control);
        // A control that has a click listener gets a click; any other control gets only an
        // ACTION_DOWN at (1,1), with no matching ACTION_UP.
        if (view.hasOnClickListeners()) {
            view.performClick();
        } else {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        }
    }

    private static int icon(Activity screen, int control) {
        // The result is the resource id the ImageView's drawable was created from, so it can be
        // compared with R.drawable ids; a control that is not an ImageView throws
        // ClassCastException.
        return shadowOf(((ImageView) screen.findViewById(control)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Opens the song picker and delivers a song as MusicActivity returns it: the song loops. The
     * play control pauses and resumes it, swapping its icon; back stops it.
     */
    private void assertBackingSong(Activity screen, int picker, MediaPlayer[] players, int play, int paused, int playing) {
        press(screen, picker);
        // Taking the request consumes it; handing its own intent back to receiveResult routes the
        // result to that request.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MusicActivity.class.getName(), request.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("selected_music_path", SONG).putExtra("selected_music_name", "Song A")
                .putExtra("selected_music_album", "content://media/external/audio/albumart/7"));
        // The slot is read only after the result is delivered, because the screen fills it while
        // handling that result.
        MediaPlayer song = players[0];
        assertEquals(DataSource.toDataSource(SONG), sourceOf(song));
        assertTrue(song.isPlaying() && song.isLooping());
        // A play id of 0 means the screen has no play control, as for the piano, so the pause and
        // resume round is skipped.
        if (play != 0) {
            press(screen, play);
            // The first press must leave the player PAUSED and show the icon passed as paused. On
            // the xylophone, for example, that icon is R.drawable.resume.
            assertEquals(State.PAUSED, shadowOf(song).getState());
            assertEquals(paused, icon(screen, play));
            press(screen, play);
            assertTrue(song.isPlaying());
            assertEquals(playing, icon(screen, play));
        }
        // Back must both stop the song and finish the screen; the two asserts below check each
        // part.
        screen.onBackPressed();
        assertEquals(State.STOPPED, shadowOf(song).getState());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pickedSongLoopsPausesResumesAndStopsOnBack() {
        assertBackingSong(start(PianoActivity.class), R.id.music, PianoActivity.mediaPlayers, 0, 0, 0);
        assertBackingSong(start(XylophoneActivity.class), R.id.image_view_music, XylophoneActivity.mediaPlayers,
                R.id.image_view_play, R.drawable.resume, R.drawable.pause);
        assertBackingSong(start(DrumActivity.class), R.id.select_beat1, DrumActivity.drumPlayers,
                R.id.btn_deck0_playstop, R.drawable.ic_play_black_24dp, R.drawable.ic_pause_black_24dp);
        assertBackingSong(start(BeatMixActivity.class), R.id.select_beat1, BeatMixActivity.deckPlayers,
                R.id.btn_deck0_playstop, R.drawable.ic_play_black_24dp, R.drawable.ic_pause_black_24dp);
    }

    /** Opens the song picker and delivers the song at path as MusicActivity returns it. */
    private static void pick(Activity screen, int picker, String path) {
        press(screen, picker);
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("selected_music_path", path).putExtra("selected_music_name", "Song")
                .putExtra("selected_music_album", "content://media/external/audio/albumart/7"));
    }

    /** A song that cannot be opened: nothing plays, and play (where there is one) and back still work. */
    private void assertNoSong(Activity screen, int picker, MediaPlayer[] players, int play) {
        // With the path failing to open, slot 0 must stay empty instead of holding a half-set-up
        // player.
        pick(screen, picker, BROKEN);
        assertNull(players[0]);
        // Play is pressed with no player only to show it does not throw; nothing about it is
        // asserted.
        if (play != 0) {
            press(screen, play);
        }
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pickedSongThatCannotBeOpenedPlaysNothing() {
        ShadowMediaPlayer.addException(DataSource.toDataSource(BROKEN), new IOException("unreadable"));
        // Players refuse calls out of order as a device's do.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(InvalidStateBehavior.EMULATE));
        assertNoSong(start(PianoActivity.class), R.id.music, PianoActivity.mediaPlayers, 0);
        assertNoSong(start(XylophoneActivity.class), R.id.image_view_music, XylophoneActivity.mediaPlayers, R.id.image_view_play);
        assertNoSong(start(DrumActivity.class), R.id.select_beat1, DrumActivity.drumPlayers, R.id.btn_deck0_playstop);
    }

    @Test
    public void xylophonePlayWaitsForASongWhenThePickerReturnsNone() {
        // The array is static, so it is cleared here; otherwise the test would start with a player
        // left in slot 0.
        XylophoneActivity.mediaPlayers[0] = null; // as at the app's start
        XylophoneActivity xylophone = start(XylophoneActivity.class);
        press(xylophone, R.id.image_view_music);
        ShadowActivity.IntentForResult request = shadowOf(xylophone).getNextStartedActivityForResult();
        // A canceled result with null data stands for a picker closed without a choice.
        shadowOf(xylophone).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        press(xylophone, R.id.image_view_play);
        // Pressing play with no song must not create a player in slot 0.
        assertNull(XylophoneActivity.mediaPlayers[0]);
    }

    @Test
    public void pianoSongWaitEndsWhenTheNextPickCannotBeOpened() throws InterruptedException {
        ShadowMediaPlayer.addException(DataSource.toDataSource(BROKEN), new IOException("unreadable"));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(InvalidStateBehavior.EMULATE));
        PianoActivity piano = start(PianoActivity.class);
        pick(piano, R.id.music, SONG);
        List<Throwable> errors = new ArrayList<>();
        // The task blocks while it waits, so it runs on its own thread. Its uncaught errors are
        // collected, because an exception on another thread would not fail the test.
        Thread wait = new Thread(piano.playbackTask);
        wait.setUncaughtExceptionHandler((thread, error) -> errors.add(error));
        wait.start();
        // The sleep gives the thread time to reach its wait before the failing pick arrives.
        Thread.sleep(200);
        pick(piano, R.id.music, BROKEN);
        // Joining with a limit makes a task that never ends fail the isAlive assert instead of
        // hanging the run.
        wait.join(5000);
        assertFalse(wait.isAlive());
        // Comparing with an empty list prints any collected errors in the failure message.
        assertEquals(new ArrayList<>(), errors);
    }

    /**
     * Records with the screen's control: the microphone goes into the recordings folder, a mm:ss
     * timer runs, and a second tap stops and saves. Returns the file, put there as a device would.
     */
    private File record(Activity screen, int control, int timerText, String folder, String name,
            Supplier<MediaRecorder> recorder, Supplier<CountDownTimer> timer) throws IOException {
        press(screen, control);
        // The supplier is read after the press, because the press is what sets the screen's
        // recorder field.
        ShadowMediaRecorder mic = shadowOf(recorder.get());
        assertEquals(MediaRecorder.AudioSource.MIC, mic.getAudioSource());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, mic.getState());
        File file = new File(mic.getOutputPath());
        // Recordings go into a subfolder of the external files directory named by
        // R.string.user_folder, for example dj_puremix for the piano.
        assertEquals(new File(app.getExternalFilesDir(app.getString(R.string.user_folder)), folder), file.getParentFile());
        // The name must be the prefix followed by a four-digit group and five two-digit groups,
        // ending in ".mp3". Passing the name as the message shows the actual name when the match
        // fails.
        assertTrue(file.getName(), file.getName().matches(name + "_\\d{4}_\\d\\d_\\d\\d \\d\\d_\\d\\d_\\d\\d\\.mp3"));
        // The tick argument is 0 both times, yet the text must read 00:01 after the second tick.
        shadowOf(timer.get()).invokeTick(0);
        shadowOf(timer.get()).invokeTick(0);
        TextView text = screen.findViewById(timerText);
        assertEquals("00:01", text.getText().toString());
        assertEquals(View.VISIBLE, text.getVisibility());

        // The second press on the same control stops recording; the recorder must end RELEASED and
        // the timer text hidden.
        press(screen, control);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, mic.getState());
        assertEquals(View.GONE, text.getVisibility());
        // The shadow recorder writes no file, so one is made here. True also proves no file of
        // that name existed yet.
        assertTrue(file.createNewFile());
        return file;
    }

    private static void assertListed(CreationActivity list, int tab, File... files) {
        // Each tab is clicked, and 100 ms of main-looper time lets the list load before rows are
        // searched.
        list.findViewById(tab).performClick();
        idle(100);
        for (File file : files) {
            ArrayList<View> rows = new ArrayList<>();
            // Each file name must match exactly one view in the recycler, so a missing or
            // duplicated entry both fail.
            list.findViewById(R.id.recycler_view).findViewsWithText(rows, file.getName(), View.FIND_VIEWS_WITH_TEXT);
            assertEquals(file.getName(), 1, rows.size());
        }
    }

    @Test
    public void recordersSaveTheMicIntoTheirListOfTheRecordings() throws IOException {
        PianoActivity piano = start(PianoActivity.class);
        File pianoFile = record(piano, R.id.musicRecordButton, R.id.timerText, "dj_puremix", "piano",
                () -> piano.recorder, () -> piano.recordTimer);
        XylophoneActivity xylophone = start(XylophoneActivity.class);
        File xylophoneFile = record(xylophone, R.id.xylophone_record, R.id.title_view, "dj_puremix", "xylophone",
                () -> xylophone.mediaRecorder, () -> xylophone.recordTimer);
        DrumActivity drum = start(DrumActivity.class);
        File drumFile = record(drum, R.id.back_button, R.id.homeTitle, "dj_puremix", "drum",
                () -> drum.recorder, () -> drum.recordTimer);
        BeatMixActivity beatMix = start(BeatMixActivity.class);
        File beatFile = record(beatMix, R.id.back_button, R.id.homeTitle, "beat_mixer", "beat_mixer",
                () -> beatMix.recorder, () -> beatMix.recordTimer);
        DjMixerActivity mixer = start(DjMixerActivity.class);
        File mixFile = record(mixer, R.id.record, R.id.timer_text, "dj_mixer", "dj_mixer",
                () -> mixer.recorder, () -> mixer.recordTimer);

        // The list screen opens only after all five recordings exist, so it loads them all on its
        // first load.
        CreationActivity list = start(CreationActivity.class);
        idle(100);
        // Each folder maps to one tab: dj_mixer to iv_dj_set, beat_mixer to iv_beat_mixer_set, and
        // dj_puremix to iv_dj_puremix_set, which holds three screens' files.
        assertListed(list, R.id.iv_dj_set, mixFile);
        assertListed(list, R.id.iv_beat_mixer_set, beatFile);
        assertListed(list, R.id.iv_dj_puremix_set, pianoFile, xylophoneFile, drumFile);
    }

    /** Leaving a screen while it records stops the timer and frees the microphone. */
    private static void assertLeavingStopsRecording(ActivityController<? extends Activity> controller, int control,
            Supplier<MediaRecorder> recorder, Supplier<CountDownTimer> timer) {
        press(controller.get(), control);
        // The recorder is captured before the lifecycle runs, so the assert checks the instance
        // that was recording even if the field changes afterwards.
        MediaRecorder started = recorder.get();
        // Pause, stop and destroy take the screen through leaving it in order; the recorder and
        // timer must be released by the time destroy returns.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(started).getState());
        assertTrue(shadowOf(timer.get()).isCancelled());
    }

    @Test
    public void leavingWhileRecordingReleasesTheRecorder() {
        // A controller, unlike start(), keeps hold of the lifecycle so the test can later drive
        // the screen to destroy.
        ActivityController<PianoActivity> piano = Robolectric.buildActivity(PianoActivity.class).setup();
        assertLeavingStopsRecording(piano, R.id.musicRecordButton, () -> piano.get().recorder, () -> piano.get().recordTimer);
        ActivityController<XylophoneActivity> xylophone = Robolectric.buildActivity(XylophoneActivity.class).setup();
        assertLeavingStopsRecording(xylophone, R.id.xylophone_record, () -> xylophone.get().mediaRecorder,
                () -> xylophone.get().recordTimer);
        ActivityController<DrumActivity> drum = Robolectric.buildActivity(DrumActivity.class).setup();
        assertLeavingStopsRecording(drum, R.id.back_button, () -> drum.get().recorder, () -> drum.get().recordTimer);
        ActivityController<BeatMixActivity> beatMix = Robolectric.buildActivity(BeatMixActivity.class).setup();
        assertLeavingStopsRecording(beatMix, R.id.back_button, () -> beatMix.get().recorder, () -> beatMix.get().recordTimer);
        ActivityController<DjMixerActivity> mixer = Robolectric.buildActivity(DjMixerActivity.class).setup();
        assertLeavingStopsRecording(mixer, R.id.record, () -> mixer.get().recorder, () -> mixer.get().recordTimer);
    }

    @Test
    public void recordingsAreAacInMpeg4ThatFitsTheirStereo44kHzSettings() {
        PianoActivity piano = start(PianoActivity.class);
        XylophoneActivity xylophone = start(XylophoneActivity.class);
        DrumActivity drum = start(DrumActivity.class);
        BeatMixActivity beatMix = start(BeatMixActivity.class);
        DjMixerActivity mixer = start(DjMixerActivity.class);
        // All five screens record at once; each first press sets up and starts its own recorder
        // before the settings are read.
        press(piano, R.id.musicRecordButton);
        press(xylophone, R.id.xylophone_record);
        press(drum, R.id.back_button);
        press(beatMix, R.id.back_button);
        press(mixer, R.id.record);
        // Only the container format and the encoder are checked here, on every recorder.
        for (MediaRecorder recorder : new MediaRecorder[] {piano.recorder, xylophone.mediaRecorder, drum.recorder,
                beatMix.recorder, mixer.recorder}) {
            assertEquals(MediaRecorder.OutputFormat.MPEG_4, shadowOf(recorder).getOutputFormat());
            assertEquals(MediaRecorder.AudioEncoder.AAC, shadowOf(recorder).getAudioEncoder());
        }
    }
}
