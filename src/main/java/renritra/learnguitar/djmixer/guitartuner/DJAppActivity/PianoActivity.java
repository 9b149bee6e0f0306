/*
 * Runs a landscape, full-screen piano keyboard that scrolls with a seek bar and two step buttons,
 * plays a looping backing track picked on another screen, and records from the microphone with an
 * on-screen timer. onCreate wires every view to this activity, which receives the key, auto-play,
 * load, seek-bar and click callbacks. The chosen track comes back through onActivityResult, which
 * replaces the player in slot 0 of the shared static array and attaches a fresh equalizer to its
 * audio session. The record button toggles between starting a MediaRecorder with a StopwatchTimer
 * and stopping and saving it. onDestroy frees the sound pool, any running recording, the equalizer
 * and, when finishing, the track player.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.PlayerWaitTask;
import app.listeners.StopwatchTimer;
import app.webview.ImageHelper;

import androidx.appcompat.app.AppCompatActivity;

import com.chengtao.pianoview.view.PianoView;

import renritra.learnguitar.djmixer.guitartuner.R;

import pianolisteners.AutoPlayListener;
import pianolisteners.LoadAudioListener;
import pianolisteners.PianoListener;

import pianoutils.NoteParser;
import pianoutils.PianoSoundPool;
import pianoutils.TrackReader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PianoActivity extends AppCompatActivity implements PianoListener, AutoPlayListener, SeekBar.OnSeekBarChangeListener, View.OnClickListener, LoadAudioListener {

    /**
     * Static, so the players outlive any one instance of this screen. Slot 0 holds the chosen
     * backing track; slot 1 is only checked for its playing state in this class.
     */
    public static final MediaPlayer[] mediaPlayers = new MediaPlayer[2];
    /**
     * Session of the slot-0 player, set after each track starts; the equalizer is bound to it.
     */
    public int audioSessionId;
    public Equalizer equalizer;
    public String musicPath;
    public PianoView pianoView;
    public SeekBar scaleSeekBar;
    public ImageView decreaseButton;
    public ImageView increaseButton;
    public ImageView musicButton;

