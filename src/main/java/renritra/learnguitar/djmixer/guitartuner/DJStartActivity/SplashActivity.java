/*
 * Opens the app and decides how to reach StartActivity. It first sets AdState.state to 0 and
 * checks the network. With no connection, a SplashDelayTask runs after delaySeconds. With a
 * connection on a first launch, a consent-info update is queued on the consent executor, and its
 * listeners (SetupListener 22 and a ResultCallback) take it from there. Otherwise showAdThenStart
 * either posts a 5000 ms task alongside an interstitial load or, with ads off, the same short
 * delay. goToStart opens the start screen and sets AdState.state to 1, which lets AppOpenManager
 * show ads, then finishes.
 */
package renritra.learnguitar.djmixer.guitartuner.DJStartActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import consentforms.ConsentFormBuilder;

import consenttasks.ConsentTask;

import consentparams.ConsentRequestParams;

import adstate.AdState;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import renritra.learnguitar.djmixer.guitartuner.R;

import app.listeners.InterstitialLoadCallback;

import helpers.PrefsManager;
import helpers.SplashDelayTask;

import androidx.appcompat.app.AppCompatActivity;
import base.ResultCallback;
import base.ResponseCallback;

import consent.ConsentComponent;
import consent.ConsentForm;
import consent.ConsentInformation;
import consent.ConsentStore;
import consent.FormError;

import executors.ConsentExecutor;

import handlers.SetupListener;

import callbacks.FragmentHost;

import banner.BannerRequestBuilder;
import banner.BannerRequest;

public class SplashActivity extends AppCompatActivity {

    public PrefsManager preferences;
    public ConsentInformation consentInformation;
    public final int delaySeconds = 3;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AdState.state = 0;

        SharedPreferences sharedPreferences = getSharedPreferences("pref_ads", 0);
        sharedPreferences.edit();
        preferences = new PrefsManager(SplashActivity.this);

        ConnectivityManager manager = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        // isConnectedOrConnecting also counts a network that is still coming up as connected.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();


        if (isConnected) {
            // The flag defaults to true, so a fresh install takes the consent path.
            boolean isFirstTimeLaunch = preferences.prefs.getBoolean("IsFirstTimeLaunch", true);
            if (isFirstTimeLaunch) {
                ConsentRequestParams params = new ConsentRequestParams();
                params.tagUnderAge = false;
                params.debugSettings = null;
                params.consentAppId = null;
                this.consentInformation = ConsentComponent.getInstance(this).consentInformationProvider.get();
                SetupListener setupListener = new SetupListener(22, this);
                ResultCallback resultCallback = new ResultCallback(this);
                // requestPending is set under the consent lock before the task is queued, so code
                // reading it under that lock sees the request as pending.
                synchronized (this.consentInformation.lock) {
                    this.consentInformation.requestPending = true;
                }
                // the consent info update runs on the consent executor
                ConsentExecutor executor = this.consentInformation.executor;
                ConsentTask consentTask = new ConsentTask(executor, this, params, setupListener, resultCallback, 3);
                executor.backgroundExecutor.execute(consentTask);

            } else {
                showAdThenStart();
            }
        } else {
            // delaySeconds of 3 gives 3 × 1000 = 3000 ms before SplashDelayTask 1 runs.
            new Handler(Looper.getMainLooper()).postDelayed(new SplashDelayTask(this, 1), delaySeconds * 1000);

        }

    }

    @Override
    public final void onBackPressed() {
        // Backing out of the splash ends the whole process: the task moves to the back, the
        // activity finishes, the process is killed and exit is requested.
        super.onBackPressed();
        moveTaskToBack(true);
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public final void showAdThenStart() {
        if (preferences.isAdsEnabled()) {
            // The 5000 ms task is posted before the interstitial load begins, so it runs after the
            // same fixed wait however the load turns out. InterstitialLoadCallback 1 receives this
            // activity.
            new Handler(Looper.getMainLooper()).postDelayed(new SplashDelayTask(this, 0), 5000);
            BannerRequestBuilder builder = new BannerRequestBuilder();
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new BannerRequest(builder), new InterstitialLoadCallback(SplashActivity.this, 1));
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new SplashDelayTask(this, 1), delaySeconds * 1000);
        }
    }

    public final void loadConsentForm() {
        ResponseCallback callback = new ResponseCallback(20,this);
        FragmentHost consentFormLoadListener = new FragmentHost(this);
        ConsentStore consentStore = ConsentComponent.getInstance(this).storeProvider.get();
        // Called from another thread it throws IllegalStateException, and only after the store
        // lookup above has run.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        ConsentForm consentForm = consentStore.formReference.get();
        if (consentForm == null) {
            // With no stored form, the load listener is told at once with FormError code 3 turned
            // into an error, and nothing is loaded.
            consentFormLoadListener.onLoadFailed((new FormError("No available form can be built.", 3)).toError());
        } else {
            ConsentFormBuilder formBuilder = consentStore.builderProvider.get();
            formBuilder.form = consentForm;
            // The builder is given the stored form, and the built loader gets both the response
            // callback and the load listener.
            formBuilder.build().loaderProvider.get().load(callback, consentFormLoadListener);
        }
    }

    public final void goToStart() {
        startActivity(new Intent(getApplicationContext(), StartActivity.class));
        // Set after the start screen is launched and before finish, so AppOpenManager.onStart may
        // show an ad from then on.
        AdState.state = 1;
        finish();
    }

}
