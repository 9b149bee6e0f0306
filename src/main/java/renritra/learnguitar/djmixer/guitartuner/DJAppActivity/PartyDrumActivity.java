/*
 * Runs a sixteen-pad drum screen. Each pad is an ImageView wired to this activity's onClick and is
 * paired with its own MediaPlayer loaded from a raw sound, with pad n matched to soundNN. onCreate
 * builds all sixteen pad players. A tap releases that pad's player and creates a fresh one, so the
 * sound restarts from the beginning. A separate songPlayer gets its listeners in onCreate, and
 * onActivityResult loads it with a song URI returned under request code 0. Back stops and releases
 * the pad players before finishing, and onDestroy releases the song player and every pad player
 * that is not null.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.listeners.DrumCompletionListener;
import app.listeners.DrumErrorListener;
import app.listeners.DrumPreparedListener;

import androidx.appcompat.app.AppCompatActivity;

import renritra.learnguitar.djmixer.guitartuner.R;

public class PartyDrumActivity  extends AppCompatActivity implements View.OnClickListener {

    /**
     * One player per pad, created in onCreate and replaced on each tap of that pad; onBackPressed
     * and onDestroy release them.
     */
    public android.media.MediaPlayer pad1Sound;
    public android.media.MediaPlayer pad2Sound;
    public android.media.MediaPlayer pad3Sound;
    public android.media.MediaPlayer pad4Sound;
    public android.media.MediaPlayer pad5Sound;
    public android.media.MediaPlayer pad6Sound;
    public android.media.MediaPlayer pad7Sound;
    public android.media.MediaPlayer pad8Sound;
    public android.media.MediaPlayer pad9Sound;
    public android.media.MediaPlayer pad10Sound;
    public android.media.MediaPlayer pad11Sound;
    public android.media.MediaPlayer pad12Sound;
    public android.media.MediaPlayer pad13Sound;
    public android.media.MediaPlayer pad14Sound;
    public android.media.MediaPlayer pad15Sound;
    public android.media.MediaPlayer pad16Sound;
    /**
     * The pad views are looked up in onCreate only to register this activity as their click
     * listener.
     */
    public ImageView pad1View;
    public ImageView pad10View;
    public ImageView pad11View;
    public ImageView pad12View;
    public ImageView pad13View;
    public ImageView pad14View;
    public ImageView pad15View;
    public ImageView pad16View;
    public ImageView pad2View;
    public ImageView pad3View;
    public ImageView pad4View;
    public ImageView pad5View;
    public ImageView pad6View;
    public ImageView pad7View;
    public ImageView pad8View;
    public ImageView pad9View;
    /**
     * Attached to songPlayer in onCreate, together with the prepared and error listeners below.
     */
    public final DrumCompletionListener completionListener = new DrumCompletionListener(this,4);
    public final DrumPreparedListener preparedListener = new DrumPreparedListener(this,2);
    /**
     * Full gain, applied to the left and right channels of each pad player right after onClick
     * creates it.
     */
    public final float volume = 1.0f;
    public final DrumErrorListener errorListener = new DrumErrorListener(this,1);
    /**
     * Final and created along with the activity: the same player is reset and reused for every
     * chosen song, and it is released once, in onDestroy.
     */
    public final MediaPlayer songPlayer = new MediaPlayer();

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 0 returning OK loads a song, and the source is the string in the
        // song_uri extra.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            String stringExtra = intent.getStringExtra("song_uri");
            MediaPlayer mediaPlayer = this.songPlayer;
            // The player is stopped only if it is playing. reset then returns it to the idle
            // state, where MediaPlayer accepts a new data source, whatever state the previous song
            // left it in.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();

            try {
                mediaPlayer.setDataSource(stringExtra);
                // prepare is synchronous and blocks until the source is ready. An exception from
                // either call is printed and reported with a short toast, and the previous song is
                // not brought back.
                mediaPlayer.prepare();


            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, R.string.song_load_failed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onDestroy() {
        MediaPlayer mediaPlayer = this.songPlayer;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        // Reset and release follow the conditional stop, so a player that was never loaded is
        // released the same way.
        mediaPlayer.reset();
        mediaPlayer.release();
        // The pad players too, for a screen destroyed without back (a rotation). A second release
        // of a player that back has released does nothing.
        for (MediaPlayer pad : new MediaPlayer[]{this.pad1Sound, this.pad2Sound, this.pad3Sound, this.pad4Sound,
                this.pad5Sound, this.pad6Sound, this.pad7Sound, this.pad8Sound, this.pad9Sound, this.pad10Sound,
                this.pad11Sound, this.pad12Sound, this.pad13Sound, this.pad14Sound, this.pad15Sound, this.pad16Sound}) {
            if (pad != null) {
                pad.release();
            }
        }
        // super.onDestroy runs last, after every player owned by this screen has been released.
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {

        // All sixteen pads are stopped and released inside one try block. An IllegalStateException
        // from any of them skips the pads after it, which onDestroy still releases, and finish
        // runs either way.
        try {
            if (pad1Sound != null) {
                pad1Sound.stop();
                pad1Sound.release();
            }
            if (pad9Sound != null) {
                pad9Sound.stop();
                pad9Sound.release();
            }
            if (pad10Sound != null) {
                pad10Sound.stop();
                pad10Sound.release();
            }
            if (pad11Sound != null) {
                pad11Sound.stop();
                pad11Sound.release();
            }
            if (pad12Sound != null) {
                pad12Sound.stop();
                pad12Sound.release();
            }
            if (pad13Sound != null) {
                pad13Sound.stop();
                pad13Sound.release();
            }
            if (pad14Sound != null) {
                pad14Sound.stop();
                pad14Sound.release();
            }
            if (pad15Sound != null) {
                pad15Sound.stop();
                pad15Sound.release();
            }
            if (pad16Sound != null) {
                pad16Sound.stop();
                pad16Sound.release();
            }
            if (pad2Sound != null) {
                pad2Sound.stop();
                pad2Sound.release();
            }
            if (pad3Sound != null) {
                pad3Sound.stop();
                pad3Sound.release();
            }
            if (pad4Sound != null) {
                pad4Sound.stop();
                pad4Sound.release();
            }
            if (pad5Sound != null) {
                pad5Sound.stop();
                pad5Sound.release();
            }
            if (pad6Sound != null) {
                pad6Sound.stop();
                pad6Sound.release();
            }
            if (pad7Sound != null) {
                pad7Sound.stop();
                pad7Sound.release();
            }
            if (pad8Sound != null) {
                pad8Sound.stop();
                pad8Sound.release();
            }
        } catch (IllegalStateException e) {
        }
        finish();
    }

    @Override
    public void onClick(View view) {
        // Set by whichever branch below matches the tapped view's id.
        MediaPlayer mediaPlayer = null;
        int id = view.getId();
        // The volume field is copied once for whichever branch runs.
        float volume = this.volume;
        // Every branch has the same shape: stop and release the pad's current player, create a
        // fresh one from that pad's raw sound, set full volume, and hand it to start at the end.
        // Tapping pad 3 twice quickly therefore cuts off the first sound03 and plays a new one
        // from the start, instead of layering two copies.
        if (id == R.id.pad1) {
            if (this.pad1Sound != null) {
                this.pad1Sound.stop();
                this.pad1Sound.release();
                // The field is cleared before create so it does not point at a released player
                // while the new one is built.
                this.pad1Sound = null;
            }
            this.pad1Sound = MediaPlayer.create(this, R.raw.sound01);
            this.pad1Sound.setVolume(volume, volume);
            mediaPlayer = this.pad1Sound;
        } else if (view.getId() == R.id.pad2) {
            if (this.pad2Sound != null) {
                this.pad2Sound.stop();
                this.pad2Sound.release();
                this.pad2Sound = null;
            }
            this.pad2Sound = MediaPlayer.create(this, R.raw.sound02);
            this.pad2Sound.setVolume(volume, volume);
            mediaPlayer = this.pad2Sound;
        } else if (view.getId() == R.id.pad3) {
            if (this.pad3Sound != null) {
                this.pad3Sound.stop();
                this.pad3Sound.release();
                this.pad3Sound = null;
            }
            this.pad3Sound = MediaPlayer.create(this, R.raw.sound03);
            this.pad3Sound.setVolume(volume, volume);
            mediaPlayer = this.pad3Sound;
        } else if (view.getId() == R.id.pad4) {
            if (this.pad4Sound != null) {
                this.pad4Sound.stop();
                this.pad4Sound.release();
                this.pad4Sound = null;
            }
            this.pad4Sound = MediaPlayer.create(this, R.raw.sound04);
            this.pad4Sound.setVolume(volume, volume);
            mediaPlayer = this.pad4Sound;
        } else if (view.getId() == R.id.pad5) {
            if (this.pad5Sound != null) {
                this.pad5Sound.stop();
                this.pad5Sound.release();
                this.pad5Sound = null;
            }
            this.pad5Sound = MediaPlayer.create(this, R.raw.sound05);
            this.pad5Sound.setVolume(volume, volume);
            mediaPlayer = this.pad5Sound;
        } else if (view.getId() == R.id.pad6) {
            if (this.pad6Sound != null) {
                this.pad6Sound.stop();
                this.pad6Sound.release();
                this.pad6Sound = null;
            }
            this.pad6Sound = MediaPlayer.create(this, R.raw.sound06);
            this.pad6Sound.setVolume(volume, volume);
            mediaPlayer = this.pad6Sound;
        } else if (view.getId() == R.id.pad7) {
            if (this.pad7Sound != null) {
                this.pad7Sound.stop();
                this.pad7Sound.release();
                this.pad7Sound = null;
            }
            this.pad7Sound = MediaPlayer.create(this, R.raw.sound07);
            this.pad7Sound.setVolume(volume, volume);
            mediaPlayer = this.pad7Sound;
        } else if (view.getId() == R.id.pad8) {
            if (this.pad8Sound != null) {
                this.pad8Sound.stop();
                this.pad8Sound.release();
                this.pad8Sound = null;
            }
            this.pad8Sound = MediaPlayer.create(this, R.raw.sound08);
            this.pad8Sound.setVolume(volume, volume);
            mediaPlayer = this.pad8Sound;
        } else if (view.getId() == R.id.pad9) {
            if (this.pad9Sound != null) {
                this.pad9Sound.stop();
                this.pad9Sound.release();
                this.pad9Sound = null;
            }
            this.pad9Sound = MediaPlayer.create(this, R.raw.sound09);
            this.pad9Sound.setVolume(volume, volume);
            mediaPlayer = this.pad9Sound;
        } else if (view.getId() == R.id.pad10) {
            if (this.pad10Sound != null) {
                this.pad10Sound.stop();
                this.pad10Sound.release();
                this.pad10Sound = null;
            }
            this.pad10Sound = MediaPlayer.create(this, R.raw.sound10);
            this.pad10Sound.setVolume(volume, volume);
            mediaPlayer = this.pad10Sound;
        } else if (view.getId() == R.id.pad11) {
            if (this.pad11Sound != null) {
                this.pad11Sound.stop();
                this.pad11Sound.release();
                this.pad11Sound = null;
            }
            this.pad11Sound = MediaPlayer.create(this, R.raw.sound11);
            this.pad11Sound.setVolume(volume, volume);
            mediaPlayer = this.pad11Sound;
        } else if (view.getId() == R.id.pad12) {
            if (this.pad12Sound != null) {
                this.pad12Sound.stop();
                this.pad12Sound.release();
                this.pad12Sound = null;
            }
            this.pad12Sound = MediaPlayer.create(this, R.raw.sound12);
            this.pad12Sound.setVolume(volume, volume);
            mediaPlayer = this.pad12Sound;
        } else if (view.getId() == R.id.pad13) {
            if (this.pad13Sound != null) {
                this.pad13Sound.stop();
                this.pad13Sound.release();
                this.pad13Sound = null;
            }
            this.pad13Sound = MediaPlayer.create(this, R.raw.sound13);
            this.pad13Sound.setVolume(volume, volume);
            mediaPlayer = this.pad13Sound;
        } else if (view.getId() == R.id.pad14) {
            if (this.pad14Sound != null) {
                this.pad14Sound.stop();
                this.pad14Sound.release();
                this.pad14Sound = null;
            }
            this.pad14Sound = MediaPlayer.create(this, R.raw.sound14);
            this.pad14Sound.setVolume(volume, volume);
            mediaPlayer = this.pad14Sound;
        } else if (view.getId() == R.id.pad15) {
            if (this.pad15Sound != null) {
                this.pad15Sound.stop();
                this.pad15Sound.release();
                this.pad15Sound = null;
            }
            this.pad15Sound = MediaPlayer.create(this, R.raw.sound15);
            this.pad15Sound.setVolume(volume, volume);
            mediaPlayer = this.pad15Sound;
        } else if (view.getId() == R.id.pad16) {
            if (this.pad16Sound != null) {
                this.pad16Sound.stop();
                this.pad16Sound.release();
                this.pad16Sound = null;
            }
            this.pad16Sound = MediaPlayer.create(this, R.raw.sound16);
            this.pad16Sound.setVolume(volume, volume);
            mediaPlayer = this.pad16Sound;
        }

        // start is called once, on the player that the matching branch just created.
        mediaPlayer.start();
    }

    @Override

    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before the pad views are looked up below.
        setContentView(R.layout.party_drum);

        this.pad1View = (ImageView) findViewById(R.id.pad1);
        this.pad9View = (ImageView) findViewById(R.id.pad9);
        this.pad10View = (ImageView) findViewById(R.id.pad10);
        this.pad11View = (ImageView) findViewById(R.id.pad11);
        this.pad12View = (ImageView) findViewById(R.id.pad12);
        this.pad13View = (ImageView) findViewById(R.id.pad13);
        this.pad14View = (ImageView) findViewById(R.id.pad14);
        this.pad15View = (ImageView) findViewById(R.id.pad15);
        this.pad16View = (ImageView) findViewById(R.id.pad16);
        this.pad2View = (ImageView) findViewById(R.id.pad2);
        this.pad3View = (ImageView) findViewById(R.id.pad3);
        this.pad4View = (ImageView) findViewById(R.id.pad4);
        this.pad5View = (ImageView) findViewById(R.id.pad5);
        this.pad6View = (ImageView) findViewById(R.id.pad6);
        this.pad7View = (ImageView) findViewById(R.id.pad7);
        this.pad8View = (ImageView) findViewById(R.id.pad8);
        // One listener, this activity, serves all sixteen pads; onClick tells them apart by view
        // id.
        this.pad1View.setOnClickListener(this);
        this.pad9View.setOnClickListener(this);
        this.pad10View.setOnClickListener(this);
        this.pad11View.setOnClickListener(this);
        this.pad12View.setOnClickListener(this);
        this.pad13View.setOnClickListener(this);
        this.pad14View.setOnClickListener(this);
        this.pad15View.setOnClickListener(this);
        this.pad16View.setOnClickListener(this);
        this.pad2View.setOnClickListener(this);
        this.pad3View.setOnClickListener(this);
        this.pad4View.setOnClickListener(this);
        this.pad5View.setOnClickListener(this);
        this.pad6View.setOnClickListener(this);
        this.pad7View.setOnClickListener(this);
        this.pad8View.setOnClickListener(this);
        // The players are created up front so that back and onDestroy have players to release even
        // if no pad is ever tapped. The pad-to-sound pairing here must match the one in onClick,
        // since each tap rebuilds the player from its own resource reference.
        this.pad1Sound = MediaPlayer.create(this, R.raw.sound01);
        this.pad9Sound = MediaPlayer.create(this, R.raw.sound09);
        this.pad10Sound = MediaPlayer.create(this, R.raw.sound10);
        this.pad11Sound = MediaPlayer.create(this, R.raw.sound11);
        this.pad12Sound = MediaPlayer.create(this, R.raw.sound12);
        this.pad13Sound = MediaPlayer.create(this, R.raw.sound13);
        this.pad14Sound = MediaPlayer.create(this, R.raw.sound14);
        this.pad15Sound = MediaPlayer.create(this, R.raw.sound15);
        this.pad16Sound = MediaPlayer.create(this, R.raw.sound16);
        this.pad2Sound = MediaPlayer.create(this, R.raw.sound02);
        this.pad3Sound = MediaPlayer.create(this, R.raw.sound03);
        this.pad4Sound = MediaPlayer.create(this, R.raw.sound04);
        this.pad5Sound = MediaPlayer.create(this, R.raw.sound05);
        this.pad6Sound = MediaPlayer.create(this, R.raw.sound06);
        this.pad7Sound = MediaPlayer.create(this, R.raw.sound07);
        this.pad8Sound = MediaPlayer.create(this, R.raw.sound08);
        MediaPlayer player = this.songPlayer;
        // The song player's listeners are set once here, but the player is only given a source
        // later, in onActivityResult.
        player.setOnPreparedListener(this.preparedListener);
        player.setOnErrorListener(this.errorListener);
        player.setOnCompletionListener(this.completionListener);
    }

}
