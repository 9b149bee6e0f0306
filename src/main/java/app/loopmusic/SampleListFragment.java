package app.loopmusic;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import renritra.learnguitar.djmixer.guitartuner.R;

import Y.p_2;

import callbacks.FragmentHost;

import app.adapters.SongListAdapter;

import tasks.ListSetupTask;

public class SampleListFragment extends p_2 {
    public RecyclerView recyclerView;
    public TextView secondaryTextView;
    public SongListAdapter adapter;
    public ArrayList items = new ArrayList<>();

    @Override
    public final View u(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.core_list, parent, false);
        recyclerView = view.findViewById(R.id.recycler_list);
        secondaryTextView = view.findViewById(R.id.empty_tips);
        Activity activity = h();
        Objects.requireNonNull(activity);
        activity.runOnUiThread(new ListSetupTask(29, this));
        return view;
    }

    /**
     * The empty tip shows only when the list is empty. No adapter is made for an empty or null
     * list, so adapter may stay null.
     */
    @Override
    public final void D() {
        // set up the RecyclerView
        if (items != null) {
            secondaryTextView.setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);
            if (items.size() > 0) {
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(h()));
                adapter = new SongListAdapter(h(), items, new FragmentHost(this));
                recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public final void z() {
        if (adapter != null) {
            adapter.release();
        }
        M_3 = true;
    }


}
