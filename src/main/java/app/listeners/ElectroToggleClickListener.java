/*
 * Flips the electro drum screen's mode field between 1 and 0 on each click and sets modeIcon to
 * the picture for the new mode.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.ElectroDrumActivity;

public final class ElectroToggleClickListener implements View.OnClickListener {
    public final ElectroDrumActivity activity;

    public ElectroToggleClickListener(ElectroDrumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ImageView modeIcon;
        int iconRes;
        // Only a mode of exactly 1 goes to 0; any other value, such as 0 or 2, becomes 1.
        if (activity.mode == 1) {
            activity.mode = 0;
            modeIcon = activity.modeIcon;
            iconRes = 2131231077;
        } else {
            activity.mode = 1;
            modeIcon = activity.modeIcon;
            iconRes = 2131231081;
        }
        modeIcon.setImageResource(iconRes);
    }
}
