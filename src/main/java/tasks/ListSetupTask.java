package tasks;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import app.loopmusic.SampleListFragment;

import model.SongInfo;

/**
 * Fills the song list fragment with the device's music from MediaStore, then has it show the
 * list. Without the permission to read audio, or with no songs, the list stays empty.
 */
public final class ListSetupTask implements Runnable {
    public final SampleListFragment fragment;

    /** kind tells which task this is (29: the song list); nothing reads it. */
    public ListSetupTask(int kind, SampleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Context context = fragment.requireContext();
        String permission = Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            String[] columns = {MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.TITLE,
                    MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM,
                    MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA};
            Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    columns, MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    fragment.items.add(new SongInfo(cursor.getLong(0), cursor.getString(1),
                            cursor.getString(2), cursor.getString(3), cursor.getLong(4), cursor.getString(5)));
                }
                cursor.close();
            }
        }
        fragment.setUpList();
    }
}
