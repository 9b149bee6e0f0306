/*
 * Shows the song list in a RecyclerView, or a hint view when there are no items. onCreateView
 * inflates the layout and posts a ListSetupTask to the UI thread, and setUpList builds the adapter
 * from items. onResume refreshes the adapter once it exists.
 */
package app.loopmusic;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import renritra.learnguitar.djmixer.guitartuner.R;

import androidx.fragment.app.Fragment;

import callbacks.FragmentHost;

import app.adapters.SongListAdapter;

import tasks.ListSetupTask;

public class SampleListFragment extends Fragment {
    public RecyclerView recyclerView;
    public TextView emptyTipsView;
    public SongListAdapter adapter;
    /**
     * A raw list that starts empty; setUpList reads its size, and the adapter is built from it.
     */
    public ArrayList items = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        View view = inflater.inflate(R.layout.core_list, parent, false);
        recyclerView = view.findViewById(R.id.recycler_list);
        emptyTipsView = view.findViewById(R.id.empty_tips);
        Activity activity = getActivity();
        // getActivity can be null when the fragment is detached; here that fails at once with a
        // NullPointerException instead of at runOnUiThread.
        Objects.requireNonNull(activity);
        // onCreateView runs on the UI thread, so runOnUiThread executes this task right away,
        // before the view is returned.
        activity.runOnUiThread(new ListSetupTask(29, this));
        return view;
    }

    public final void setUpList() {
        // set up the RecyclerView
        if (items != null) {
            // An empty list shows the hint and leaves no adapter set, so onResume then has nothing
            // to refresh.
            emptyTipsView.setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);
            if (items.size() > 0) {
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                adapter = new SongListAdapter(getActivity(), items, new FragmentHost(this));
                recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public final void onResume() {
        // Before setUpList has built an adapter, for example when the list was empty, resuming
        // does nothing here.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        super.onResume();
    }


}
