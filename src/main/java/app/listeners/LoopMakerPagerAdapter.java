package app.listeners;

import Y.I_2;
import Y.M_2;
import Y.p_2;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.LoopMakerActivity;

public final class LoopMakerPagerAdapter extends M_2 {
    public final LoopMakerActivity activity;

    public LoopMakerPagerAdapter(LoopMakerActivity activity, I_2 ah) {
        super(ah);
        this.activity = activity;
    }

    @Override
    public final p_2 f(int page) {
        // Page 0 is the audio engine. Every other index, including out-of-range ones, returns the
        // sequencer, matching the two-page count below.
        return (page == 0) ? activity.audioEngine : activity.sequencer;
    }

    @Override
    public final int c() {
        return 2;
    }

    @Override
    public final CharSequence d(int position) {
        return (position != 0) ? "Second Tab" : "First Tab";
    }
}
