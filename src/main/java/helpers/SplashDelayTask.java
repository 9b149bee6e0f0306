package helpers;

import renritra.learnguitar.djmixer.guitartuner.DJStartActivity.SplashActivity;

/**
 * The splash's timed step. Kind 1 goes to the start screen. Kind 0 is the fallback after the ad
 * request: it goes on only if the ad callback has not already done so, so the start screen opens
 * once.
 */
public class SplashDelayTask implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public SplashDelayTask(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 || !activity.isFinishing()) {
            activity.goToStart();
        }
    }
}
