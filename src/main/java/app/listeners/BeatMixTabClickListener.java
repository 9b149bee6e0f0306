/*
 * Switches CreationActivity to its beat-mix list by passing beatMixerTracks and the "beat_mixer"
 * key to showTracks. It then restyles all four tab layouts so that beatMixTab alone carries the
 * chosen-tab background.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.CreationActivity;

public final class BeatMixTabClickListener implements View.OnClickListener {
    public final CreationActivity creationActivity;
    public final LinearLayout djMixerTab;
    public final LinearLayout beatMixTab;
    public final LinearLayout loopMixTab;
    public final LinearLayout pureMixTab;

    public BeatMixTabClickListener(CreationActivity activity,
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
        creationActivity.showTracks(creationActivity.beatMixerTracks, "beat_mixer");
        // Two resource ids do the styling: 2131230852 marks the chosen tab and 2131231004 marks
        // the other three. The sibling tab listeners use the same pair, each one selecting its own
        // tab.
        djMixerTab.setBackgroundResource(2131231004);
        beatMixTab.setBackgroundResource(2131230852);
        loopMixTab.setBackgroundResource(2131231004);
        pureMixTab.setBackgroundResource(2131231004);
    }
}
