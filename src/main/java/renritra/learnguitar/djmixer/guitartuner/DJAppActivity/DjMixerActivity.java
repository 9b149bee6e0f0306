package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SeekBarUpdater;
import app.webview.ImageHelper;
import app.listeners.StopwatchTimer;

import renritra.learnguitar.djmixer.guitartuner.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * DJ mixer: two decks, each playing one of the app's samples (assets/samples) with a seek bar
 * that follows it and a loop around the position where the loop is switched on, and a recorder
 * that saves the microphone into the recordings folder's dj_mixer list.
 */
public class DjMixerActivity extends AppCompatActivity implements View.OnClickListener {
    /** The decks' players; SeekBarUpdater threads read them. */
    public static final MediaPlayer[] sharedPlayers = new MediaPlayer[2];
    public SeekBar seekBar0, seekBar1;
    /** The name of the sample each deck plays, as listed in sampleNames. */
    public TextView deck0Label, deck1Label;
    public List<String> sampleNames = new ArrayList<>();
    /** Each sample's loop half-length in ms: a quarter of its length, set when a deck loads it. */
    public int[] loopOffsets;
    /** A loop plays loopStart ± the sample's offset while its flag is on. */
    public int loopStart0, loopStart1;
    public volatile boolean loopActive0, loopActive1;
    public TextView timerText;
    /** The recording timer's seconds (from -1, so its first tick shows 00:00) and minutes. */
    public int seconds = -1;
    public int minutes;
    public MediaRecorder recorder;
    public StopwatchTimer recordTimer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dj_mixer);
        try {
            sampleNames = Arrays.asList(getAssets().list("samples"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        loopOffsets = new int[sampleNames.size()];
        seekBar0 = findViewById(R.id.deck0_seek);
        seekBar1 = findViewById(R.id.deck1_seek);
        deck0Label = findViewById(R.id.deck0_label);
        deck1Label = findViewById(R.id.deck1_label);
        timerText = findViewById(R.id.timer_text);
        for (int id : new int[] {R.id.deck0_load, R.id.deck1_load, R.id.deck0_play, R.id.deck1_play,
                R.id.deck0_loop, R.id.deck1_loop, R.id.record}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.deck0_load || id == R.id.deck1_load) {
            load(id == R.id.deck0_load ? 0 : 1);
        } else if (id == R.id.deck0_play || id == R.id.deck1_play) {
            togglePlayback(id == R.id.deck0_play ? 0 : 1, (ImageView) view);
        } else if (id == R.id.deck0_loop || id == R.id.deck1_loop) {
            toggleLoop(id == R.id.deck0_loop ? 0 : 1);
        } else if (id == R.id.record) {
            toggleRecording();
        }
    }

    /** Loads the next sample into the deck, at its start and paused, and shows its name. */
    public void load(int deck) {
        TextView label = deck == 0 ? deck0Label : deck1Label;
        int sample = (sampleNames.indexOf(label.getText().toString()) + 1) % sampleNames.size();
        MediaPlayer player = new MediaPlayer();
        try (AssetFileDescriptor afd = getAssets().openFd("samples/" + sampleNames.get(sample))) {
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            player.setLooping(true);
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        setLoop(deck, false);
        MediaPlayer old = sharedPlayers[deck];
        sharedPlayers[deck] = player;
        if (old != null) {
            old.release();
        }
        loopOffsets[sample] = player.getDuration() / 4;
        label.setText(sampleNames.get(sample));
        SeekBar seekBar = deck == 0 ? seekBar0 : seekBar1;
        seekBar.setMax(player.getDuration());
        seekBar.setProgress(0);
        ((ImageView) findViewById(deck == 0 ? R.id.deck0_play : R.id.deck1_play)).setImageResource(R.drawable.ic_play_black_24dp);
        new Thread(new SeekBarUpdater(this, deck)).start();
    }

    public void togglePlayback(int deck, ImageView button) {
        MediaPlayer player = sharedPlayers[deck];
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
            button.setImageResource(R.drawable.ic_play_black_24dp);
        } else {
            player.start();
            button.setImageResource(R.drawable.ic_pause_black_24dp);
        }
    }

    public void toggleLoop(int deck) {
        if (sharedPlayers[deck] != null) {
            setLoop(deck, !(deck == 0 ? loopActive0 : loopActive1));
        }
    }

    /** Switches a deck's loop on around its position now, or off; the button shows which. */
    public void setLoop(int deck, boolean on) {
        if (deck == 0) {
            loopStart0 = on ? sharedPlayers[0].getCurrentPosition() : loopStart0;
            loopActive0 = on;
        } else {
            loopStart1 = on ? sharedPlayers[1].getCurrentPosition() : loopStart1;
            loopActive1 = on;
        }
        findViewById(deck == 0 ? R.id.deck0_loop : R.id.deck1_loop)
                .setBackgroundResource(on ? R.drawable.item_selected : R.drawable.item_unselected);
        if (on) {
            new Thread(new SeekBarUpdater(this, 2 + deck)).start();
        }
    }

    /** Starts recording the microphone, or stops and saves the recording. */
    public void toggleRecording() {
        if (recorder != null) {
            recordTimer.cancel();
            seconds = -1;
            minutes = 0;
            timerText.setText("00:00");
            ImageHelper.saveRecording(this, recorder);
            recorder = null;
            timerText.setVisibility(View.GONE);
            return;
        }
        MediaRecorder mediaRecorder = null;
        try {
            File folder = new File(getExternalFilesDir(getString(R.string.user_folder)), "dj_mixer");
            folder.mkdir();
            File file = new File(folder, "dj_mixer_" + new SimpleDateFormat("yyyy_MM_dd HH_mm_ss").format(new Date()) + ".mp3");
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setAudioEncodingBitRate(128000);
            mediaRecorder.setAudioChannels(2);
            mediaRecorder.setAudioSamplingRate(44100);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
            recorder = mediaRecorder;
            Toast.makeText(this, "Recording Started", Toast.LENGTH_SHORT).show();
            recordTimer = new StopwatchTimer(this, 1);
            recordTimer.start();
            timerText.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            if (mediaRecorder != null) {
                mediaRecorder.release();
            }
            Toast.makeText(this, R.string.recording_not_started, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Leaving the mixer saves a running recording, ends its loops and releases both decks, which
     * ends their seek bar threads.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (recorder != null) {
            toggleRecording();
        }
        for (int deck = 0; deck < 2; deck++) {
            MediaPlayer player = sharedPlayers[deck];
            if (player != null) {
                setLoop(deck, false);
                sharedPlayers[deck] = null;
                player.release();
            }
        }
    }
}
