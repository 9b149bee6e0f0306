/*
 * Shows an app-open ad whenever the app as a whole comes back to the foreground. The constructor
 * registers the manager for per-activity callbacks, which keep currentActivity set to the last
 * started or resumed screen. It also registers for process lifecycle events, whose ON_START runs
 * onStart. onStart shows adHolder only while it is under four hours old and AdState.state is 1;
 * otherwise it drops the holder and calls loadAd. The static isShowingAd stops onStart from acting
 * while an ad is on screen.
 */
package renritra.learnguitar.djmixer.guitartuner.DJStartActivity;

import adstate.AdState;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import adunits.AdHolder;

import app.listeners.FullScreenAdCallback;

import helpers.AppOpenAdLoadCallback;
import helpers.DelayedTask;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public AppOpenAdLoadCallback loadCallback = null;
    public static boolean isShowingAd = false;
    public AdHolder adHolder = null;
    public long loadTime = 0;
    public Activity currentActivity;
    public final MyApplication application;

    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * A held ad counts as fresh while less than 14,400,000 ms (four hours) has passed since
     * loadTime. At 14,399,999 ms the call returns early; at 14,400,000 ms it reloads.
     */
    public final void loadAd() {
        // a loaded ad is kept for four hours
        if (adHolder != null && new Date().getTime() - this.loadTime < 14400000) {
            return;
        }
        loadCallback = new AppOpenAdLoadCallback(this);
        // new Handler() binds to the calling thread's looper, so loadAd needs a thread with a
        // Looper, such as the main thread. DelayedTask 0 runs 2500 ms later.
        new Handler().postDelayed(new DelayedTask(0, AppOpenManager.this), 2500);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // An ad on screen keeps its holder and flag until its dismissal clears them.
        if (isShowingAd) {
            return;
        }
        // Same four-hour rule as loadAd. A missing or stale holder is cleared and a new load
        // begins.
        if (adHolder == null || new Date().getTime() - this.loadTime >= 14400000) {
            Log.d("AppOpenManager", "Can not show ad.");
            this.adHolder = null;
            isShowingAd = false;
            loadAd();
        } else {
            Log.d("AppOpenManager", "Will show ad.");
            FullScreenAdCallback appOpenAdCallback = new FullScreenAdCallback(1, this);
            // SplashActivity sets AdState.state to 0 on create and to 1 in goToStart, so an ad is
            // shown only after the splash has passed control to the start screen. Otherwise the
            // held ad is thrown away and reloaded.
            if (AdState.state == 1) {
                adHolder.fullScreenContent.callback = appOpenAdCallback;
                adHolder.show(this.currentActivity);
            } else {
                adHolder = null;
                isShowingAd = false;
                loadAd();
            }
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Both start and resume update the foreground screen, and destroying any screen clears it.
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) { }

    @Override
    public final void onActivityPaused(Activity activity) { }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }
}
