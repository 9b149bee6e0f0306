/*
 * Reads the launching intent's "TAG" extra from the recordings tab's activity when a recording row
 * is tapped, and compares it with a fixed activity name. The position argument is accepted but not
 * kept.
 */
package app.adapters;

import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.CreationActivity;

import java.util.Objects;

public final class TagCheckClickListener implements View.OnClickListener {
    public final LocalSongAdapter adapter;

    public TagCheckClickListener(LocalSongAdapter adapter, int position) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        String value = ((CreationActivity) adapter.recordingsTab.activity).getIntent().getStringExtra("TAG");
        // The comparison result is not used.
        Objects.equals(value, "MusicMixerActivity");
    }
}
