/*
 * Plays up to twelve samples from pads, drawn either from the app's assets or from a folder named
 * in the launching intent. onCreate fills sampleFiles, either with wav asset names found by a
 * recursive walk or with the absolute path of every file in the folder. It then attaches one
 * listener object per pad and one to a theme toggle layout. playSample maps a 1-based pad number,
 * shifted by 12 under isNewThemeActive, to a list entry and plays it on a newly made MediaPlayer,
 * so the list order decides which sample each pad plays.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.listeners.LaunchpadPad9ClickListener;
import app.listeners.LaunchpadPad10ClickListener;
import app.listeners.LaunchpadPad11ClickListener;
import app.listeners.LaunchpadPad12ClickListener;
import app.listeners.LaunchpadThemeToggleListener;
import app.listeners.LaunchpadPad1ClickListener;
import app.listeners.LaunchpadPad2ClickListener;
import app.listeners.LaunchpadPad3ClickListener;
import app.listeners.LaunchpadPad4ClickListener;
import app.listeners.LaunchpadPad5ClickListener;
import app.listeners.LaunchpadPad6ClickListener;
import app.listeners.LaunchpadPad7ClickListener;
import app.listeners.LaunchpadPad8ClickListener;
import app.listeners.DrumCompletionListener;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class LaunchpadActivity extends AppCompatActivity {
    /**
     * Set from the intent in onCreate; it decides whether playSample opens list entries as assets
     * or as file paths.
     */
    public boolean fromAssets;
    public String folderPath;
    public ImageView pad10Image;
    public ImageView pad11Image;
    public ImageView pad12Image;
    public ImageView pad1Image;
    public ImageView pad2Image;
    public ImageView pad3Image;
    public ImageView pad4Image;
    public ImageView pad5Image;
    public ImageView pad6Image;
    public ImageView pad7Image;
    public ImageView pad8Image;
    public ImageView pad9Image;
    public MediaPlayer samplePlayer;
    /**
     * Untyped list of strings, either asset entry names or absolute file paths, in the order
     * found; index i-1 belongs to pad i.
     */
    public final ArrayList sampleFiles = new ArrayList();
    /**
     * Starts false, so the pads begin on entries 0 to 11.
     */
    public boolean isNewThemeActive = false;

    /**
     * Walks the asset tree depth-first from the given path. An empty listing ends that branch with
     * true; a plain file lists as empty, so recursing into it adds nothing before its own name is
     * checked. Only names ending in "wav" are kept, and each is stored without its folder. An
     * IOException at any depth returns false up the chain and stops the walk, keeping what was
     * already added.
     */
    public final boolean collectWavFiles(String str) {
        try {
            String[] list = getAssets().list(str);
            if (list.length <= 0) {
                return true;
            }
            for (String str2 : list) {
                if (!collectWavFiles(str + "/" + str2)) {
                    return false;
                }
                if (str2.endsWith("wav")) {
                    this.sampleFiles.add(str2);
                }
            }
            return true;
        } catch (IOException unused) {
            return false;
        }
    }

    /**
     * i is 1-based. With isNewThemeActive it shifts by 12, so pad 3 reads sampleFiles.get(14), and
     * all pads in both modes need 24 entries. A pad past the end of the list plays nothing.
     */
    public final void playSample(int i) {
        try {
            if (this.isNewThemeActive) {
                i += 12;
            }
            if (i > this.sampleFiles.size()) {
                return;
            }
            String str = (String) this.sampleFiles.get(i - 1);
            // Each play makes a new player and points samplePlayer at it, so the field names only
            // the latest sample.
            MediaPlayer mediaPlayer = new MediaPlayer();
            this.samplePlayer = mediaPlayer;
            if (this.fromAssets) {
                // An asset can sit inside the package file, so the player gets the descriptor
                // together with the asset's start offset and length; the descriptor is closed once
                // setDataSource has taken it.
                AssetFileDescriptor openFd = getAssets().openFd(str);
                this.samplePlayer.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
                openFd.close();
            } else {
                mediaPlayer.setDataSource(str);
            }
            // prepare blocks until the source is ready, then playback starts at once. Only
            // IOException is caught, so an unreadable sample prints its trace and the pad stays
            // silent.
            this.samplePlayer.prepare();
            this.samplePlayer.start();
            this.samplePlayer.setOnCompletionListener(new DrumCompletionListener(this, 3));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The toolbar's up arrow is routed to the same exit as the back key.
     */
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558436);
        Toolbar toolbar = findViewById(2131362563);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        Intent intent = getIntent();
        // Defaults to true, so an intent without the extra scans the assets from their root.
        boolean booleanExtra = intent.getBooleanExtra("fromAsset", true);
        this.fromAssets = booleanExtra;
        if (booleanExtra) {
            collectWavFiles("");
        } else {
            this.folderPath = intent.getStringExtra("path");
            // Every entry in the folder is added, with no check on extension, in the order
            // listFiles returns.
            for (File file : new File(this.folderPath).listFiles()) {
                this.sampleFiles.add(file.getAbsolutePath());
            }
        }
        this.pad1Image = (ImageView) findViewById(2131361945);
        this.pad5Image = (ImageView) findViewById(2131361956);
        this.pad6Image = (ImageView) findViewById(2131361960);
        this.pad7Image = (ImageView) findViewById(2131361961);
        this.pad8Image = (ImageView) findViewById(2131361962);
        this.pad9Image = (ImageView) findViewById(2131361963);
        this.pad10Image = (ImageView) findViewById(2131361964);
        this.pad11Image = (ImageView) findViewById(2131361965);
        this.pad12Image = (ImageView) findViewById(2131361966);
        this.pad2Image = (ImageView) findViewById(2131361946);
        this.pad3Image = (ImageView) findViewById(2131361947);
        this.pad4Image = (ImageView) findViewById(2131361948);
        ((LinearLayout) findViewById(2131362526)).setOnClickListener(new LaunchpadThemeToggleListener(this));
        // Fields pair with listener classes in this order: pad1Image with Pad1, pad5Image to
        // pad12Image with Pad2 to Pad9, and pad2Image to pad4Image with Pad10 to Pad12.
        this.pad1Image.setOnClickListener(new LaunchpadPad1ClickListener(this));
        this.pad5Image.setOnClickListener(new LaunchpadPad2ClickListener(this));
        this.pad6Image.setOnClickListener(new LaunchpadPad3ClickListener(this));
        this.pad7Image.setOnClickListener(new LaunchpadPad4ClickListener(this));
        this.pad8Image.setOnClickListener(new LaunchpadPad5ClickListener(this));
        this.pad9Image.setOnClickListener(new LaunchpadPad6ClickListener(this));
        this.pad10Image.setOnClickListener(new LaunchpadPad7ClickListener(this));
        this.pad11Image.setOnClickListener(new LaunchpadPad8ClickListener(this));
        this.pad12Image.setOnClickListener(new LaunchpadPad9ClickListener(this));
        this.pad2Image.setOnClickListener(new LaunchpadPad10ClickListener(this));
        this.pad3Image.setOnClickListener(new LaunchpadPad11ClickListener(this));
        this.pad4Image.setOnClickListener(new LaunchpadPad12ClickListener(this));
    }
}
