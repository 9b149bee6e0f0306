/*
 * Serves two lists from one adapter, chosen by viewType: 0 is a song picker built from SongInfo
 * items, and 1 is a list of tunings. The fields are typed loosely and mean different things in
 * each mode, so every use casts them by mode. In song mode, owner is the activity used for
 * inflation and host is the FragmentHost. In tuning mode, host is the TuningActivity and owner
 * receives row taps. Row taps go to SongPickClickListener or TuningClickListener, which read these
 * fields back from the adapter.
 */
package app.adapters;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.webview.DurationFormat;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.TuningActivity;
import renritra.learnguitar.djmixer.guitartuner.R;

import callbacks.FragmentHost;

import app.callback.PositionSelectListener;

import model.SongInfo;

import config.AppConstants;

import java.io.Serializable;
import java.util.ArrayList;


public final class SongListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed by the constructor: 0 for songs, 1 for tunings. Every switch below branches on this
     * field, not on RecyclerView's view type argument.
     */
    public final int viewType;
    public final Object owner;
    public final ArrayList items;
    /**
     * Holds the String "songs" in song mode, or a String[] of tuning names in tuning mode.
     */
    public final Serializable labels;
    public final Object host;

    /**
     * Song mode. owner holds the FragmentActivity used for inflation, host holds the FragmentHost
     * read by SongPickClickListener, and labels is "songs".
     */
    public SongListAdapter(FragmentActivity owner, ArrayList items, FragmentHost host) {
        this.viewType = 0;

        this.owner = owner;
        this.items = items;
        labels = "songs";
        this.host = host;
    }

    /**
     * Tuning mode. Items are HTML description strings, labels are the names at the same indices,
     * and owner receives the tapped index.
     */
    public SongListAdapter(TuningActivity host, ArrayList items, String[] labels, PositionSelectListener owner) {
        this.viewType = 1;
        this.host = host;
        this.labels = labels;
        this.items = items;
        this.owner = owner;
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Any viewType other than 0 falls to the tuning layout.
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from((Activity) owner).inflate(R.layout.song_item, parent, false);
                SongItemViewHolder holder = new SongItemViewHolder(view);
                // Some views are looked up here without being stored in the holder, so binding
                // cannot reach them.
                ImageView appIcon = view.findViewById(R.id.app_icon);
                holder.titleText = view.findViewById(R.id.song_title);
                holder.subtitleText = view.findViewById(R.id.song_artist);
                LinearLayout addEntry = view.findViewById(R.id.dropdownMenu);
                ImageView dropdown = view.findViewById(R.id.dropdown_item);
                holder.durationText = view.findViewById(R.id.duration_text);
                holder.artImage = view.findViewById(R.id.list_song_art);
                return holder;
            default:
                View rowView = LayoutInflater.from((TuningActivity) host).inflate(R.layout.act_tuning_header, parent, false);
                TuningViewHolder viewHolder = new TuningViewHolder(rowView);
                viewHolder.numberText = rowView.findViewById(R.id.tv_number);
                viewHolder.nameText = rowView.findViewById(R.id.tv_name);
                viewHolder.descText = rowView.findViewById(R.id.tv_desc);
                viewHolder.icon = rowView.findViewById(R.id.ib_icon);
                viewHolder.row = rowView.findViewById(R.id.llRow);
                return viewHolder;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                SongItemViewHolder H = (SongItemViewHolder) holder;
                H.titleText.setText(String.valueOf(((SongInfo) items.get(position)).title));
                // Song mode always gets labels "songs" from its constructor, and labels is final,
                // so this check is false and the album is shown.
                boolean isArtist = ((String) labels).equals("artist");
                H.subtitleText.setText(isArtist ? ((SongInfo) items.get(position)).artist : ((SongInfo) items.get(position)).album);
                // Duration is passed to DurationFormat as stored in SongInfo.
                String duration = DurationFormat.format(((SongInfo) items.get(position)).duration);
                H.durationText.setText(duration);
                // A listener on the art image takes its taps, so tapping the art does not pick the
                // song.
                H.artImage.setOnClickListener(new NoOpClickListener());
                H.itemView.setOnClickListener(new SongPickClickListener(this, position, H));
                return;
            default:
                TuningViewHolder localHolder = (TuningViewHolder) holder;
                TuningActivity tuningActivity = (TuningActivity) host;
                int defaultIndex = AppConstants.DEFAULT_INDEX;
                // The tuning whose index matches the saved "TuningPosition" preference is checked.
                // With nothing saved, AppConstants.DEFAULT_INDEX is used instead.
                if (PreferenceManager.getDefaultSharedPreferences(tuningActivity).getInt("TuningPosition", defaultIndex) == position) {
                    localHolder.icon.setImageResource(R.drawable.ic_check);
                } else {
                    localHolder.icon.setImageResource(R.drawable.ic_uncheck);
                }
                // labels must have at least items.size() entries, or this throws
                // ArrayIndexOutOfBoundsException.
                localHolder.nameText.setText("" + ((String[]) labels)[position]);
                // The row number is 1-based, so position 0 shows "1".
                localHolder.numberText.setText("" + (position + 1));
                // Flag 0 is Html.FROM_HTML_MODE_LEGACY. This two-argument overload needs API level
                // 24 or later.
                localHolder.descText.setText(Html.fromHtml((String) items.get(position), 0));
                localHolder.row.setOnClickListener(new TuningClickListener(this, position));
        }
    }
}
