package app.listeners;

import android.content.Intent;
import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.LoopMakerActivity;
import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.MainActivity;

public final class LoopMakerModeClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public LoopMakerModeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.storedState = 3;
        // Value 3 stays in storedState even when an ad is loaded. In that case this click never
        // opens LoopMakerActivity and shows the ad only if the check passes.
        if (activity.interstitialAd != null) {
            if (a0.C_2.r.o.f.a(a0.m_2.STARTED)) {
                activity.interstitialAd.show(activity);
            }
            return;
        }
        Intent intent = new Intent(activity, LoopMakerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
