/*
 * Runs an eight-note xylophone screen with a looping background song. onCreate loads eight clips
 * into one SoundPool, and each of playnote1 to playnote8 plays one of them. onCreate also hands
 * this activity to the listeners on the music, play/stop and record icons. A picked song comes
 * back through onActivityResult, which replaces the player in mediaPlayers[0], starts it looping,
 * runs progressTask on a new thread and attaches an equalizer to its audio session. mediaPlayers
 * and isActive are static, so they outlive a single instance, and a finishing onDestroy releases
 * the song's player.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import renritra.learnguitar.djmixer.guitartuner.R;

import tasks.XylophoneSongWaitTask;

import app.listeners.XylophoneToMusicClick;
import app.listeners.XylophonePlayPauseClick;
import app.listeners.XylophoneRecordClick;
import app.listeners.StopwatchTimer;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

public class XylophoneActivity extends AppCompatActivity {
    /**
     * Static and shared by every instance. It is set false when a song can't be prepared or a
     * finishing screen frees its player, and on a result with no data it is set to whether
     * mediaPlayers[0] still holds a player.
     */
    public static boolean isActive;
    /**
     * Slot 0 holds the picked song: onActivityResult replaces it and a finishing onDestroy
     * releases it. Slot 1 is only stopped in onBackPressed, and only when slot 0 is set.
     */
    public static final MediaPlayer[] mediaPlayers = new MediaPlayer[2];
    /**
     * Read from the song's player after it starts, so the equalizer is bound to that same session.
     */
    public int audioSessionId;

    /**
     * Full volume on both channels and a rate of 1.0 (normal speed) are passed unchanged to every
     * note's play call.
     */
    public final float leftVolume = 1.0f;

    public final float rightVolume = 1.0f;

    public final float rate = 1.0f;
    public Equalizer equalizer;
    public int seconds = -1;
    public ImageView playIcon;
    public boolean recording = false;
    public int minutes = 0;
    public String selectedMusicPath;
    public SoundPool soundPool;

    public MediaRecorder mediaRecorder;

    /**
     * Sound IDs that soundPool.load returns in onCreate: ss1 is clip a1 and is played by
     * playnote1, and so on up to ss8, clip a8 and playnote8.
     */
    public int ss1;
    public int ss2;
    public int ss3;
    public int ss4;
    public int ss5;
    public int ss6;
    public int ss7;
    public int ss8;
    public TextView titleView;

    public StopwatchTimer recordTimer;

    /**
     * One Runnable per activity, built with 28 and this activity; each successful song pick starts
     * it on a fresh thread.
     */
    public final XylophoneSongWaitTask progressTask = new XylophoneSongWaitTask(28, this);

    public void playnote1(View view) {
        // Priority 0 and loop 0, so the clip plays once; all eight notes share the same priority.
        this.soundPool.play(this.ss1, this.leftVolume, this.rightVolume, 0, 0, this.rate);
    }

    public void playnote2(View view) {
        this.soundPool.play(this.ss2, this.leftVolume, this.rightVolume, 0, 0, this.rate);
    }

    public void playnote3(View view) {
        this.soundPool.play(this.ss3, this.leftVolume, this.rightVolume, 0, 0, this.rate);
    }

    public void playnote4(View view) {
        this.soundPool.play(this.ss4, this.leftVolume, this.rightVolume, 0, 0, this.rate);
    }

    public void playnote5(View view) {
        this.soundPool.play(this.ss5, this.leftVolume, this.rightVolume, 0, 0, this.rate);
    }

    public void playnote6(View view) {
        this.soundPool.play(this.ss6, this.leftVolume, this.rightVolume, 0, 0, this.rate);
    }

    public void playnote7(View view) {
        this.soundPool.play(this.ss7, this.leftVolume, this.rightVolume, 0, 0, this.rate);
    }

    public void playnote8(View view) {
        this.soundPool.play(this.ss8, this.leftVolume, this.rightVolume, 0, 0, this.rate);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_xylophone);

        Toolbar mActionBarToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mActionBarToolbar);
        // The toolbar's up arrow goes to onSupportNavigateUp, which calls onBackPressed, so the
        // song stops the same way as with the back key.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // The pool mixes at most 7 streams. If more notes overlap than that, SoundPool stops an
        // older stream of equal or lower priority to play the new one.
        this.soundPool = new SoundPool(7, AudioManager.STREAM_MUSIC, 0);
        // load returns an ID at once but decodes asynchronously, so a note tapped before its clip
        // is ready does not sound.
        this.ss1 = this.soundPool.load(getApplicationContext(), R.raw.a1, 1);
        this.ss2 = this.soundPool.load(getApplicationContext(), R.raw.a2, 1);
        this.ss3 = this.soundPool.load(getApplicationContext(), R.raw.a3, 1);
        this.ss4 = this.soundPool.load(getApplicationContext(), R.raw.a4, 1);
        this.ss5 = this.soundPool.load(getApplicationContext(), R.raw.a5, 1);
        this.ss6 = this.soundPool.load(getApplicationContext(), R.raw.a6, 1);
        this.ss7 = this.soundPool.load(getApplicationContext(), R.raw.a7, 1);
        this.ss8 = this.soundPool.load(getApplicationContext(), R.raw.a8, 1);

        titleView = findViewById(R.id.title_view);

        //to music controller

        ImageView buttonUploadedSong = findViewById(R.id.image_view_music);
        buttonUploadedSong.setOnClickListener(new XylophoneToMusicClick(XylophoneActivity.this));

        //play and stop button
        playIcon = findViewById(R.id.image_view_play);
        playIcon.setOnClickListener(new XylophonePlayPauseClick(this));

        //record sound
        ImageView recordImage = findViewById(R.id.xylophone_record);
        // The record listener also gets its own view, and onDestroy clicks that same view to end a
        // recording that is still running.
        recordImage.setOnClickListener(new XylophoneRecordClick(this, recordImage));
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        soundPool.release();
        // A recording still running is stopped and saved, as its button does, freeing the microphone.
        if (recording) {
            findViewById(R.id.xylophone_record).performClick();
        }
        if (equalizer != null) {
            equalizer.release();
        }
        // Back stops the song and finishes the screen; its player is then freed, and play waits
        // for the next pick.
        if (isFinishing() && mediaPlayers[0] != null) {
            mediaPlayers[0].release();
            mediaPlayers[0] = null;
            isActive = false;
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Players are only stopped here. The release happens in onDestroy, where isFinishing is
        // true after the finish() below, and slot 1 is checked only when slot 0 exists.
        if (mediaPlayers[0] != null) {
            if (mediaPlayers[0].isPlaying()) {
                mediaPlayers[0].stop();
            }
            if (mediaPlayers[1] != null) {
                if (mediaPlayers[1].isPlaying()) {
                    mediaPlayers[1].stop();
                }
            }
        }
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            // No song was picked: play works only if an earlier song is still loaded.
            isActive = mediaPlayers[0] != null;
            return;
        }
        // The returned path becomes the new player's data source below.
        selectedMusicPath = data.getStringExtra("selected_music_path");
        String selectedMusicName = data.getStringExtra("selected_music_name");
        String imagePath = data.getStringExtra("selected_music_album");
        Uri albumArtUri = Uri.parse(imagePath);


        // The earlier song is stopped and released before its slot is replaced. An exception from
        // a player in a bad state is printed and ignored, so the new player is still created.
        if (mediaPlayers[0] != null) {
            try {
                if (mediaPlayers[0].isPlaying()) {
                    mediaPlayers[0].setLooping(false);
                }
                mediaPlayers[0].stop();
                mediaPlayers[0].release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mediaPlayers[0] = new MediaPlayer();
        try {
            mediaPlayers[0].setDataSource(selectedMusicPath);
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        mediaPlayers[0].setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayers[0].prepare();
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
            // A song that cannot be opened (prepare() then throws too) or prepared is not played,
            // and play waits for the next pick.
            mediaPlayers[0].release();
            mediaPlayers[0] = null;
            isActive = false;
            return;
        }

        // Looping keeps the song repeating until something stops it or a new pick replaces it.
        mediaPlayers[0].setLooping(true);
        mediaPlayers[0].start();

        // The play icon shows the stop image while the song runs, and each successful pick starts
        // a new thread for progressTask.
        playIcon.setImageResource(R.drawable.x_stop);
        Thread thread = new Thread(progressTask);
        thread.start();

        audioSessionId = mediaPlayers[0].getAudioSessionId();
        // A new equalizer (priority 0) is bound only to a session id other than -1. The previous
        // one is released first, so only one equalizer follows the current song.
        if(audioSessionId != -1){
            if (equalizer != null) {
                equalizer.release();
            }
            equalizer = new Equalizer(0, audioSessionId);
            equalizer.getNumberOfBands();//returns the number of frequency bands supported by this equalizer implementation;
            equalizer.getBandLevelRange();
            equalizer.setEnabled(true);
        }
    }

}
