/*
 * Lets the user pick one of eight guitar themes from a two-column grid and saves the chosen
 * position to the default shared preferences. The adapter is given the drawable array, this
 * activity as its selection listener and this activity as its host. onSelect receives the picked
 * position, stores it and refreshes the grid.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ThemeAdapter;

import androidx.appcompat.app.AppCompatActivity;

import app.callback.PositionSelectListener;

import renritra.learnguitar.djmixer.guitartuner.R;

public class ThemeActivity extends AppCompatActivity implements PositionSelectListener {

    /**
     * Eight drawables, shown in this order in the grid.
     */
    public final int[] themeIcons = {
            R.drawable.theme_1,
            R.drawable.theme_2,
            R.drawable.theme_3,
            R.drawable.theme_4,
            R.drawable.theme_5,
            R.drawable.theme_6,
            R.drawable.theme_7,
            R.drawable.theme_8
    };
    public RecyclerView themeList;
    public ThemeAdapter themeAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guitar_theme);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        themeList = findViewById(R.id.themelist);
        ThemeAdapter adapter = new ThemeAdapter();
        adapter.colors = themeIcons;
        adapter.listener = this;
        adapter.activity = this;
        themeAdapter = adapter;
        themeList.setAdapter(adapter);
        themeList.setLayoutManager(new GridLayoutManager(this, 2));
    }
    /**
     * The toolbar up arrow is routed to back handling.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onSelect(int position) {
        // commit() writes synchronously, so the new value is stored under ThemePosition before
        // notifyDataSetChanged rebinds the cells and the centred toast appears.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putInt("ThemePosition", position);
        editor.commit();
        themeAdapter.notifyDataSetChanged();
        Toast toast = Toast.makeText(getApplicationContext(), "Guitar Theme Set.", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
