/*
 * Builds a CreationActivity over recordings written into per-recorder folders under the app's
 * external files, then drives its tabs and each row's play, share and delete controls. setUp
 * writes four files before the activity is built, one of them not an mp3 and one a folder deeper,
 * and registers a duration for the first mix, so the list can read them when the screen is
 * created. The row and shown helpers read the RecyclerView's children, so they see only rows that
 * have been laid out.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import renritra.learnguitar.djmixer.guitartuner.HostTest;
import renritra.learnguitar.djmixer.guitartuner.R;

/** The recordings list: one tab per recorder's folder, and each row's play, share and delete. */
public class CreationActivityTest extends HostTest {
    /**
     * The dj_mixer recording; it is the only file in that folder that the first tab is expected to
     * list, so it is row 0 in every test.
     */
    private File djMix;
    private CreationActivity activity;

    /** Writes a recording where the recorders write: the folder named by R.string.Recording. */
    private File record(String folder, String name) throws IOException {
        // The path is the external files folder named by R.string.Recording, then folder, then
        // name; name may hold a subfolder, as "session/pure.mp3" does, so mkdirs creates every
        // missing level.
        File file = new File(app.getExternalFilesDir(app.getString(R.string.Recording)), folder + "/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file's bytes are its own name, which gives it a non-zero length for the share
            // test to compare against the provider's SIZE column.
            out.write(name.getBytes());
        }
        return file;
    }

    @Before
    public void setUp() throws IOException {
        djMix = record("dj_mixer", "mix.mp3");
        // notes.txt sits beside mix.mp3 but is not an mp3; the first tab is expected to show
        // mix.mp3 alone, so this file checks that filter.
        record("dj_mixer", "notes.txt");
        record("beat_mixer", "beat.mp3");
        // A file one folder below the recorder's folder; the pure-mix tab is expected to list it
        // by its file name alone.
        record("dj_puremix", "session/pure.mp3");
        // The duration has to be registered before the activity is built, so it is present when
        // the list loads; 61000 ms is 61 s, which the row shows as 1:01.
        ShadowMediaMetadataRetriever.addMetadata(
                djMix.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "61000");
        activity = Robolectric.buildActivity(CreationActivity.class).setup().get();
        idle(100);
    }

    private View row(int position) {
        // Gives the laid-out child at that position, or null when the list holds fewer children.
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(position);
    }

    private List<String> shown(int tab) {
        // Switches tabs by clicking the tab's control, then reads the names from the rows the list
        // holds afterwards.
        activity.findViewById(tab).performClick();
        idle(100);
        List<String> names = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // When the list is not visible, as when a tab has nothing to show, no names are read, so
        // rows left over from another tab cannot count.
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.song_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void eachTabListsItsFolderMp3s() {
        assertEquals("mix.mp3", ((TextView) row(0).findViewById(R.id.song_name)).getText().toString());
        assertEquals("1:01", ((TextView) row(0).findViewById(R.id.sample_duration)).getText().toString());
        assertEquals(List.of("beat.mp3"), shown(R.id.iv_beat_mixer_set));
        assertEquals(List.of("pure.mp3"), shown(R.id.iv_dj_puremix_set));
        // The loop-mix folder was never written, so its tab lists nothing and the empty text is
        // shown instead.
        assertEquals(List.of(), shown(R.id.iv_dj_loopmix_set));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_text).getVisibility());
        // Going back to the first tab checks that switching reloads that tab's own folder.
        assertEquals(List.of("mix.mp3"), shown(R.id.iv_dj_set));
    }

    private int playIcon() {
        // Gives the drawable resource that row 0's play button shows at that moment.
        return shadowOf(((ImageView) row(0).findViewById(R.id.play_button)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playStartsALoopingPreviewAndASecondTapStopsIt() {
        row(0).findViewById(R.id.play_button).performClick();
        idle(100);
        MediaPlayer player = activity.previewPlayer;
        assertEquals(DataSource.toDataSource(djMix.getPath()), sourceOf(player));
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        // While the preview plays, the button shows ic_play; once it stops, it shows
        // ic_play_arrow.
        assertEquals(R.drawable.ic_play, playIcon());

        row(0).findViewById(R.id.play_button).performClick();
        idle(100);
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.ic_play_arrow, playIcon());
    }

    @Test
    public void aStoppedPreviewIsReleasedWhenTheNextStarts() {
        row(0).findViewById(R.id.play_button).performClick();
        idle(100);
        MediaPlayer first = activity.previewPlayer;
        row(0).findViewById(R.id.play_button).performClick();
        idle(100);
        row(0).findViewById(R.id.play_button).performClick();
        idle(100);
        // The first player, stopped by the second tap, must be in END, the released state, once
        // the third tap starts a new preview.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(activity.previewPlayer.isPlaying());
    }

    @Test
    public void shareSendsTheFileThroughAChooser() {
        row(0).findViewById(R.id.share_btn).performClick();
        // The share goes out as a chooser, which carries the actual send intent under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("audio/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The app's FileProvider resolves the URI back to the file: its name and size.
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(djMix.getName(), cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(djMix.length(), cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void deleteRemovesTheFileAndItsRow() {
        row(0).findViewById(R.id.delete_btn).performClick();
        idle(100);
        assertFalse(djMix.exists());
        // Deleting the only mp3 in the dj_mixer folder leaves the tab empty, so the list is hidden
        // and the empty text shown.
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_view).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_text).getVisibility());
    }
}
