/*
 * Drives a drum pad screen of twelve buttons, each given its own click listener built with this
 * activity. Twelve MediaPlayer fields are loaded from raw sounds in onCreate. The players sit in
 * public fields, and every listener receives this activity. Back stops, releases and nulls every
 * player before finishing, and onDestroy releases whatever is still non-null, so each player is
 * released once whichever path runs first.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import android.media.MediaPlayer;
import android.os.Bundle;

import app.listeners.SmartDrumAccentClickListener;
import app.listeners.SmartDrumPlayer9Click;
import app.listeners.SmartDrumPlayer10Click;
import app.listeners.SmartDrumPlayer11Click;
import app.listeners.SmartDrumPlayer12Click;
import app.listeners.SmartDrumFillClickListener;
import app.listeners.SmartDrumHitClickListener;
import app.listeners.SmartDrumLoopClickListener;
import app.listeners.SmartDrumSoundMClickListener;
import app.listeners.SmartDrumSoundNClickListener;
import app.listeners.SmartDrumSoundOClickListener;
import app.listeners.SmartDrumSoundPClickListener;

import androidx.appcompat.app.AppCompatActivity;

import renritra.learnguitar.djmixer.guitartuner.R;

public class SmartDrumActivity extends AppCompatActivity {
    public final float playbackSpeed = 1.0f;
    /**
     * Each of these twelve players is bound to one raw sound for the life of the screen; no code
     * here swaps them.
     */
    public MediaPlayer hitPlayer;
    public MediaPlayer loopPlayer;
    public MediaPlayer fillPlayer;
    public MediaPlayer accentPlayer;
    public MediaPlayer drumPlayer5;
    public MediaPlayer drumPlayer6;
    public MediaPlayer drumPlayer7;
    public MediaPlayer drumPlayer8;
    public MediaPlayer drumPlayer9;
    public MediaPlayer drumPlayer10;
    public MediaPlayer drumPlayer11;
    public MediaPlayer drumPlayer12;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_drum);
        // Each button gets a listener holding this activity; which player a tap uses is decided
        // inside the listener, not here.
        findViewById(R.id.btnA).setOnClickListener(new SmartDrumHitClickListener(this));
        findViewById(R.id.btnM).setOnClickListener(new SmartDrumSoundMClickListener(this));
        findViewById(R.id.btnN).setOnClickListener(new SmartDrumSoundNClickListener(this));
        findViewById(R.id.btnO).setOnClickListener(new SmartDrumSoundOClickListener(this));
        findViewById(R.id.btnP).setOnClickListener(new SmartDrumSoundPClickListener(this));
        findViewById(R.id.btnSmartA).setOnClickListener(new SmartDrumPlayer9Click(this));
        findViewById(R.id.btnSmartB).setOnClickListener(new SmartDrumPlayer10Click(this));
        findViewById(R.id.btnSmartC).setOnClickListener(new SmartDrumPlayer11Click(this));
        findViewById(R.id.btnSmartD).setOnClickListener(new SmartDrumPlayer12Click(this));
        findViewById(R.id.btnLoop).setOnClickListener(new SmartDrumLoopClickListener(this));
        findViewById(R.id.btnFill).setOnClickListener(new SmartDrumFillClickListener(this));
        findViewById(R.id.btnAccent).setOnClickListener(new SmartDrumAccentClickListener(this));
        // MediaPlayer.create prepares each player from its raw resource and returns null if that
        // fails, so any field may stay null; both release paths check for that.
        this.hitPlayer = MediaPlayer.create(this, R.raw.bass);
        this.drumPlayer5 = MediaPlayer.create(this, R.raw.loop_drum);
        this.drumPlayer6 = MediaPlayer.create(this, R.raw.beat_3);
        this.drumPlayer7 = MediaPlayer.create(this, R.raw.beat_fill);
        this.drumPlayer8 = MediaPlayer.create(this, R.raw.beat_accent);
        this.drumPlayer9 = MediaPlayer.create(this, R.raw.snare_loop_4);
        this.drumPlayer10 = MediaPlayer.create(this, R.raw.beat_1);
        this.drumPlayer11 = MediaPlayer.create(this, R.raw.trap_double_time_high_hat);
        this.drumPlayer12 = MediaPlayer.create(this, R.raw.quintuplet_rat);
        this.loopPlayer = MediaPlayer.create(this, R.raw.loop_custom);
        this.fillPlayer = MediaPlayer.create(this, R.raw.beat_2);
        this.accentPlayer = MediaPlayer.create(this, R.raw.trap_structure_loop);

    }

    @Override
    public final void onBackPressed() {
        // Each player is stopped, released and nulled in turn. Nulling lets onDestroy, which
        // follows finish(), skip players already released here.
        if (hitPlayer != null) {
            // stop() also runs on players never started; a prepared player accepts it.
            hitPlayer.stop();
            hitPlayer.release();
            hitPlayer = null;
        }
        if (drumPlayer5 != null) {
            drumPlayer5.stop();
            drumPlayer5.release();
            drumPlayer5 = null;
        }
        if (drumPlayer6 != null) {
            drumPlayer6.stop();
            drumPlayer6.release();
            drumPlayer6 = null;
        }
        if (drumPlayer7 != null) {
            drumPlayer7.stop();
            drumPlayer7.release();
            drumPlayer7 = null;
        }
        if (drumPlayer8 != null) {
            drumPlayer8.stop();
            drumPlayer8.release();
            drumPlayer8 = null;
        }
        if (drumPlayer9 != null) {
            drumPlayer9.stop();
            drumPlayer9.release();
            drumPlayer9 = null;
        }
        if (drumPlayer10 != null) {
            drumPlayer10.stop();
            drumPlayer10.release();
            drumPlayer10 = null;
        }
        if (drumPlayer11 != null) {
            drumPlayer11.stop();
            drumPlayer11.release();
            drumPlayer11 = null;
        }
        if (drumPlayer12 != null) {
            drumPlayer12.stop();
            drumPlayer12.release();
            drumPlayer12 = null;
        }
        if (loopPlayer != null) {
            loopPlayer.stop();
            loopPlayer.release();
            loopPlayer = null;
        }
        if (fillPlayer != null) {
            fillPlayer.stop();
            fillPlayer.release();
            fillPlayer = null;
        }
        if (accentPlayer != null) {
            accentPlayer.stop();
            accentPlayer.release();
            accentPlayer = null;
        }
        // finish() leads to onDestroy, which then finds every field null.
        finish();
    }

    @Override
    public final void onDestroy() {
        // A screen destroyed without back (a rotation) frees its players here; back has nulled them.
        for (MediaPlayer player : new MediaPlayer[]{hitPlayer, drumPlayer5, drumPlayer6, drumPlayer7, drumPlayer8,
                drumPlayer9, drumPlayer10, drumPlayer11, drumPlayer12, loopPlayer, fillPlayer, accentPlayer}) {
            // A field left null by a failed create is skipped here as well.
            if (player != null) {
                player.release();
            }
        }
        super.onDestroy();
    }
}
