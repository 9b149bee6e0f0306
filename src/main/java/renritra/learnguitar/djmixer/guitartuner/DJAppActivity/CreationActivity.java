/*
 * Lists saved mixes for each mixer type. onCreate makes sure a folder for each type exists under
 * the app's external files dir and scans each one for mp3 files. It shows the dj_mixer results in
 * the RecyclerView and gives all four tab layouts to their click listeners. findMusicFiles adds to
 * the shared foundFiles field, so onCreate replaces that list before each scan to keep each type's
 * results separate.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import app.adapters.LocalSongAdapter;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.webview.ImageHelper;

import app.listeners.AnimatedBaseActivity;
import app.listeners.DjMixerTabClickListener;
import app.listeners.BeatMixTabClickListener;
import app.listeners.LoopMixTabClickListener;
import app.listeners.PureMixTabClickListener;

import renritra.learnguitar.djmixer.guitartuner.R;

import playlist.RecordingsTab;

import java.io.File;
import java.util.ArrayList;

public class CreationActivity extends AnimatedBaseActivity {

    public RecyclerView recyclerView;
    public LocalSongAdapter adapter;
    public TextView emptyText;
    /**
     * Matched with endsWith against the full path, with no leading dot.
     */
    public final String[] audioExtensions = {"mp3"};
    /**
     * Scan results for each type. Only the dj_mixer list is shown from onCreate.
     */
    public ArrayList djMixerTracks = new ArrayList();
    public MediaPlayer previewPlayer;
    /**
     * Shared accumulator for findMusicFiles. A non-empty result is this same object, so it must be
     * replaced before the next scan.
     */
    public ArrayList<String> foundFiles = new ArrayList<>();
    public ArrayList beatMixerTracks = new ArrayList();
    public ArrayList loopMixTracks = new ArrayList();
    public ArrayList pureMixTracks = new ArrayList();

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_creation);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        recyclerView = findViewById(R.id.recycler_view);
        emptyText = findViewById(R.id.empty_text);
        foundFiles = new ArrayList<>();

        djMixerTracks = findMusicFiles(getMusicFolder("dj_mixer"));
        showTracks(djMixerTracks, "dj_mixer");

        // Without a fresh list here, beatMixerTracks would also hold the dj_mixer files and be the
        // same object as djMixerTracks.
        foundFiles = new ArrayList<>();
        beatMixerTracks = findMusicFiles(getMusicFolder("beat_mixer"));

        foundFiles = new ArrayList<>();
        loopMixTracks = findMusicFiles(getMusicFolder("dj_loopmix"));

        foundFiles = new ArrayList<>();
        // The dj_instrument folder is created and scanned, but its result is not stored.
        findMusicFiles(getMusicFolder("dj_instrument"));

        foundFiles = new ArrayList<>();
        pureMixTracks = findMusicFiles(getMusicFolder("dj_puremix"));

        LinearLayout layout1 = findViewById(R.id.iv_dj_set);
        LinearLayout image2 = findViewById(R.id.iv_beat_mixer_set);
        LinearLayout image3 = findViewById(R.id.iv_dj_loopmix_set);
        LinearLayout image4 = findViewById(R.id.iv_dj_puremix_set);


        // Every tab listener gets all four layouts.
        layout1.setOnClickListener(new DjMixerTabClickListener(this, layout1, image2, image3, image4));
        image2.setOnClickListener(new BeatMixTabClickListener(this, layout1, image2, image3, image4));
        image3.setOnClickListener(new LoopMixTabClickListener(this, layout1, image2, image3, image4));
        image4.setOnClickListener(new PureMixTabClickListener(this, layout1, image2, image3, image4));

    }

    /**
     * Builds the path external files dir, then the user_folder string, then str. mkdir creates
     * only that last level, and the path is returned whether or not mkdir succeeded.
     */
    public final String getMusicFolder(String str) {
        File file = new File(ImageHelper.appendAndBuild(new StringBuilder()
                .append(getExternalFilesDir(getString(R.string.user_folder)).getAbsolutePath()), File.separator, str));
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getPath();
    }

    /**
     * Recursive scan: calls for subfolders add to foundFiles and their return value is dropped.
     * Example: a folder holding a.mp3 and sub/b.mp3 yields both absolute paths. A missing path, a
     * plain file or an empty folder gives a new empty list instead.
     */
    public final ArrayList findMusicFiles(String str) {
        File file = new File(str);
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles == null || listFiles.length <= 0) {
                return new ArrayList<>();
            }
            for (File file2 : listFiles) {
                if (file2.isDirectory()) {
                    findMusicFiles(file2.getAbsolutePath());
                } else {
                    for (String str2 : audioExtensions) {
                        if (file2.getAbsolutePath().endsWith(str2)) {
                            foundFiles.add(file2.getAbsolutePath());
                        }
                    }
                }
            }
            return foundFiles;
        }
        return new ArrayList<>();
    }

    /**
     * With at least one path, builds a fresh LocalSongAdapter over the list itself and shows the
     * RecyclerView. An empty list hides it and shows emptyText instead. The type string and 28 are
     * used only for RecordingsTab.
     */
    public final void showTracks(ArrayList arrayList, String type) {
        if (arrayList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new LocalSongAdapter();
            adapter.selectedPosition = -1;
            adapter.activity = this;
            adapter.paths = arrayList;
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            adapter.recordingsTab = new RecordingsTab(this, arrayList, type, 28);
        } else {

            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    @Override
    public final void onPause() {
        super.onPause();
        // The preview player is stopped while it is playing and released either way. onResume
        // replaces it on every resume.
        if (previewPlayer != null && previewPlayer.isPlaying()) {
            previewPlayer.stop();
        }
        if (previewPlayer != null) {
            previewPlayer.release();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }


    @Override
    public final void onResume() {
        super.onResume();
        // A new player on every resume pairs with the release in onPause.
        previewPlayer = new MediaPlayer();
    }
}
