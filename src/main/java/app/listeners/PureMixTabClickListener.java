/*
 * Shows the pure-mix list in CreationActivity by calling showTracks with pureMixTracks and the
 * "dj_puremix" key. It then highlights pureMixTab and gives the other three tab layouts the plain
 * background.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.CreationActivity;

public final class PureMixTabClickListener implements View.OnClickListener {
    public final CreationActivity creationActivity;
    public final LinearLayout djMixerTab;
    public final LinearLayout beatMixTab;
    public final LinearLayout loopMixTab;
    public final LinearLayout pureMixTab;

    public PureMixTabClickListener(CreationActivity activity,
            LinearLayout djMixerTab, LinearLayout beatMixTab,
            LinearLayout loopMixTab, LinearLayout pureMixTab) {
        this.creationActivity = activity;
        this.djMixerTab = djMixerTab;
        this.beatMixTab = beatMixTab;
        this.loopMixTab = loopMixTab;
        this.pureMixTab = pureMixTab;
    }

    @Override
    public void onClick(View v) {
        creationActivity.showTracks(creationActivity.pureMixTracks, "dj_puremix");
        // The three unselected tabs get 2131231004 and pureMixTab gets 2131230852, which is the
        // same pair and pattern used by the other tab listeners.
        djMixerTab.setBackgroundResource(2131231004);
        beatMixTab.setBackgroundResource(2131231004);
        loopMixTab.setBackgroundResource(2131231004);
        pureMixTab.setBackgroundResource(2131230852);
    }
}
