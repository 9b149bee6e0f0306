/*
 * Drives a sixteen-pad drum screen with one extra song player. onCreate makes this activity the
 * click listener of all sixteen pad views and creates one MediaPlayer per pad from its raw sound.
 * onClick swaps the tapped pad's player for a fresh one and starts it, so different pads overlap
 * while a retapped pad restarts. A song string returned to onActivityResult under request code 0
 * is loaded into songPlayer, whose prepared, error and completion events go to three listener
 * objects. Back stops, releases and nulls each pad player, then finishes; onDestroy releases
 * songPlayer and any pad player still held.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import renritra.learnguitar.djmixer.guitartuner.R;

import app.listeners.DrumCompletionListener;
import app.listeners.DrumErrorListener;
import app.listeners.DrumPreparedListener;

import androidx.appcompat.app.AppCompatActivity;

public class AcousticDrumActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * One player per pad. Each is replaced on every tap of its pad and becomes null after back, so
     * any code touching these fields must allow for null.
     */
    public MediaPlayer pad1Player, pad2Player, pad3Player, pad4Player, pad5Player, pad6Player, pad7Player, pad8Player;
    /**
     * Passed as both left and right gain to setVolume, whose scale runs from 0.0 to 1.0, so every
     * pad plays at full level.
     */
    public final float volume = 1.0f;
    /**
     * A single instance for the activity's whole life: each new song reuses it through reset, and
     * only onDestroy releases it.
     */
    public final MediaPlayer songPlayer = new MediaPlayer();
    public MediaPlayer pad10Player, pad11Player, pad12Player, pad13Player, pad14Player, pad15Player, pad16Player, pad9Player;
    /**
     * Filled in onCreate; in this class they are used only to attach the click listener, since
     * onClick tells pads apart by view id rather than by these fields.
     */
    public ImageView pad1Image, pad2Image, pad3Image, pad4Image, pad5Image, pad6Image, pad7Image, pad8Image;
    public ImageView pad16Image, pad15Image, pad14Image, pad13Image, pad12Image, pad11Image, pad10Image, pad9Image;
    /**
     * These three listeners are attached to songPlayer alone in onCreate; the pad players get none
     * of them.
     */
    public final DrumErrorListener errorListener =
            new DrumErrorListener(this,0);
    public final DrumCompletionListener completionListener =
            new DrumCompletionListener(this, 0);
    public final DrumPreparedListener preparedListener =
            new DrumPreparedListener(this, 0);

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 0 with RESULT_OK is handled; a cancelled pick or any other request
        // leaves the current song as it was.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // The extra goes straight to setDataSource(String), so it must be a path or URI string
            // the player can open.
            String stringExtra = intent.getStringExtra("song_uri");
            MediaPlayer mediaPlayer = songPlayer;
            // stop is guarded by isPlaying because on the first pick the player is still idle, and
            // MediaPlayer does not accept stop in that state.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // reset returns the player to idle, the only state in which setDataSource is accepted;
            // without it a second song pick would throw.
            mediaPlayer.reset();
            try {
                mediaPlayer.setDataSource(stringExtra);
                // prepare blocks until the source is ready; nothing here starts playback.
                mediaPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, R.string.song_load_failed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onDestroy() {
        MediaPlayer mediaPlayer = songPlayer;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        // release frees the player's native resources and the instance cannot be used afterwards,
        // which holds since the activity is ending.
        mediaPlayer.reset();
        mediaPlayer.release();
        // The pad players too, for a screen destroyed without back (a rotation); back has nulled them.
        for (MediaPlayer pad : new MediaPlayer[]{pad1Player, pad2Player, pad3Player, pad4Player, pad5Player, pad6Player,
                pad7Player, pad8Player, pad9Player, pad10Player, pad11Player, pad12Player, pad13Player, pad14Player,
                pad15Player, pad16Player}) {
            // Skipping nulls keeps a player that back already released from being released a
            // second time.
            if (pad != null) {
                pad.release();
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Every pad gets the same three steps: stop, release, set to null. The null marks the
        // player as gone and is what lets onDestroy skip it.
        MediaPlayer pad1 = pad1Player;
        if (pad1 != null) {
            pad1.stop();
            pad1Player.release();
            pad1Player = null;
        }
        MediaPlayer pad9 = pad9Player;
        if (pad9 != null) {
            pad9.stop();
            pad9Player.release();
            pad9Player = null;
        }
        MediaPlayer pad10 = pad10Player;
        if (pad10 != null) {
            pad10.stop();
            pad10Player.release();
            pad10Player = null;
        }
        MediaPlayer pad11 = pad11Player;
        if (pad11 != null) {
            pad11.stop();
            pad11Player.release();
            pad11Player = null;
        }
        MediaPlayer pad12 = pad12Player;
        if (pad12 != null) {
            pad12.stop();
            pad12Player.release();
            pad12Player = null;
        }
        MediaPlayer pad13 = pad13Player;
        if (pad13 != null) {
            pad13.stop();
            pad13Player.release();
            pad13Player = null;
        }
        MediaPlayer pad14 = pad14Player;
        if (pad14 != null) {
            pad14.stop();
            pad14Player.release();
            pad14Player = null;
        }
        MediaPlayer pad15 = pad15Player;
        if (pad15 != null) {
            pad15.stop();
            pad15Player.release();
            pad15Player = null;
        }
        MediaPlayer pad16 = pad16Player;
        if (pad16 != null) {
            pad16.stop();
            pad16Player.release();
            pad16Player = null;
        }
        MediaPlayer pad2 = pad2Player;
        if (pad2 != null) {
            pad2.stop();
            pad2Player.release();
            pad2Player = null;
        }
        MediaPlayer pad3 = pad3Player;
        if (pad3 != null) {
            pad3.stop();
            pad3Player.release();
            pad3Player = null;
        }
        MediaPlayer pad4 = pad4Player;
        if (pad4 != null) {
            pad4.stop();
            pad4Player.release();
            pad4Player = null;
        }
        MediaPlayer pad5 = pad5Player;
        if (pad5 != null) {
            pad5.stop();
            pad5Player.release();
            pad5Player = null;
        }
        MediaPlayer pad6 = pad6Player;
        if (pad6 != null) {
            pad6.stop();
            pad6Player.release();
            pad6Player = null;
        }
        MediaPlayer pad7 = pad7Player;
        if (pad7 != null) {
            pad7.stop();
            pad7Player.release();
            pad7Player = null;
        }
        MediaPlayer pad8 = pad8Player;
        if (pad8 != null) {
            pad8.stop();
            pad8Player.release();
            pad8Player = null;
        }
        // finish is called instead of super.onBackPressed and closes the activity once the pad
        // players are gone; songPlayer is left for onDestroy.
        finish();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Recreates the tapped pad's player, then plays it.
        MediaPlayer player = null;
        // Every branch repeats the same steps for its own pad and raw sound. Example: a second tap
        // on pad 3 while it still sounds stops and releases that player and starts a new one from
        // the beginning, while a pad 5 sound already playing keeps going because it has its own
        // player.
        if (view.getId() == R.id.pad_1) {
            MediaPlayer previous = pad1Player;
            if (previous != null) {
                previous.stop();
                pad1Player.release();
            }
            // MediaPlayer.create returns a player that is already prepared, so start can follow
            // without a separate prepare call.
            pad1Player = MediaPlayer.create(this, R.raw.pad_1);
            pad1Player.setVolume(volume, volume);
            player = pad1Player;
        } else if (view.getId() == R.id.pad_2) {
            MediaPlayer previous = pad2Player;
            if (previous != null) {
                previous.stop();
                pad2Player.release();
            }
            pad2Player = MediaPlayer.create(this, R.raw.pad_2);
            pad2Player.setVolume(volume, volume);
            player = pad2Player;
        } else if (view.getId() == R.id.pad_3) {
            MediaPlayer previous = pad3Player;
            if (previous != null) {
                previous.stop();
                pad3Player.release();
            }
            pad3Player = MediaPlayer.create(this, R.raw.pad_3);
            pad3Player.setVolume(volume, volume);
            player = pad3Player;
        } else if (view.getId() == R.id.pad_4) {
            MediaPlayer previous = pad4Player;
            if (previous != null) {
                previous.stop();
                pad4Player.release();
            }
            pad4Player = MediaPlayer.create(this, R.raw.pad_4);
            pad4Player.setVolume(volume, volume);
            player = pad4Player;
        } else if (view.getId() == R.id.pad_5) {
            MediaPlayer previous = pad5Player;
            if (previous != null) {
                previous.stop();
                pad5Player.release();
            }
            pad5Player = MediaPlayer.create(this, R.raw.pad_5);
            pad5Player.setVolume(volume, volume);
            player = pad5Player;
        } else if (view.getId() == R.id.pad_6) {
            MediaPlayer previous = pad6Player;
            if (previous != null) {
                previous.stop();
                pad6Player.release();
            }
            pad6Player = MediaPlayer.create(this, R.raw.pad_6);
            pad6Player.setVolume(volume, volume);
            player = pad6Player;
        } else if (view.getId() == R.id.pad_7) {
            MediaPlayer previous = pad7Player;
            if (previous != null) {
                previous.stop();
                pad7Player.release();
            }
            pad7Player = MediaPlayer.create(this, R.raw.pad_7);
            pad7Player.setVolume(volume, volume);
            player = pad7Player;
        } else if (view.getId() == R.id.pad_8) {
            MediaPlayer previous = pad8Player;
            if (previous != null) {
                previous.stop();
                pad8Player.release();
            }
            pad8Player = MediaPlayer.create(this, R.raw.pad_8);
            pad8Player.setVolume(volume, volume);
            player = pad8Player;
        } else if (view.getId() == R.id.pad_9) {
            MediaPlayer previous = pad9Player;
            if (previous != null) {
                previous.stop();
                pad9Player.release();
            }
            pad9Player = MediaPlayer.create(this, R.raw.pad_9);
            pad9Player.setVolume(volume, volume);
            player = pad9Player;
        } else if (view.getId() == R.id.pad_10) {
            MediaPlayer previous = pad10Player;
            if (previous != null) {
                previous.stop();
                pad10Player.release();
            }
            pad10Player = MediaPlayer.create(this, R.raw.pad_10);
            pad10Player.setVolume(volume, volume);
            player = pad10Player;
        } else if (view.getId() == R.id.pad_11) {
            MediaPlayer previous = pad11Player;
            if (previous != null) {
                previous.stop();
                pad11Player.release();
            }
            pad11Player = MediaPlayer.create(this, R.raw.pad_11);
            pad11Player.setVolume(volume, volume);
            player = pad11Player;
        } else if (view.getId() == R.id.pad_12) {
            MediaPlayer previous = pad12Player;
            if (previous != null) {
                previous.stop();
                pad12Player.release();
            }
            pad12Player = MediaPlayer.create(this, R.raw.pad_12);
            pad12Player.setVolume(volume, volume);
            player = pad12Player;
        } else if (view.getId() == R.id.pad_13) {
            MediaPlayer previous = pad13Player;
            if (previous != null) {
                previous.stop();
                pad13Player.release();
            }
            pad13Player = MediaPlayer.create(this, R.raw.pad_13);
            pad13Player.setVolume(volume, volume);
            player = pad13Player;
        } else if (view.getId() == R.id.pad_14) {
            MediaPlayer previous = pad14Player;
            if (previous != null) {
                previous.stop();
                pad14Player.release();
            }
            pad14Player = MediaPlayer.create(this, R.raw.pad_14);
            pad14Player.setVolume(volume, volume);
            player = pad14Player;
        } else if (view.getId() == R.id.pad_15) {
            MediaPlayer previous = pad15Player;
            if (previous != null) {
                previous.stop();
                pad15Player.release();
            }
            pad15Player = MediaPlayer.create(this, R.raw.pad_15);
            pad15Player.setVolume(volume, volume);
            player = pad15Player;
        } else if (view.getId() == R.id.pad_16) {
            MediaPlayer previous = pad16Player;
            if (previous != null) {
                previous.stop();
                pad16Player.release();
            }
            pad16Player = MediaPlayer.create(this, R.raw.pad_16);
            pad16Player.setVolume(volume, volume);
            player = pad16Player;
        }
        // Starts the instance that was just created and stored in the tapped pad's field.
        player.start();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must supply views with ids pad_1 through pad_16 for the lookups below.
        setContentView(R.layout.activity_acoustic_drum);
        pad1Image = findViewById(R.id.pad_1);
        pad9Image = findViewById(R.id.pad_9);
        pad10Image = findViewById(R.id.pad_10);
        pad11Image = findViewById(R.id.pad_11);
        pad12Image = findViewById(R.id.pad_12);
        pad13Image = findViewById(R.id.pad_13);
        pad14Image = findViewById(R.id.pad_14);
        pad15Image = findViewById(R.id.pad_15);
        pad16Image = findViewById(R.id.pad_16);
        pad2Image = findViewById(R.id.pad_2);
        pad3Image = findViewById(R.id.pad_3);
        pad4Image = findViewById(R.id.pad_4);
        pad5Image = findViewById(R.id.pad_5);
        pad6Image = findViewById(R.id.pad_6);
        pad7Image = findViewById(R.id.pad_7);
        pad8Image = findViewById(R.id.pad_8);
        // All sixteen views share this activity as their listener, and onClick separates them by
        // id.
        pad1Image.setOnClickListener(this);
        pad9Image.setOnClickListener(this);
        pad10Image.setOnClickListener(this);
        pad11Image.setOnClickListener(this);
        pad12Image.setOnClickListener(this);
        pad13Image.setOnClickListener(this);
        pad14Image.setOnClickListener(this);
        pad15Image.setOnClickListener(this);
        pad16Image.setOnClickListener(this);
        pad2Image.setOnClickListener(this);
        pad3Image.setOnClickListener(this);
        pad4Image.setOnClickListener(this);
        pad5Image.setOnClickListener(this);
        pad6Image.setOnClickListener(this);
        pad7Image.setOnClickListener(this);
        pad8Image.setOnClickListener(this);
        // Each pad field is filled before any tap, so back and onDestroy always find a player to
        // release; the first tap on a pad releases this instance and plays a newly created one.
        pad1Player = MediaPlayer.create(this, R.raw.pad_1);
        pad9Player = MediaPlayer.create(this, R.raw.pad_9);
        pad10Player = MediaPlayer.create(this, R.raw.pad_10);
        pad11Player = MediaPlayer.create(this, R.raw.pad_11);
        pad12Player = MediaPlayer.create(this, R.raw.pad_12);
        pad13Player = MediaPlayer.create(this, R.raw.pad_13);
        pad14Player = MediaPlayer.create(this, R.raw.pad_14);
        pad15Player = MediaPlayer.create(this, R.raw.pad_15);
        pad16Player = MediaPlayer.create(this, R.raw.pad_16);
        pad2Player = MediaPlayer.create(this, R.raw.pad_2);
        pad3Player = MediaPlayer.create(this, R.raw.pad_3);
        pad4Player = MediaPlayer.create(this, R.raw.pad_4);
        pad5Player = MediaPlayer.create(this, R.raw.pad_5);
        pad6Player = MediaPlayer.create(this, R.raw.pad_6);
        pad7Player = MediaPlayer.create(this, R.raw.pad_7);
        pad8Player = MediaPlayer.create(this, R.raw.pad_8);
        MediaPlayer mediaPlayer = songPlayer;
        // Listeners are attached once, before any song is loaded, so every later load through
        // onActivityResult reports to the same three objects.
        mediaPlayer.setOnPreparedListener(preparedListener);
        mediaPlayer.setOnErrorListener(errorListener);
        mediaPlayer.setOnCompletionListener(completionListener);
    }
}
