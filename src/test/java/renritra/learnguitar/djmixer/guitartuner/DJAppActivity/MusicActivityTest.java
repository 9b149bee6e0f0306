/*
 * Tests the song picker against a fake media library. MediaStoreProvider is registered under the
 * media authority and answers every query with one song. This lets the test check the picker's
 * list, the texts in its row and the result intent exactly. A second activity, built after
 * READ_MEDIA_AUDIO is denied, must show the empty state and cancel on back.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

import renritra.learnguitar.djmixer.guitartuner.HostTest;
import renritra.learnguitar.djmixer.guitartuner.R;

/** The song picker lists the device's songs and returns the tapped one; back returns nothing. */
public class MusicActivityTest extends HostTest {

    /** The device's audio library, with one song in it. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Values are keyed by column name; get returns null for a column that is not listed, so
         * such a column comes back empty.
         */
        private static final Map<String, Object> SONG = Map.of("album_id", 7L, "title", "Song A",
                "artist", "Artist A", "album", "Album A", "duration", 61000L, "_data", "/music/a.mp3");

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // The cursor takes whichever columns were asked for and fills one row in that order;
            // for example, a projection of title and duration yields "Song A" and 61000.
            MatrixCursor cursor = new MatrixCursor(columns);
            MatrixCursor.RowBuilder row = cursor.newRow();
            for (String column : columns) {
                row.add(SONG.get(column));
            }
            return cursor;
        }

        /**
         * onCreate returns true so the provider counts as started; the other overrides return
         * empty values.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void tappedSongIsReturnedAndBackReturnsNothing() {
        // Registers the provider under the authority "media", so the picker's queries reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        idle(100);
        assertEquals("Songs", activity.tabLayout.getTabAt(0).getText().toString());
        View row = ((RecyclerView) activity.findViewById(R.id.recycler_list)).getChildAt(0);
        assertEquals("Song A", text(row, R.id.song_title));
        // The song_artist view is expected to show the album name.
        assertEquals("Album A", text(row, R.id.song_artist));
        // 61000 ms is 61 seconds, which is one minute and one second, shown as "1:01".
        assertEquals("1:01", text(row, R.id.duration_text));

        row.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("/music/a.mp3", shadowOf(activity).getResultIntent().getStringExtra("selected_music_path"));
        assertEquals("Song A", shadowOf(activity).getResultIntent().getStringExtra("selected_music_name"));
        // The album art uri must end with the row's album_id of 7.
        assertEquals("content://media/external/audio/albumart/7",
                shadowOf(activity).getResultIntent().getStringExtra("selected_music_album"));

        // Without the permission to read audio the list shows its empty text.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        // This instance is built after the denial, so it starts without permission to read audio.
        MusicActivity other = Robolectric.buildActivity(MusicActivity.class).setup().get();
        idle(100);
        assertEquals(View.VISIBLE, other.findViewById(R.id.empty_tips).getVisibility());
        other.onBackPressed();
        assertTrue(other.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).getResultCode());
    }
}