//    for recording
    public ImageView recordButton;
    /**
     * Built fresh for each recording and handed to ImageHelper.saveRecording when the recording
     * stops.
     */
    public MediaRecorder recorder;
    public TextView timerText;
    public StopwatchTimer recordTimer;
    public int minutes;
    // done for recording
    public int scalePercent = 0;
    /**
     * Ends up holding the hand-built note list from the end of onCreate, which replaces the list
     * parsed from the asset.
     */
    public ArrayList notes = null;



    /**
     * True from a successful recorder start until the next stop; it decides which way the record
     * button toggles, and onDestroy checks it.
     */
    public boolean recording = false;
    /**
     * Recording clock counters; stopping resets seconds to -1 and minutes to 0, the same values a
     * new screen starts with.
     */
    public int seconds = -1;
    /**
     * One Runnable shared by every track: each track selection starts a new Thread on this same
     * object.
     */
    public final PlayerWaitTask playbackTask = new PlayerWaitTask(0);

    /**
     * Receives the track chosen on MusicActivity; a cancelled pick returns no intent and leaves
     * the current player untouched. The old slot-0 player is stopped and released before a new one
     * is built, so only one backing track is held. The new player must be prepared before
     * setLooping and start.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent == null) {
            return;
        }
        musicPath = intent.getStringExtra("selected_music_path");
        String musicName = intent.getStringExtra("selected_music_name");
        Uri albumUri = Uri.parse(intent.getStringExtra("selected_music_album"));
        // stop() or release() on a player in a bad state can throw; catching here still lets the
        // new player take the slot.
        if (mediaPlayers[0] != null) {
            try {
                MediaPlayer mediaPlayer = mediaPlayers[0];
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.setLooping(false);
                }
                mediaPlayer.stop();
                mediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mediaPlayers[0] = new MediaPlayer();
        try {
            mediaPlayers[0].setDataSource(musicPath);
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        mediaPlayers[0].setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayers[0].prepare();
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
            // A track that cannot be opened (prepare() then throws too) or prepared is not played.
            mediaPlayers[0].release();
            mediaPlayers[0] = null;
            return;
        }
        // Looping keeps the track repeating under the piano until back stops it.
        mediaPlayers[0].setLooping(true);
        mediaPlayers[0].start();
        // Runs on a fresh thread on every selection, so the task's work stays off the UI thread.
        new Thread(playbackTask).start();
        int sessionId = mediaPlayers[0].getAudioSessionId();
        this.audioSessionId = sessionId;
        // An equalizer is only built for a real session. The previous one is released first, so
        // only one stays attached; priority 0 is passed to the constructor.
        if (sessionId != -1) {
            if (this.equalizer != null) {
                this.equalizer.release();
            }
            Equalizer newEqualizer = new Equalizer(0, this.audioSessionId);
            this.equalizer = newEqualizer;
            newEqualizer.getNumberOfBands();
            this.equalizer.getBandLevelRange();
            this.equalizer.setEnabled(true);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Window features must be requested before any content is
        // set, so this stays ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Full screen is applied to the window before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
        setContentView(R.layout.activity_piano);
        this.pianoView = findViewById(R.id.pianoView);
        this.pianoView.setSoundPollMaxStream(10);
        this.scaleSeekBar = findViewById(R.id.sbScale);
        // Converts -12 dp to pixels, with densityDpi / 160 as the density scale: at 480 dpi the
        // offset is 3 × -12 = -36 px.
        this.scaleSeekBar.setThumbOffset((int) ((getResources().getDisplayMetrics().densityDpi / 160.0f) * -12.0f));
        this.decreaseButton = findViewById(R.id.decrease);
        this.increaseButton = findViewById(R.id.increase);
        this.musicButton = findViewById(R.id.music);
        this.recordButton = findViewById(R.id.musicRecordButton);
        this.timerText = findViewById(R.id.timerText);
        // This activity takes every callback: the seek bar drives scrolling and the four buttons
        // share onClick.
        this.pianoView.setPianoListener(this);
        this.pianoView.setAutoPlayListener(this);
        this.pianoView.setLoadAudioListener(this);
        this.scaleSeekBar.setOnSeekBarChangeListener(this);
        this.increaseButton.setOnClickListener(this);
        this.decreaseButton.setOnClickListener(this);
        this.musicButton.setOnClickListener(this);
        this.recordButton.setOnClickListener(this);
        // Parses notes from the third entry of the asset's tracks. A parse failure sets notes to
        // null and a missing asset only logs; either way the list built below then takes its
        // place.
        try {
            InputStream open = getAssets().open("simple_little_star_config");
            try {
                notes = NoteParser.parseNotes((List) TrackReader.readTracks(open)[2]);
            } catch (Throwable t) {
                Log.e("TAG", t.getMessage());
                notes = null;
            }
        } catch (IOException io){
            Log.e("TAG", io.getMessage());
        }

        // Builds the note sequence by hand. Each call appends a note index (0 to 5 here) and a
        // duration in milliseconds, in playing order: 42 notes, each seventh lasting 1000 and the
        // rest 500.
        ArrayList mNotes = new ArrayList();
        ImageHelper.addNote(0, 500L, mNotes);
        ImageHelper.addNote(0, 500L, mNotes);
        ImageHelper.addNote(4, 500L, mNotes);
        ImageHelper.addNote(4, 500L, mNotes);
        ImageHelper.addNote(5, 500L, mNotes);
        ImageHelper.addNote(5, 500L, mNotes);
        ImageHelper.addNote(4, 1000L, mNotes);
        ImageHelper.addNote(3, 500L, mNotes);
        ImageHelper.addNote(3, 500L, mNotes);
        ImageHelper.addNote(2, 500L, mNotes);
        ImageHelper.addNote(2, 500L, mNotes);
        ImageHelper.addNote(1, 500L, mNotes);
        ImageHelper.addNote(1, 500L, mNotes);
        ImageHelper.addNote(0, 1000L, mNotes);
        ImageHelper.addNote(4, 500L, mNotes);
        ImageHelper.addNote(4, 500L, mNotes);
        ImageHelper.addNote(3, 500L, mNotes);
        ImageHelper.addNote(3, 500L, mNotes);
        ImageHelper.addNote(2, 500L, mNotes);
        ImageHelper.addNote(2, 500L, mNotes);
        ImageHelper.addNote(1, 1000L, mNotes);
        ImageHelper.addNote(4, 500L, mNotes);
        ImageHelper.addNote(4, 500L, mNotes);
        ImageHelper.addNote(3, 500L, mNotes);
        ImageHelper.addNote(3, 500L, mNotes);
        ImageHelper.addNote(2, 500L, mNotes);
        ImageHelper.addNote(2, 500L, mNotes);
        ImageHelper.addNote(1, 1000L, mNotes);
        ImageHelper.addNote(0, 500L, mNotes);
        ImageHelper.addNote(0, 500L, mNotes);
        ImageHelper.addNote(4, 500L, mNotes);
        ImageHelper.addNote(4, 500L, mNotes);
        ImageHelper.addNote(5, 500L, mNotes);
        ImageHelper.addNote(5, 500L, mNotes);
        ImageHelper.addNote(4, 1000L, mNotes);
        ImageHelper.addNote(3, 500L, mNotes);
        ImageHelper.addNote(3, 500L, mNotes);
        ImageHelper.addNote(2, 500L, mNotes);
        ImageHelper.addNote(2, 500L, mNotes);
        ImageHelper.addNote(1, 500L, mNotes);
        ImageHelper.addNote(1, 500L, mNotes);
        ImageHelper.addNote(0, 1000L, mNotes);
        this.notes = mNotes;
    }

    /**
     * The toolbar up arrow goes through onBackPressed, so it also stops the players.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Frees the piano's sound pool by hand: the callback is cleared before release, and each
     * collection is emptied and nulled so nothing later reuses a released pool.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        PianoView view = this.pianoView;
        if (view != null) {
            PianoSoundPool q = view.q;
            if (q != null) {
                q.callback = null;
                q.soundPool.release();
                q.soundPool = null;
                q.loadedSounds.clear();
                q.loadedSounds = null;
                q.streamIds.clear();
                q.streamIds = null;
            }
        }
        // A recording still running is stopped and saved, as its button does, freeing the microphone.
        if (recording) {
            // Because recording is true, onClick takes its stop branch, which also resets the
            // timer display.
            onClick(recordButton);
        }
        if (equalizer != null) {
            equalizer.release();
        }
        // Back stops the track and finishes the screen; its player is then freed.
        if (isFinishing() && mediaPlayers[0] != null) {
            mediaPlayers[0].release();
            mediaPlayers[0] = null;
        }
    }

    /**
     * Stops slot 0 and, only when slot 0 exists, slot 1. After finish(), onDestroy releases slot
     * 0.
     */
    @Override
    public final void onBackPressed() {
        if (mediaPlayers[0] != null) {
            if (mediaPlayers[0].isPlaying()) {
                mediaPlayers[0].stop();
            }
            if (mediaPlayers[1] != null && mediaPlayers[1].isPlaying()) {
                mediaPlayers[1].stop();
            }
        }
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        try {
            // Landscape is forced on each resume, before super.onResume. Any exception here is
            // swallowed, including one from super.onResume.
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            super.onResume();
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // The progress value is passed straight to the piano view as its scroll position.
        this.pianoView.scroll(i);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onClick(View v) {
        // The step size is worked out on the first click and cached: the visible width as an
        // integer percentage of the whole keyboard. With a layout width of 1000 and a piano width
        // of 4000 it is 25, so decrease takes 60 to 35, and takes 10 to -15, clamped to 0. If the
        // ratio comes out 0 or throws (zero piano width), scalePercent stays 0, the buttons jump
        // to 0 or 100, and the next click tries again.
        if (scalePercent == 0) {
            try {
                    this.scalePercent = (pianoView.getLayoutWidth() * 100) / pianoView.getPianoWidth();
            } catch (Exception e) {

            }
        }
        if (v.getId() == R.id.decrease) {
            if (scalePercent != 0) {
                int progress = scaleSeekBar.getProgress() - this.scalePercent;
                if (progress < 0) {
                    progress = 0;
                }
                scaleSeekBar.setProgress(progress);
            } else {
                scaleSeekBar.setProgress(0);
            }
        } else if (v.getId() == R.id.increase) {
            if (scalePercent != 0) {
                int progress = scaleSeekBar.getProgress() + this.scalePercent;
                if (progress > 100) {
                    progress = 100;
                }
                scaleSeekBar.setProgress(progress);
            } else {
                scaleSeekBar.setProgress(100);
            }
        } else if (v.getId() == R.id.music) {
            // Request code 1; the result arrives in onActivityResult, which does not check the
            // code.
            Intent intent = new Intent(this, MusicActivity.class);
            startActivityForResult(intent, 1);
        } else if (v.getId() == R.id.musicRecordButton) {
            // The toast is only a hint, shown when nothing plays and no recording runs; the toggle
            // below runs either way.
            if ((mediaPlayers[0] != null && mediaPlayers[0].isPlaying()) || (mediaPlayers[1] != null && mediaPlayers[1].isPlaying()) || recording);
            else Toast.makeText(this, "Start Playing a Song", Toast.LENGTH_SHORT).show();
            // Stopping resets the timer display and counters so the next recording starts from
            // zero.
            if (recording) {
                // recording is going on. Stop it
                recordTimer.cancel();
                seconds = -1;
                minutes = 0;
                timerText.setText("00:00");
                recording = false;
                ImageHelper.saveRecording(this, recorder);
                timerText.setVisibility(View.GONE);
            } else {
                try {
                    // Recordings go into a dj_puremix folder under the app's external files
                    // directory named by the audio string resource; mkdir runs only when the
                    // folder is missing.
                    File djPureMixFile  = new File(this.getExternalFilesDir(this.getString(R.string.audio)).getAbsolutePath() + File.separator + "dj_puremix");
                    if (!djPureMixFile.exists()) djPureMixFile.mkdir();
                    String path = djPureMixFile.getPath();
                    // Each file name carries the start time to the second, so two starts within
                    // the same second would target the same path.
                    File recordingFile = new File(path, "piano_" + new SimpleDateFormat("yyyy_MM_dd HH_mm_ss").format(new Date()) + ".mp3");
                    // Records microphone audio as AAC in an MPEG-4 container at 128 kbit/s, two
                    // channels and 44.1 kHz.
                    recorder = new MediaRecorder();
                    recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    recorder.setOutputFile(recordingFile.getAbsolutePath());
                    recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                    recorder.setAudioEncodingBitRate(128000);
                    recorder.setAudioChannels(2);
                    recorder.setAudioSamplingRate(44100);
                    recorder.prepare();
                    recorder.start();
                    Toast.makeText(this, "Recording Started", Toast.LENGTH_SHORT).show();
                    // start timer for recording
                    recordTimer = new StopwatchTimer(this, 3);
                    recordTimer.start();
                    recording = true;
                    timerText.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    e.printStackTrace();
                    // A recorder that failed to prepare or start still holds the microphone.
                    if (recorder != null) {
                        recorder.release();
                    }
                    Toast.makeText(this, R.string.recording_not_started, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
