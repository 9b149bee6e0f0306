/*
 * Hosts a two-tab loop maker: a ViewPager fed by LoopMakerPagerAdapter, left and right layouts
 * wired to tab listeners, and a menu image wired to a record toggle. onCreate publishes the
 * activity in the static instance field and builds audioEngine and sequencer, giving the sequencer
 * a new MixerEngine, before it attaches the adapter. audioEngine is released on back, and again in
 * onDestroy while it is still added.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import tasks.TimerRunnable;

import app.listeners.LoopMakerTab0ClickListener;
import app.listeners.LoopMakerTab1ClickListener;
import app.listeners.LoopMakerRecordToggleListener;
import app.listeners.LoopMakerPagerAdapter;

import app.loopmusic.MixerFragment;
import app.loopmusic.LoopMixerFragment;

import androidx.appcompat.app.AppCompatActivity;
import engine.MixerEngine;

public class LoopMakerActivity extends AppCompatActivity {
    /**
     * Holds the most recently created screen. onDestroy clears it only if it still points at this
     * one, so a newer screen that has already replaced it keeps its place.
     */
    public static LoopMakerActivity instance;
    public LoopMixerFragment audioEngine;
    public int currentStep = 0;
    public Handler handler;
    public boolean recording = false;
    public LinearLayout leftButton;
    public ImageView menuButton;
    public ViewPager pager;
    public LinearLayout rightButton;
    public MixerFragment sequencer;
    public TextView statusText;
    public TimerRunnable updateTask;

    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Releases the audio engine and drops any pending updateTask from handler before finish.
     * handler may be null, and then only the release happens.
     */
    public final void onBackPressed() {
        this.audioEngine.releaseResources();
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this.updateTask);
        }
        finish();
    }

    /**
     * Also when the screen goes without a back press, the audio engine that this screen shows is
     * released, and the static field lets go of this activity.
     */
    public final void onDestroy() {
        // The isAdded check limits the release to a fragment still attached to its host.
        if (this.audioEngine.isAdded()) {
            this.audioEngine.releaseResources();
        }
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public final void onPause() {
        super.onPause();
    }

    public final void onResume() {
        super.onResume();
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558437);
        Toolbar toolbar = findViewById(2131362563);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        instance = this;
        this.pager = (ViewPager) findViewById(2131362677);
        this.leftButton = (LinearLayout) findViewById(2131362238);
        this.rightButton = (LinearLayout) findViewById(2131362239);
        this.menuButton = (ImageView) findViewById(2131362418);
        this.statusText = (TextView) findViewById(2131362635);
        this.audioEngine = new LoopMixerFragment();
        MixerFragment mixerFragment = new MixerFragment();
        this.sequencer = mixerFragment;
        mixerFragment.mixer = new MixerEngine(18, this);
        // Both tab layouts get the same background, then leftButton gets a different one, so the
        // first tab starts marked apart from the second.
        this.leftButton.setBackgroundResource(2131231004);
        this.rightButton.setBackgroundResource(2131231004);
        // Keeps up to three pages on each side of the current one alive instead of rebuilding them
        // as the user swipes.
        this.pager.setOffscreenPageLimit(3);
        this.leftButton.setBackgroundResource(2131230852);
        this.pager.setAdapter(new LoopMakerPagerAdapter(this, getSupportFragmentManager()));
        this.leftButton.setOnClickListener(new LoopMakerTab0ClickListener(this));
        this.rightButton.setOnClickListener(new LoopMakerTab1ClickListener(this));
        this.menuButton.setOnClickListener(new LoopMakerRecordToggleListener(this));
    }
}
