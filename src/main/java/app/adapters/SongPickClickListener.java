/*
 * Returns the tapped song to the activity that started the picker. It builds a result intent with
 * the song's path, title and album art URI, sets RESULT_OK, and finishes the hosting activity.
 * Song data is read from the SampleListFragment held by the adapter's FragmentHost, not from the
 * adapter's own items. The position must therefore index that fragment's list.
 */
package app.adapters;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import callbacks.FragmentHost;

import app.loopmusic.SampleListFragment;

import model.SongInfo;

import java.util.ArrayList;
import java.util.Objects;

public final class SongPickClickListener implements View.OnClickListener {
    public final SongListAdapter adapter;
    public final int position;
    public final SongItemViewHolder holder;

    public SongPickClickListener(SongListAdapter adapter, int position, SongItemViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        FragmentHost fragmentHost = (FragmentHost) adapter.host;
        View view = holder.itemView;
        // host is cast to FragmentHost, so this listener only works on song-mode adapters.
        ArrayList items = ((SampleListFragment) fragmentHost.fragment).items;
        Uri sArt = Uri.parse("content://media/external/audio/albumart");
        // The art URI is the media store album art base plus the song's album id, so id 42 gives
        // ".../albumart/42".
        Uri albumArt = ContentUris.withAppendedId(sArt, ((SongInfo) items.get(position)).id);
        Intent returnIntent = new Intent();
        // FLAG_ACTIVITY_NO_USER_ACTION stops the launch from counting as user action for
        // onUserLeaveHint.
        returnIntent.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        // The receiving activity reads these three extra keys, so renaming any of them breaks the
        // exchange.
        returnIntent.putExtra("selected_music_path", ((SongInfo) ((SampleListFragment) fragmentHost.fragment).items.get(position)).path);
        returnIntent.putExtra("selected_music_name", ((SongInfo) ((SampleListFragment) fragmentHost.fragment).items.get(position)).title);
        returnIntent.putExtra("selected_music_album", albumArt.toString());
        Activity activity = ((SampleListFragment) fragmentHost.fragment).getActivity();
        // A fragment that is no longer attached has no activity. This throws NullPointerException
        // rather than failing later in setResult.
        Objects.requireNonNull(activity);
        activity.setResult(Activity.RESULT_OK, returnIntent);
        ((SampleListFragment) fragmentHost.fragment).getActivity().finish();
    }
}
