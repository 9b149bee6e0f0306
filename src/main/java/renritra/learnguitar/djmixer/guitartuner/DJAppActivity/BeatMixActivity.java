/*
 * Runs a two-deck mixer with looping tracks and a grid of sample pads. onCreate builds trackList
 * from either the bundled samples asset folder or a folder path taken from the launching intent.
 * It then sends the pads to SamplePadTouchListener and the deck controls to onTouch. Opening a
 * deck's picker records selectedDeck and starts MusicActivity. onActivityResult then swaps that
 * deck's MediaPlayer for one on the returned path, loops it, runs the deck's PlaybackWaiter on a
 * new thread and attaches an Equalizer. Deck and pad players sit in static arrays with their
 * resume flags, so they outlive any one instance of the screen.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.AnimatedBaseActivity;
import app.listeners.PlaybackWaiter;
import app.listeners.RecordToggleListener;
import app.listeners.SamplePadTouchListener;
import app.listeners.StopwatchTimer;

import renritra.learnguitar.djmixer.guitartuner.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class BeatMixActivity extends AnimatedBaseActivity implements View.OnTouchListener {
    /**
     * Deck index, 0 or 1, that the next onActivityResult loads into. It is static, so every
     * instance shares it.
     */
    public static int selectedDeck;
    /**
     * Set true as soon as deck 0's picker is opened, before any track comes back, and again on
     * knob release. Deck 0's play button does nothing while this is false.
     */
    public static boolean deck0Loaded;
    /**
     * Like deck0Loaded, but while this is false deck 1's play button opens the picker instead of
     * toggling playback.
     */
    public static boolean deck1Loaded;
    /**
     * One flag per deck. onResume starts each flagged player and clears its flag.
     */
    public static final boolean[] pendingResumeDecks = new boolean[2];
    /**
     * Indexed by selectedDeck. An entry is null until a track loads, and onActivityResult sets it
     * back to null when a load fails.
     */
    public static final MediaPlayer[] deckPlayers = new MediaPlayer[2];
    /**
     * One flag per pad player, handled by onResume the same way as the deck flags.
     */
    public static final boolean[] pendingResumePads = new boolean[12];
    /**
     * Twelve slots in the same order as padViewIds. onTouch and onResume index them directly from
     * 0 to 11.
     */
    public static final MediaPlayer[] padPlayers = new MediaPlayer[12];
    /**
     * Gets a RecordToggleListener in onCreate. onDestroy clicks it to end a recording that is
     * still running.
     */
    public ImageView backButton;
    /**
     * Band count of deck 0's equalizer, set on each deck 0 load. It stays 0 until then, so the
     * preset loop in onTouch does nothing.
     */
    public int bandCount;
    public int deck0SessionId;
    public int deck1SessionId;
    public ImageView deck0PlayButton;
    public LinearLayout pad1, pad2, pad3, pad4, pad5, pad6, pad7, pad8, pad9, pad10, pad11, pad12, pad13, pad14, pad15, pad16, pad17, pad18, pad19, pad20, pad21, pad22;
    public MediaRecorder recorder;
    public int minutes;
    public MediaPlayer mediaPlayer;
    public final ArrayList trackList = new ArrayList();
    /**
     * Deck whose player scratch seeks. It is -1 until a knob move sets it to 0 or 1.
     */
    public int activeDeck = -1;
    public TextView titleView;
    /**
     * Counts knob move events from 0 up to 3. The call that finds 3 resets it to 0 and seeks
     * instead of counting.
     */
    public int scratchState = 0;
    public boolean recording = false;
    /**
     * View id for each padPlayers slot, in the same order: a touch on the view at index i acts on
     * padPlayers[i].
     */
    public final int[] padViewIds = {
            R.id.pad1_a, R.id.pad2_b, R.id.pad3_c, R.id.pad4_d,
            R.id.pad5_e, R.id.pad6_f, R.id.pad1, R.id.pad2,
            R.id.pad3, R.id.pad4, R.id.pad5, R.id.pad6
    };
    /**
     * Last touch angle in degrees, between -180 and 180. It is reset to 0 when either knob is
     * released.
     */
    public double scratchAngle = 0;
    /**
     * Read from the "fromAsset" extra, which defaults to true.
     */
    public boolean loadedFromAsset;
    /**
     * One runnable per deck. Every load into that deck hands this same instance to a new Thread.
     */
    public final PlaybackWaiter deck0Runnable = new PlaybackWaiter(0);
    public final PlaybackWaiter deck1Runnable = new PlaybackWaiter(1);
    public int seconds = -1;
    public String musicFolderPath;
    /**
     * Twenty-two layouts. A layout's position here is the index passed to its
     * SamplePadTouchListener.
     */
    public ArrayList<LinearLayout> padLayouts = new ArrayList<>();
    public StopwatchTimer recordTimer;

    public Equalizer deck0Equalizer;
    public Equalizer deck1Equalizer;
    public String selectedMusicPath;




    /**
     * Starts the flagged deck players first, then the flagged pad players. Clearing each flag
     * right after its start keeps a later resume from starting it again.
     */
    public final void onResume() {
        super.onResume();
        for (int i = 0; i < 2; i++) {
            if (pendingResumeDecks[i]) {
                deckPlayers[i].start();
                pendingResumeDecks[i] = false;
            }
        }
        for (int i = 0; i < 12; i++) {
            if (pendingResumePads[i]) {
                padPlayers[i].start();
                pendingResumePads[i] = false;
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (deckPlayers[0] != null) {
            if (deckPlayers[0].isPlaying()) {
                deckPlayers[0].stop();
            }
        }
        if (deckPlayers[1] != null && deckPlayers[1].isPlaying()) {
            deckPlayers[1].stop();
        }
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A recording still running is stopped and saved, as its button does, freeing the microphone.
        if (recording) {
            backButton.performClick();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_beat_mix);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // An intent without this extra falls into the asset branch.
        loadedFromAsset = getIntent().getBooleanExtra("fromAsset", true);

        if (loadedFromAsset) {
            // Walks the asset tree from samples/ and adds the bare names of entries ending in wav
            // or ogg, not their paths.
            collectAssetTracks("samples/");
        } else {
            // Every entry directly in the "path" folder is added by absolute path, files and
            // subfolders alike. There is no extension filter and no recursion in this branch.
            musicFolderPath = getIntent().getStringExtra("path");
            File folder = new File(musicFolderPath);

            for (File file : folder.listFiles()) {
                trackList.add(file.getAbsolutePath());
            }
        }
        pad1 = findViewById(R.id.beat_pad1);
        pad7 = findViewById(R.id.beat_pad7);
        pad3 = findViewById(R.id.beat_pad3);
        pad4 = findViewById(R.id.beat_pad4);
        pad5 = findViewById(R.id.beat_pad5);
        pad6 = findViewById(R.id.beat_pad6);
        pad8 = findViewById(R.id.beat_pad8);
        pad9 = findViewById(R.id.beat_pad9);
        pad10 = findViewById(R.id.beat_pad10);
        pad2 = findViewById(R.id.beat_pad2);
        pad11 = findViewById(R.id.beat_pad11);
        pad12 = findViewById(R.id.beat_pad12);
        pad13 = findViewById(R.id.beat_pad13);
        pad14 = findViewById(R.id.beat_pad14);
        pad15 = findViewById(R.id.beat_pad15);
        pad16 = findViewById(R.id.beat_pad16);
        pad17 = findViewById(R.id.beat_pad17);
        pad18 = findViewById(R.id.beat_pad18);
        pad19 = findViewById(R.id.beat_pad19);
        pad20 = findViewById(R.id.beat_pad20);
        pad21 = findViewById(R.id.beat_pad21);
        pad22 = findViewById(R.id.beat_pad22);
        backButton = findViewById(R.id.back_button);
        titleView = findViewById(R.id.homeTitle);

        // The record button's listener receives the whole activity.
        backButton.setOnClickListener(new RecordToggleListener(this));

        // This order, with pad7 second and pad2 tenth, decides which index each layout passes to
        // SamplePadTouchListener.
        padLayouts = new ArrayList<>(Arrays.asList(
                pad1, pad7, pad3, pad4, pad5, pad6,
                pad8, pad9, pad10, pad2, pad11,
                pad12, pad13, pad14, pad15, pad16,
                pad17, pad18, pad19, pad20, pad21, pad22));
        for (int i = 0; i < padLayouts.size(); i++) {
            ((LinearLayout) padLayouts.get(i)).setOnTouchListener(new SamplePadTouchListener(this, i));
        }
        // Both deck pickers, both play buttons, both knobs and the preset button all route to
        // onTouch below.
        findViewById(R.id.select_beat1).setOnTouchListener(this);
        deck0PlayButton = findViewById(R.id.btn_deck0_playstop);
        deck0PlayButton.setOnTouchListener(this);
        findViewById(R.id.select_beat2).setOnTouchListener(this);
        findViewById(R.id.btn_deck1_playstop).setOnTouchListener(this);
        findViewById(R.id.nob_deck0).setOnTouchListener(this);
        findViewById(R.id.nob_deck1).setOnTouchListener(this);
        findViewById(R.id.imageView9x).setOnTouchListener(this);

    }



    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Tapping a pad view toggles it: a playing pad player is paused and rewound to 0, and
            // a stopped one starts.
            for (int i = 0; i < 12; i++) {
                if (view.getId() == this.padViewIds[i]) {
                    if (padPlayers[i].isPlaying()) {
                        if (padPlayers[i].isPlaying()) {
                            padPlayers[i].pause();
                            padPlayers[i].seekTo(0);
                        }
                    } else if (!padPlayers[i].isPlaying()) {
                        padPlayers[i].start();
                    }
                }
            }
            int id = view.getId();
            if (id == R.id.select_beat1) {
                // Both pickers use request code 1. The result is delivered later on the main
                // thread, so selectedDeck is already written when onActivityResult reads it.
                startActivityForResult(new Intent(this, MusicActivity.class), 1);
                selectedDeck = 0;
                // The flag is set before a track is chosen. togglePlayback still checks for a null
                // player, so a cancelled pick leaves the button inert.
                deck0Loaded = true;
            } else if (id == R.id.select_beat2) {
                startActivityForResult(new Intent(this, MusicActivity.class), 1);
                selectedDeck = 1;
                deck1Loaded = true;
            } else {
                if (id == R.id.btn_deck0_playstop) {
                    if (deck0Loaded) {
                        togglePlayback(R.id.btn_deck0_playstop, 0);
                    }
                } else if (id == R.id.btn_deck1_playstop) {
                    if (deck1Loaded) {
                        togglePlayback(R.id.btn_deck1_playstop, 1);
                    } else {
                        // Deck 1's play button doubles as its picker until the deck has been
                        // picked once. Deck 0's button has no such fallback.
                        startActivityForResult(new Intent(this, MusicActivity.class), 1);
                        selectedDeck = 1;
                        deck1Loaded = true;
                    }
                } else if (id == R.id.imageView9x) {

                    // Equalizer preset for deck 0 only. With bandCount 5, bands 0 and 4 are set to
                    // 300 millibels and bands 1 to 3 to 0. With bandCount 0 nothing changes.
                    for (int i = 0; i < bandCount; i++) {
                        if (i == 0 || i == 4) {
                            deck0Equalizer.setBandLevel((short) i, (short) 300);
                        } else {
                            deck0Equalizer.setBandLevel((short) i, (short) 0);
                        }
                    }
                }
            }

        }
        // A knob does nothing while its deck has no track.
        if ((view.getId() == R.id.nob_deck0 && deckPlayers[0] == null) || (view.getId() == R.id.nob_deck1 && deckPlayers[1] == null)) {
            return true;
        }
        if (view.getId() == R.id.nob_deck0) {
            // Press pauses the deck and release restarts it from wherever the drag left it. Each
            // move restarts it and passes the angle to scratch.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                if (deckPlayers[0].isPlaying()) {
                    deckPlayers[0].pause();
                }
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                scratchAngle = 0;
                deck0Loaded = true;
                deckPlayers[0].start();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                // scratchAngle is the touch's angle around the knob's centre, negative above it, so
                // every fourth move event seeks 800 ms forward above the centre and back below it.
                scratchAngle = Math.toDegrees(Math.atan2(motionEvent.getY() - view.getHeight() / 2f, motionEvent.getX() - view.getWidth() / 2f));
                // activeDeck must be set before scratch runs, because scratch seeks
                // deckPlayers[activeDeck].
                activeDeck = 0;
                deckPlayers[0].start();
                // Runs the rotation from the touch angle to 0. The third argument picks the seek
                // direction, true for a touch above the centre.
                scratch(this.scratchAngle, 0.0d, this.scratchAngle < 0.0d);
            }
        }

        if (view.getId() == R.id.nob_deck1) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                if (deckPlayers[1].isPlaying()) {
                    deckPlayers[1].pause();
                }
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                scratchAngle = 0;
                deckPlayers[1].isPlaying();
                deck1Loaded = true;
                deckPlayers[1].start();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                scratchAngle = Math.toDegrees(Math.atan2(motionEvent.getY() - view.getHeight() / 2f, motionEvent.getX() - view.getWidth() / 2f));
                activeDeck = 1;
                deckPlayers[1].start();
                scratch(this.scratchAngle, 0.0d, this.scratchAngle < 0.0d);
            }
        }


        return true;
    }


    // Every fourth call jumps the active deck 800 ms forward or back.
    public final void scratch(double d, double d2, boolean z) {
        // Pivots at half the view's own size centre the rotation on it. A duration of 0 with
        // fill-after jumps straight to the end angle.
        Animation rotateAnimation = new RotateAnimation(((float) d), (float) d2, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(0);
        rotateAnimation.setFillEnabled(true);
        rotateAnimation.setFillAfter(true);
        // Example: starting from scratchState 0, three calls raise it to 3 without seeking. The
        // fourth resets it to 0 and moves a deck at 5000 ms to 5800 when z is true, or to 4200
        // when it is false.
        int i = 800;
        try {
            if (z) {
                int i2 = this.scratchState;
                if (i2 == 3) {
                    this.scratchState = 0;
                    MediaPlayer mediaPlayer = deckPlayers[this.activeDeck];
                    mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() + i);
                    return;
                }
                this.scratchState = i2 + 1;
            } else if (this.scratchState == 3) {
                this.scratchState = 0;
                MediaPlayer mediaPlayer2 = deckPlayers[this.activeDeck];
                mediaPlayer2.seekTo(mediaPlayer2.getCurrentPosition() - i);
            } else {
                this.scratchState++;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pauses or resumes deck i2 and sets the image of view i to match: the play icon after a
     * pause, the pause icon after a start. A null player leaves both untouched.
     */
    public final void togglePlayback(int i, int i2) {
        ImageView imageView = findViewById(i);
        if (deckPlayers[i2] != null) {
            if (deckPlayers[i2].isPlaying()) {
                deckPlayers[i2].pause();
                imageView.setImageResource(R.drawable.ic_play_black_24dp);
                return;
            }
            deckPlayers[i2].start();
            imageView.setImageResource(R.drawable.ic_pause_black_24dp);
        }
    }

    /**
     * Depth-first walk. A file lists no children, so its own call returns true at the empty check.
     * An IOException at any level returns false, which ends every call above it early.
     */
    public final boolean collectAssetTracks(String str) {
        try {
            String[] list = getAssets().list(str);
            if (list.length <= 0) {
                return true;
            }
            for (String str2 : list) {
                if (!collectAssetTracks(str + "/" + str2)) {
                    return false;
                }
                // The entry is tested after recursing into it, and only its name goes into
                // trackList, so the subfolder it came from is lost.
                if (str2.endsWith("wav") || str2.endsWith("ogg")) {
                    trackList.add(str2);
                }
            }
            return true;
        } catch (IOException unused) {
            return false;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A missing intent ends early, as does a track that cannot be opened. The request and
        // result codes are not checked.
        if (intent == null) return;
        {
            // The name and album extras are read but not kept.
            selectedMusicPath = intent.getStringExtra("selected_music_path");
            intent.getStringExtra("selected_music_name");
            Uri.parse(intent.getStringExtra("selected_music_album"));
            // The deck's old player is stopped and released first. Errors here are only logged,
            // and a new player is created either way.
            if (deckPlayers[selectedDeck] != null) {
                try {
                    if (deckPlayers[selectedDeck].isPlaying()) {
                        deckPlayers[selectedDeck].setLooping(false);
                    }
                    deckPlayers[selectedDeck].stop();
                    deckPlayers[selectedDeck].release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The new player goes into the static slot before loading, which is why the failure
            // paths below must release it and null it out.
            deckPlayers[selectedDeck] = new MediaPlayer();
            try {
                deckPlayers[selectedDeck].setDataSource(selectedMusicPath);
            } catch (IOException | IllegalArgumentException e) {
                e.printStackTrace();
                // A track that cannot be opened leaves the deck without a player.
                Toast.makeText(this, R.string.song_load_failed, Toast.LENGTH_SHORT).show();
                deckPlayers[selectedDeck].release();
                deckPlayers[selectedDeck] = null;
                return;
            }
            deckPlayers[selectedDeck].setAudioStreamType(AudioManager.STREAM_MUSIC);
            try {
                // prepare() is synchronous, so this call returns only once the file is ready to
                // play.
                deckPlayers[selectedDeck].prepare();
            } catch (IOException | IllegalStateException e) {
                e.printStackTrace();
                Toast.makeText(this, R.string.song_load_failed, Toast.LENGTH_SHORT).show();
                deckPlayers[selectedDeck].release();
                deckPlayers[selectedDeck] = null;
                return;
            }
            // Looping keeps the deck running until it is paused. The loaded deck's own play button
            // switches to the pause icon.
            deckPlayers[selectedDeck].setLooping(true);
            deckPlayers[selectedDeck].start();
            ((ImageView) findViewById(selectedDeck == 0 ? R.id.btn_deck0_playstop : R.id.btn_deck1_playstop)).setImageResource(R.drawable.ic_pause_black_24dp);


            if (selectedDeck == 0) {
                // Each load runs the deck's PlaybackWaiter on a fresh thread.
                Thread thread = new Thread(deck0Runnable);
                thread.start();
                deck0SessionId = deckPlayers[0].getAudioSessionId();
                if (deck0SessionId != -1) {
                    // Priority 0 attaches a new Equalizer to this player's audio session on every
                    // load. bandCount here feeds the preset in onTouch. The previous one is released.
                    if (deck0Equalizer != null) {
                        deck0Equalizer.release();
                    }
                    deck0Equalizer = new Equalizer(0, deck0SessionId);
                    bandCount = deck0Equalizer.getNumberOfBands();
                    deck0Equalizer.getBandLevelRange();

                    deck0Equalizer.setEnabled(true);
                }
            } else {
                Thread thread1 = new Thread(deck1Runnable);
                thread1.start();
                deck1SessionId = deckPlayers[1].getAudioSessionId();
                // Deck 1 gets the same equalizer setup, but its band count is read and dropped, so
                // the onTouch preset never reaches it.
                if (deck1SessionId != -1) {
                    if (deck1Equalizer != null) {
                        deck1Equalizer.release();
                    }
                    deck1Equalizer = new Equalizer(0, deck1SessionId);
                    deck1Equalizer.getNumberOfBands();
                    deck1Equalizer.getBandLevelRange();


                    deck1Equalizer.setEnabled(true);

                }


            }


        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


}
