/*
 * Lists eleven guitar tunings and stores the tapped one's position in the default shared
 * preferences under TuningPosition. Names and note strings are two parallel collections, handed to
 * the adapter together with this activity as listener. Entry i of one must therefore describe the
 * same tuning as entry i of the other. The list is filled in onCreate before the adapter is built
 * from it, and each selection refreshes the rows.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.SongListAdapter;

import androidx.appcompat.app.AppCompatActivity;

import app.callback.PositionSelectListener;

import renritra.learnguitar.djmixer.guitartuner.R;

import java.util.ArrayList;

public class TuningActivity extends AppCompatActivity implements PositionSelectListener {

    /**
     * Order must match the add calls in onCreate, one name per note line.
     */
    public final String[] tuningNames = new String[]{
            "Standard",
            "Drop D",
            "All Fourths",
            "Half Step Down",
            "Whole Step Down",
            "Double Drop D",
            "DADGAD",
            "Open D",
            "Open E",
            "Open G",
            "Open A"
    };

    /**
     * A raw list filled in onCreate with HTML-formatted strings. Each holds six note names whose
     * pitch rises left to right, with octave numbers in sub tags and two non-breaking spaces
     * between notes.
     */
    public final ArrayList tuningChords = new ArrayList();

    public RecyclerView tuningList;
    public SongListAdapter tuningAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuning);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        tuningList = findViewById(R.id.tuning_list);
        // Eleven adds in the same order as tuningNames: the first line pairs with Standard, the
        // second with Drop D, and so on to Open A.
        tuningChords.add("E<sub>2</sub>&nbsp;&nbsp;A<sub>2</sub>&nbsp;&nbsp;D<sub>3</sub>&nbsp;&nbsp;G<sub>3</sub>&nbsp;&nbsp;B<sub>3</sub>&nbsp;&nbsp;E<sub>4</sub>");
        tuningChords.add("D<sub>2</sub>&nbsp;&nbsp;A<sub>2</sub>&nbsp;&nbsp;D<sub>3</sub>&nbsp;&nbsp;G<sub>3</sub>&nbsp;&nbsp;B<sub>3</sub>&nbsp;&nbsp;E<sub>4</sub>");
        tuningChords.add("E<sub>2</sub>&nbsp;&nbsp;A<sub>2</sub>&nbsp;&nbsp;D<sub>3</sub>&nbsp;&nbsp;G<sub>3</sub>&nbsp;&nbsp;C<sub>4</sub>&nbsp;&nbsp;F<sub>4</sub>");
        tuningChords.add("D#<sub>2</sub>&nbsp;&nbsp;G#<sub>2</sub>&nbsp;&nbsp;C#<sub>3</sub>&nbsp;&nbsp;F#<sub>3</sub>&nbsp;&nbsp;A#<sub>3</sub>&nbsp;&nbsp;D#<sub>4</sub>");
        tuningChords.add("D<sub>2</sub>&nbsp;&nbsp;G<sub>2</sub>&nbsp;&nbsp;C<sub>3</sub>&nbsp;&nbsp;F<sub>3</sub>&nbsp;&nbsp;A<sub>3</sub>&nbsp;&nbsp;D<sub>4</sub>");
        tuningChords.add("D<sub>2</sub>&nbsp;&nbsp;A<sub>2</sub>&nbsp;&nbsp;D<sub>3</sub>&nbsp;&nbsp;G<sub>3</sub>&nbsp;&nbsp;B<sub>3</sub>&nbsp;&nbsp;D<sub>4</sub>");
        tuningChords.add("D<sub>2</sub>&nbsp;&nbsp;A<sub>2</sub>&nbsp;&nbsp;D<sub>3</sub>&nbsp;&nbsp;G<sub>3</sub>&nbsp;&nbsp;A<sub>3</sub>&nbsp;&nbsp;D<sub>4</sub>");
        tuningChords.add("D<sub>2</sub>&nbsp;&nbsp;A<sub>2</sub>&nbsp;&nbsp;D<sub>3</sub>&nbsp;&nbsp;F#<sub>3</sub>&nbsp;&nbsp;A<sub>3</sub>&nbsp;&nbsp;D<sub>4</sub>");
        tuningChords.add("E<sub>2</sub>&nbsp;&nbsp;B<sub>2</sub>&nbsp;&nbsp;E<sub>3</sub>&nbsp;&nbsp;G#<sub>3</sub>&nbsp;&nbsp;B<sub>3</sub>&nbsp;&nbsp;E<sub>4</sub>");
        tuningChords.add("D<sub>2</sub>&nbsp;&nbsp;G<sub>2</sub>&nbsp;&nbsp;D<sub>3</sub>&nbsp;&nbsp;G<sub>3</sub>&nbsp;&nbsp;B<sub>3</sub>&nbsp;&nbsp;D<sub>4</sub>");
        tuningChords.add("E<sub>2</sub>&nbsp;&nbsp;A<sub>2</sub>&nbsp;&nbsp;E<sub>3</sub>&nbsp;&nbsp;A<sub>3</sub>&nbsp;&nbsp;C#<sub>4</sub>&nbsp;&nbsp;E<sub>4</sub>");

        // The adapter receives the list already filled, with the names array and this activity as
        // its selection listener.
        tuningList.setLayoutManager(new LinearLayoutManager(this));
        tuningAdapter = new SongListAdapter(this, tuningChords, tuningNames, this);
        tuningList.setAdapter(tuningAdapter);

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
        // commit() saves synchronously, so the position is stored before notifyDataSetChanged
        // rebinds the rows.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putInt("TuningPosition", position);
        editor.commit();
        tuningAdapter.notifyDataSetChanged();
    }
}
