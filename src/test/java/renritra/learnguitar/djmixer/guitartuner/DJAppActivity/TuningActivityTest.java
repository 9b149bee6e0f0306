/*
 * Opens the tuning screen and reads its RecyclerView rows to check the row count, each row's
 * number, name and notes, and which row shows the check icon. Tapping a row must store its adapter
 * position under "TuningPosition" in the default shared preferences and rebind the icons so the
 * check moves to that row.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import renritra.learnguitar.djmixer.guitartuner.HostTest;
import renritra.learnguitar.djmixer.guitartuner.R;

/** The tuning list shows the 11 tunings; a tap saves the tuning and moves the check to it. */
public class TuningActivityTest extends HostTest {

    /**
     * getChildAt counts only laid-out children, so the row index equals the adapter position only
     * while the list is unscrolled at the top.
     */
    private static int icon(RecyclerView list, int row) {
        ImageView icon = list.getChildAt(row).findViewById(R.id.ib_icon);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tappedTuningIsSavedAndChecked() {
        TuningActivity activity = Robolectric.buildActivity(TuningActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.tuning_list);
        assertEquals(11, list.getAdapter().getItemCount());
        // Child 1 is the second tuning; its number text is one-based, so it reads "2".
        View row = list.getChildAt(1);
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("Drop D", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // The notes run from low to high and are joined by two non-breaking spaces each.
        assertEquals("D2\u00a0\u00a0A2\u00a0\u00a0D3\u00a0\u00a0G3\u00a0\u00a0B3\u00a0\u00a0E4",
                ((TextView) row.findViewById(R.id.tv_desc)).getText().toString());
        // Before any tap the check sits on row 0, which matches the getInt default of 0 when
        // nothing is saved.
        assertEquals(R.drawable.ic_check, icon(list, 0));

        row.performClick();
        // The idle lets the adapter rebind the rows after the tap.
        idle(100);
        // The default passed to getInt is 0, so reading 1 proves the tap wrote the value.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("TuningPosition", 0));
        assertEquals(R.drawable.ic_check, icon(list, 1));
        assertEquals(R.drawable.ic_uncheck, icon(list, 0));

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openAListsItsStringsFromLowToHigh() {
        TuningActivity activity = Robolectric.buildActivity(TuningActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.tuning_list);
        // Row 10 is off screen at first. After scrolling and idling it is bound, and it is found
        // by adapter position because getChildAt would not reach it.
        list.scrollToPosition(10);
        idle(100);
        View row = list.findViewHolderForAdapterPosition(10).itemView;
        assertEquals("Open A", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("E2\u00a0\u00a0A2\u00a0\u00a0E3\u00a0\u00a0A3\u00a0\u00a0C#4\u00a0\u00a0E4",
                ((TextView) row.findViewById(R.id.tv_desc)).getText().toString());
    }
}
