/*
 * Home screen that wires one tap target per mode or action to its listener, shows ads only when
 * the consent manager allows them, and asks for audio permissions. On create it either starts an
 * interstitial load and shows the ad views, or removes both views from the layout. Each resume
 * checks the audio permissions for the running Android version and calls requestAudioPermissions
 * when any is missing. The permissionsRequested flag limits that to one request per screen
 * instance.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.listeners.InterstitialLoadCallback;
import app.listeners.OpenPurchaseClickListener;
import app.listeners.OpenCreationClickListener;
import app.listeners.OpenGuitarClickListener;
import app.listeners.DjMixerModeClickListener;
import app.listeners.BeatMixModeClickListener;
import app.listeners.LoopMakerModeClickListener;
import app.listeners.RealInstrumentModeClickListener;
import app.listeners.LaunchpadModeClickListener;

import ads.ConsentManager;

import androidx.appcompat.app.AppCompatActivity;

import banner.BannerRequestBuilder;
import banner.BannerRequest;

public class MainActivity extends AppCompatActivity {
    public ImageView adContainerView;
    public LinearLayout adLayout;
    public InterstitialAd interstitialAd;
    public ConsentManager consentManager;
    public int storedState;
    /**
     * Starts false and is set before the first request; nothing in this class clears it, so a
     * later resume with permissions still denied does not ask again.
     */
    public boolean permissionsRequested;

    /**
     * Uses request code 11. From API 33 on, READ_MEDIA_AUDIO replaces the external-storage pair,
     * and the API 34 and 33 branches ask for the same set. RECORD_AUDIO is requested at every
     * level.
     * A screen asks once: the dialog's close resumes the screen, and a denial must not ask again.
     */
    public final void requestAudioPermissions() {
        if (this.permissionsRequested) {
            return;
        }
        this.permissionsRequested = true;
        if (Build.VERSION.SDK_INT >= 34) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.RECORD_AUDIO"}, 11);
        } else if (Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.RECORD_AUDIO"}, 11);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"}, 11);
        }
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558438);
        this.adContainerView = (ImageView) findViewById(2131362707);
        // Built before the ad branch below, which asks it whether ads may be requested.
        this.consentManager = new ConsentManager(this);
        this.adLayout = (LinearLayout) findViewById(2131361969);
        // The ad views are shown and the interstitial load starts only when consent allows
        // requesting ads. Otherwise both views are removed from layout.
        if (this.consentManager.canRequestAds()) {
            // The load result goes to InterstitialLoadCallback, which is given this activity; this
            // method does not show the ad.
            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new BannerRequest(new BannerRequestBuilder()), new InterstitialLoadCallback(this, 0));
            this.adContainerView.setVisibility(View.VISIBLE);
            this.adLayout.setVisibility(View.VISIBLE);
        } else {
            this.adContainerView.setVisibility(View.GONE);
            this.adLayout.setVisibility(View.GONE);
        }
        // Set whether or not ads are allowed; a GONE view takes no taps, so the listener acts only
        // while the ad views are shown.
        this.adContainerView.setOnClickListener(new OpenPurchaseClickListener(this));
        ((LinearLayout) findViewById(2131362352)).setOnClickListener(new OpenCreationClickListener(this));
        ((RelativeLayout) findViewById(2131362259)).setOnClickListener(new OpenGuitarClickListener(this));
        ((LinearLayout) findViewById(2131362034)).setOnClickListener(new DjMixerModeClickListener(this));
        ((LinearLayout) findViewById(2131361930)).setOnClickListener(new BeatMixModeClickListener(this));
        ((LinearLayout) findViewById(2131362277)).setOnClickListener(new LoopMakerModeClickListener(this));
        ((LinearLayout) findViewById(2131362417)).setOnClickListener(new RealInstrumentModeClickListener(this));
        ((LinearLayout) findViewById(2131362241)).setOnClickListener(new LaunchpadModeClickListener(this));
    }

    public final void onResume() {
        super.onResume();
        // Checked on every resume rather than once in onCreate. The request is made once a screen,
        // when any listed check comes back nonzero, using the same version split as
        // requestAudioPermissions.
        if (Build.VERSION.SDK_INT >= 34) {
            // Both the media-audio and the record-audio permission must be granted; if either is
            // missing, the request is made.
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_AUDIO") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                requestAudioPermissions();
            }
        } else if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_AUDIO") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                requestAudioPermissions();
            }
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            requestAudioPermissions();
        }
    }

    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public final void onDestroy() {
        super.onDestroy();
    }

    public final void onPause() {
        super.onPause();
    }
}
