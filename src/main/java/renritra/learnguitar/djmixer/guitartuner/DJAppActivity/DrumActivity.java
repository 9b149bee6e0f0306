/*
 * Drum pad screen that plays one looping backing track under six pads. Each pad's
 * DrumPadTouchListener gets its own layout, the shared select_drum image and an index from 0 to 5.
 * The select button gets an OpenMusicClickListener, and onActivityResult loads the returned path
 * into drumPlayers[0], loops it, runs DrumSongWaitTask on a new thread and attaches an Equalizer.
 * The player sits in a static array, so it outlives an instance until onDestroy frees it when the
 * screen is finishing.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import tasks.DrumSongWaitTask;

import app.listeners.StopwatchTimer;
import app.listeners.DrumPadTouchListener;
import app.listeners.OpenMusicClickListener;
import app.listeners.DrumPlayPauseClickListener;
import app.listeners.RecordToggleClickListener;

import renritra.learnguitar.djmixer.guitartuner.R;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

public class DrumActivity extends AppCompatActivity {
    /**
     * Slot 0 holds the backing track. Code in this class only stops slot 1 and never fills it.
     */
    public static final MediaPlayer[] drumPlayers = new MediaPlayer[2];
    public static boolean musicSelected;
    /**
     * Session of the current backing track. It is checked against -1 before an equalizer is
     * attached.
     */
    public int audioSessionId;
    public Equalizer equalizer;
    public ImageView playButton;
    public MediaRecorder recorder;
    public String selectedPath;
    public StopwatchTimer recordTimer;

    public int seconds = -1;
    public boolean recording = false;
    public TextView titleView;
    public int minutes = 0;

    /**
     * The View argument is unused. The hint shows centred near the top, offset 150 pixels down.
     */
    public void showToast(View view) {
        Toast toast = Toast.makeText(this, "TAP THE BUTTONS TO PLAY THE DRUMS!", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 150);
        toast.show();
    }

    @Override
    public final void onBackPressed() {
        // Slot 1 is checked only when slot 0 is non-null. super.onBackPressed is not called, so
        // finish() alone closes the screen.
        if (drumPlayers[0] != null) {
            if (drumPlayers[0].isPlaying()) {
                drumPlayers[0].stop();
            }
            if (drumPlayers[1] != null && drumPlayers[1].isPlaying()) {
                drumPlayers[1].stop();
            }
        }
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drum);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        this.titleView = findViewById(R.id.homeTitle);


        ((ImageView) findViewById(R.id.select_beat1)).setOnClickListener(new OpenMusicClickListener(this));

        // The play/pause button gets its listener here, and onActivityResult switches its icon to
        // pause after a load.
        this.playButton = findViewById(R.id.btn_deck0_playstop);
        this.playButton.setOnClickListener(new DrumPlayPauseClickListener(this));
        ImageView backButton = findViewById(R.id.back_button);
        // The record button's listener gets the button itself as well as the activity.
        backButton.setOnClickListener(new RecordToggleClickListener(this, backButton));

        /// TOUCH PAD ///
        ImageView touchPad = findViewById(R.id.select_drum);

        LinearLayout pad1 = findViewById(R.id.drum_pad1);
        pad1.setOnTouchListener(new DrumPadTouchListener(this, pad1, touchPad, 1));

        LinearLayout pad2 = findViewById(R.id.drum_pad2);
        pad2.setOnTouchListener(new DrumPadTouchListener(this, pad2, touchPad, 2));

        LinearLayout pad3 = findViewById(R.id.drum_pad3);
        pad3.setOnTouchListener(new DrumPadTouchListener(this, pad3, touchPad, 3));

        LinearLayout pad4 = findViewById(R.id.drum_pad4);
        pad4.setOnTouchListener(new DrumPadTouchListener(this, pad4, touchPad, 4));

        LinearLayout pad5 = findViewById(R.id.drum_pad5);
        pad5.setOnTouchListener(new DrumPadTouchListener(this, pad5, touchPad, 5));

        LinearLayout pad0 = findViewById(R.id.drum_pad0);
        pad0.setOnTouchListener(new DrumPadTouchListener(this, pad0, touchPad, 0));

    }

    /**
     * Built once with 25 and this activity. Every load hands this same instance to a new Thread.
     */
    public final DrumSongWaitTask drumRunnable = new DrumSongWaitTask(25, this);

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only missing data ends early. The request and result codes are not looked at.
        if (data == null) return;

        {
            this.selectedPath = data.getStringExtra("selected_music_path");
            // The name and album extras are read but not kept.
            data.getStringExtra("selected_music_name");
            Uri.parse(data.getStringExtra("selected_music_album"));

            // The previous backing track is stopped and released first. Errors are only logged,
            // and a new player replaces it either way.
            if (drumPlayers[0] != null) {
                try {
                    if (drumPlayers[0].isPlaying()) {
                        drumPlayers[0].setLooping(false);
                    }
                    drumPlayers[0].stop();
                    drumPlayers[0].release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            drumPlayers[0] = new MediaPlayer();
            try {
                drumPlayers[0].setDataSource(this.selectedPath);
            } catch (IOException | IllegalArgumentException e2) {
                // Only logged. The player then fails to prepare and is dropped below.
                e2.printStackTrace();
            }
            drumPlayers[0].setAudioStreamType(AudioManager.STREAM_MUSIC);
            try {
                drumPlayers[0].prepare();
            } catch (IOException | IllegalStateException e3) {
                e3.printStackTrace();
                // A track that cannot be opened (prepare() then throws too) or prepared is not played.
                drumPlayers[0].release();
                drumPlayers[0] = null;
                return;
            }
            // Looping keeps the backing track running until it is paused. The play button shows
            // the pause icon.
            drumPlayers[0].setLooping(true);
            drumPlayers[0].start();
            this.playButton.setImageResource(R.drawable.ic_pause_black_24dp);
            Thread thread = new Thread(this.drumRunnable);
            thread.start();
            // Each load releases the previous equalizer and attaches a new one at priority 0 to
            // the new session. The band count and range are read but not used.
            this.audioSessionId = drumPlayers[0].getAudioSessionId();
            if (this.audioSessionId != -1) {
                if (this.equalizer != null) {
                    this.equalizer.release();
                }
                this.equalizer = new Equalizer(0, this.audioSessionId);
                this.equalizer.getNumberOfBands();
                this.equalizer.getBandLevelRange();

                this.equalizer.setEnabled(true);
            }
        }

    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A recording still running is stopped and saved, as its button does, freeing the microphone.
        if (recording) {
            findViewById(R.id.back_button).performClick();
        }
        // The equalizer is released on every destroy, including one from a configuration change.
        // The static player survives that case and is freed only when the screen is finishing.
        if (equalizer != null) {
            equalizer.release();
        }
        // Back stops the track and finishes the screen; its player is then freed.
        if (isFinishing() && drumPlayers[0] != null) {
            drumPlayers[0].release();
            drumPlayers[0] = null;
        }
    }


}
