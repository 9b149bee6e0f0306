/*
 * Runs a sixteen-pad drum screen alongside a separately loaded song track. onCreate gives this
 * activity to sixteen image views as their click listener and preloads one MediaPlayer per pad
 * from raw resources. onClick then matches the tapped view's id, replaces that pad's player with a
 * new one and starts it. A single songPlayer is built with the object and gets its prepared, error
 * and completion listeners in onCreate; it is reset and reloaded each time another screen returns
 * a song through onActivityResult. Back stops and releases the pad players and finishes, and
 * onDestroy releases songPlayer and any pad players still held.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.listeners.HipHopDrumErrorListener;
import app.listeners.DrumCompletionListener;
import app.listeners.DrumPreparedListener;

import androidx.appcompat.app.AppCompatActivity;

import renritra.learnguitar.djmixer.guitartuner.R;

public class HipHopDrumActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Equal to the request code 0 that onActivityResult checks, though that method compares
     * against the literal rather than this constant.
     */
    public static final int INITIAL_OPTION = 0;
    /**
     * Field initializers run before the constructor body, so this listener and preparedListener
     * exist before onCreate attaches them to songPlayer.
     */
    public final DrumCompletionListener completionListener = new DrumCompletionListener(this, 2);
    /**
     * Final but assigned in the constructor rather than inline; it is ready before onCreate
     * installs it as songPlayer's error listener.
     */
    public final HipHopDrumErrorListener errorListener;
    public final DrumPreparedListener preparedListener = new DrumPreparedListener(this, 1);
    /**
     * One player serves the whole life of the screen: each new song resets and reuses it, and only
     * onDestroy releases it, so nothing may use it after that.
     */
    public final MediaPlayer songPlayer = new MediaPlayer();
    /**
     * Full gain, passed as both the left and right volume to each pad player that onClick creates;
     * the players preloaded in onCreate are not given it.
     */
    public final float volume = 1.0f;

    /**
     * Pad views, looked up in onCreate by id; the same ids choose the pad branch in onClick.
     */
    public ImageView padImage1;
    public ImageView padImage10;
    public ImageView padImage11;
    public ImageView padImage12;
    public ImageView padImage13;
    public ImageView padImage14;
    public ImageView padImage15;
    public ImageView padImage16;
    public ImageView padImage2;
    public ImageView padImage3;
    public ImageView padImage4;
    public ImageView padImage5;
    public ImageView padImage6;
    public ImageView padImage7;
    public ImageView padImage8;
    public ImageView padImage9;

    /**
     * One player per pad, replaced on every tap of that pad. After back, a field can still hold a
     * released player until the screen is destroyed.
     */
    public MediaPlayer padSound1;
    public MediaPlayer padSound10;
    public MediaPlayer padSound11;
    public MediaPlayer padSound12;
    public MediaPlayer padSound13;
    public MediaPlayer padSound14;
    public MediaPlayer padSound15;
    public MediaPlayer padSound16;
    public MediaPlayer padSound2;
    public MediaPlayer padSound3;
    public MediaPlayer padSound4;
    public MediaPlayer padSound5;
    public MediaPlayer padSound6;
    public MediaPlayer padSound7;
    public MediaPlayer padSound8;
    public MediaPlayer padSound9;

    public HipHopDrumActivity() {
        this.errorListener = new HipHopDrumErrorListener(this);
    }

    /**
     * Acts only on request code 0 with RESULT_OK; any other result leaves songPlayer as it was.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // Read as a plain string and passed unchanged to setDataSource.
            String stringExtra = intent.getStringExtra("song_uri");
            MediaPlayer mediaPlayer = this.songPlayer;
            // stop is checked with isPlaying first; reset then puts the player in the idle state
            // that setDataSource needs, whatever state the last song left it in.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            try {
                mediaPlayer.setDataSource(stringExtra);
                // prepare blocks until the source is ready; this method does not start playback
                // itself.
                mediaPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, R.string.song_load_failed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * songPlayer is stopped and reset before release, and super.onDestroy runs last, after every
     * player here has been freed.
     */
    public final void onDestroy() {
        MediaPlayer mediaPlayer = this.songPlayer;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.reset();
        mediaPlayer.release();
        // The pad players too, for a screen destroyed without back (a rotation). A second release
        // of a player that back has released does nothing.
        for (MediaPlayer pad : new MediaPlayer[]{this.padSound1, this.padSound2, this.padSound3, this.padSound4,
                this.padSound5, this.padSound6, this.padSound7, this.padSound8, this.padSound9, this.padSound10,
                this.padSound11, this.padSound12, this.padSound13, this.padSound14, this.padSound15, this.padSound16}) {
            if (pad != null) {
                pad.release();
            }
        }
        super.onDestroy();
    }

    /**
     * Does not call super.onBackPressed; finish() ends the screen once the pads are stopped and
     * released. The order is pad 1, then 9 to 16, then 2 to 8, the same order onCreate uses.
     */
    public final void onBackPressed() {
        // One try covers all sixteen pads, so an IllegalStateException from any stop or release
        // skips the pads after it in this sequence; finish still runs.
        try {
            if (this.padSound1 != null) {
                this.padSound1.stop();
                this.padSound1.release();
            }
            if (this.padSound9 != null) {
                this.padSound9.stop();
                this.padSound9.release();
            }
            if (this.padSound10 != null) {
                this.padSound10.stop();
                this.padSound10.release();
            }
            if (this.padSound11 != null) {
                this.padSound11.stop();
                this.padSound11.release();
            }
            if (this.padSound12 != null) {
                this.padSound12.stop();
                this.padSound12.release();
            }
            if (this.padSound13 != null) {
                this.padSound13.stop();
                this.padSound13.release();
            }
            if (this.padSound14 != null) {
                this.padSound14.stop();
                this.padSound14.release();
            }
            if (this.padSound15 != null) {
                this.padSound15.stop();
                this.padSound15.release();
            }
            if (this.padSound16 != null) {
                this.padSound16.stop();
                this.padSound16.release();
            }
            if (this.padSound2 != null) {
                this.padSound2.stop();
                this.padSound2.release();
            }
            if (this.padSound3 != null) {
                this.padSound3.stop();
                this.padSound3.release();
            }
            if (this.padSound4 != null) {
                this.padSound4.stop();
                this.padSound4.release();
            }
            if (this.padSound5 != null) {
                this.padSound5.stop();
                this.padSound5.release();
            }
            if (this.padSound6 != null) {
                this.padSound6.stop();
                this.padSound6.release();
            }
            if (this.padSound7 != null) {
                this.padSound7.stop();
                this.padSound7.release();
            }
            if (this.padSound8 != null) {
                this.padSound8.stop();
                this.padSound8.release();
            }
        } catch (IllegalStateException unused) {
        }
        finish();
    }

    /**
     * Every pad branch takes the same three steps: release the pad's current player if there is
     * one, create a new one from that pad's raw resource, and set its volume. Because each tap
     * builds a new player, a sample restarts from its beginning, and a second tap on the same pad
     * cuts off the first.
     */
    public void onClick(View view) {
        // Set by the matched branch to the pad's new player, which the last line of the method
        // starts.
        MediaPlayer mediaPlayer = null;
        float f = this.volume;
        // The view ids and raw ids in these branches must match the pairs used in onCreate, or a
        // pad would play a different sample after its first tap. For example, view 2131362251 is
        // pad 9 and loads 2131820645 in both places.
        if (view.getId() == 2131362243) {
            if (this.padSound1 != null) {
                this.padSound1.stop();
                this.padSound1.release();
            }
            this.padSound1 = MediaPlayer.create(this, 2131820637);
            this.padSound1.setVolume(f, f);
            mediaPlayer = this.padSound1;
        } else if (view.getId() == 2131362244) {
            if (this.padSound2 != null) {
                this.padSound2.stop();
                this.padSound2.release();
            }
            this.padSound2 = MediaPlayer.create(this, 2131820638);
            this.padSound2.setVolume(f, f);
            mediaPlayer = this.padSound2;
        } else if (view.getId() == 2131362245) {
            if (this.padSound3 != null) {
                this.padSound3.stop();
                this.padSound3.release();
            }
            this.padSound3 = MediaPlayer.create(this, 2131820639);
            this.padSound3.setVolume(f, f);
            mediaPlayer = this.padSound3;
        } else if (view.getId() == 2131362246) {
            if (this.padSound4 != null) {
                this.padSound4.stop();
                this.padSound4.release();
            }
            this.padSound4 = MediaPlayer.create(this, 2131820640);
            this.padSound4.setVolume(f, f);
            mediaPlayer = this.padSound4;
        } else if (view.getId() == 2131362247) {
            if (this.padSound5 != null) {
                this.padSound5.stop();
                this.padSound5.release();
            }
            this.padSound5 = MediaPlayer.create(this, 2131820641);
            this.padSound5.setVolume(f, f);
            mediaPlayer = this.padSound5;
        } else if (view.getId() == 2131362248) {
            if (this.padSound6 != null) {
                this.padSound6.stop();
                this.padSound6.release();
            }
            this.padSound6 = MediaPlayer.create(this, 2131820642);
            this.padSound6.setVolume(f, f);
            mediaPlayer = this.padSound6;
        } else if (view.getId() == 2131362249) {
            if (this.padSound7 != null) {
                this.padSound7.stop();
                this.padSound7.release();
            }
            this.padSound7 = MediaPlayer.create(this, 2131820643);
            this.padSound7.setVolume(f, f);
            mediaPlayer = this.padSound7;
        } else if (view.getId() == 2131362250) {
            if (this.padSound8 != null) {
                this.padSound8.stop();
                this.padSound8.release();
            }
            this.padSound8 = MediaPlayer.create(this, 2131820644);
            this.padSound8.setVolume(f, f);
            mediaPlayer = this.padSound8;
        } else if (view.getId() == 2131362251) {
            if (this.padSound9 != null) {
                this.padSound9.stop();
                this.padSound9.release();
            }
            this.padSound9 = MediaPlayer.create(this, 2131820645);
            this.padSound9.setVolume(f, f);
            mediaPlayer = this.padSound9;
        } else if (view.getId() == 2131362252) {
            if (this.padSound10 != null) {
                this.padSound10.stop();
                this.padSound10.release();
            }
            this.padSound10 = MediaPlayer.create(this, 2131820646);
            this.padSound10.setVolume(f, f);
            mediaPlayer = this.padSound10;
        } else if (view.getId() == 2131362253) {
            if (this.padSound11 != null) {
                this.padSound11.stop();
                this.padSound11.release();
            }
            this.padSound11 = MediaPlayer.create(this, 2131820647);
            this.padSound11.setVolume(f, f);
            mediaPlayer = this.padSound11;
        } else if (view.getId() == 2131362254) {
            if (this.padSound12 != null) {
                this.padSound12.stop();
                this.padSound12.release();
            }
            this.padSound12 = MediaPlayer.create(this, 2131820648);
            this.padSound12.setVolume(f, f);
            mediaPlayer = this.padSound12;
        } else if (view.getId() == 2131362255) {
            if (this.padSound13 != null) {
                this.padSound13.stop();
                this.padSound13.release();
            }
            this.padSound13 = MediaPlayer.create(this, 2131820649);
            this.padSound13.setVolume(f, f);
            mediaPlayer = this.padSound13;
        } else if (view.getId() == 2131362256) {
            if (this.padSound14 != null) {
                this.padSound14.stop();
                this.padSound14.release();
            }
            this.padSound14 = MediaPlayer.create(this, 2131820650);
            this.padSound14.setVolume(f, f);
            mediaPlayer = this.padSound14;
        } else if (view.getId() == 2131362257) {
            if (this.padSound15 != null) {
                this.padSound15.stop();
                this.padSound15.release();
            }
            this.padSound15 = MediaPlayer.create(this, 2131820651);
            this.padSound15.setVolume(f, f);
            mediaPlayer = this.padSound15;
        } else if (view.getId() == 2131362258) {
            if (this.padSound16 != null) {
                this.padSound16.stop();
                this.padSound16.release();
            }
            this.padSound16 = MediaPlayer.create(this, 2131820652);
            this.padSound16.setVolume(f, f);
            mediaPlayer = this.padSound16;
        }
        // Starts only the player just created; other pads' players keep playing, so several pads
        // can sound at once.
        mediaPlayer.start();
    }

    /**
     * Views are looked up and wired before any pad player is created, and songPlayer gets its
     * listeners last; no song is loaded until onActivityResult.
     */
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558435);
        this.padImage1 = (ImageView) findViewById(2131362243);
        this.padImage9 = (ImageView) findViewById(2131362251);
        this.padImage10 = (ImageView) findViewById(2131362252);
        this.padImage11 = (ImageView) findViewById(2131362253);
        this.padImage12 = (ImageView) findViewById(2131362254);
        this.padImage13 = (ImageView) findViewById(2131362255);
        this.padImage14 = (ImageView) findViewById(2131362256);
        this.padImage15 = (ImageView) findViewById(2131362257);
        this.padImage16 = (ImageView) findViewById(2131362258);
        this.padImage2 = (ImageView) findViewById(2131362244);
        this.padImage3 = (ImageView) findViewById(2131362245);
        this.padImage4 = (ImageView) findViewById(2131362246);
        this.padImage5 = (ImageView) findViewById(2131362247);
        this.padImage6 = (ImageView) findViewById(2131362248);
        this.padImage7 = (ImageView) findViewById(2131362249);
        this.padImage8 = (ImageView) findViewById(2131362250);
        // This activity is the one click listener for all sixteen pads, and onClick tells them
        // apart by view id.
        this.padImage1.setOnClickListener(this);
        this.padImage9.setOnClickListener(this);
        this.padImage10.setOnClickListener(this);
        this.padImage11.setOnClickListener(this);
        this.padImage12.setOnClickListener(this);
        this.padImage13.setOnClickListener(this);
        this.padImage14.setOnClickListener(this);
        this.padImage15.setOnClickListener(this);
        this.padImage16.setOnClickListener(this);
        this.padImage2.setOnClickListener(this);
        this.padImage3.setOnClickListener(this);
        this.padImage4.setOnClickListener(this);
        this.padImage5.setOnClickListener(this);
        this.padImage6.setOnClickListener(this);
        this.padImage7.setOnClickListener(this);
        this.padImage8.setOnClickListener(this);
        // Each pad gets a player at start, which its first tap releases and replaces.
        this.padSound1 = MediaPlayer.create(this, 2131820637);
        this.padSound9 = MediaPlayer.create(this, 2131820645);
        this.padSound10 = MediaPlayer.create(this, 2131820646);
        this.padSound11 = MediaPlayer.create(this, 2131820647);
        this.padSound12 = MediaPlayer.create(this, 2131820648);
        this.padSound13 = MediaPlayer.create(this, 2131820649);
        this.padSound14 = MediaPlayer.create(this, 2131820650);
        this.padSound15 = MediaPlayer.create(this, 2131820651);
        this.padSound16 = MediaPlayer.create(this, 2131820652);
        this.padSound2 = MediaPlayer.create(this, 2131820638);
        this.padSound3 = MediaPlayer.create(this, 2131820639);
        this.padSound4 = MediaPlayer.create(this, 2131820640);
        this.padSound5 = MediaPlayer.create(this, 2131820641);
        this.padSound6 = MediaPlayer.create(this, 2131820642);
        this.padSound7 = MediaPlayer.create(this, 2131820643);
        this.padSound8 = MediaPlayer.create(this, 2131820644);
        // Listeners are installed once on the shared songPlayer, before any song is loaded into
        // it.
        MediaPlayer mediaPlayer = this.songPlayer;
        mediaPlayer.setOnPreparedListener(this.preparedListener);
        mediaPlayer.setOnErrorListener(this.errorListener);
        mediaPlayer.setOnCompletionListener(this.completionListener);
    }
}
