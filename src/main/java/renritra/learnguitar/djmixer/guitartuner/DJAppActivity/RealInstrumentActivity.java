/*
 * Shows a menu screen with a toolbar whose up arrow goes back, an optional banner ad at the top
 * and three tiles. Each tile gets a click listener built with this activity. The banner is created
 * and loaded only when the consent manager reports that ads may be requested; otherwise its
 * container stays empty.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import banner.BannerView;
import banner.BannerRequestBuilder;
import banner.BannerRequest;
import banner.BannerSize;
import banner.BaseBannerView;

import app.listeners.OpenDrumClickListener;
import app.listeners.OpenPianoClickListener;
import app.listeners.OpenXylophoneClickListener;

import androidx.appcompat.app.AppCompatActivity;

import ads.ConsentManager;

import renritra.learnguitar.djmixer.guitartuner.R;

public class RealInstrumentActivity extends AppCompatActivity {

    public ConsentManager adConsent;
    public RelativeLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_instrument);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        adConsent = new ConsentManager(this);
        adContainer = findViewById(R.id.top_ad_container);
        // The banner width is the screen width in density-independent pixels: 1080 px at density
        // 2.625 gives 411.43, which the int cast cuts to 411.
        if (adConsent.canRequestAds()) {
            BaseBannerView adView = new BannerView(this);
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            int adWidth = (int)(widthPixels / density);
            adView.setAdSize(BannerSize.forWidth(this, adWidth));
            String admobAdId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
            adView.setAdUnitId(admobAdId);
            adContainer.addView(adView);
            // The request comes from an empty builder and is loaded only after the view has joined
            // the container.
            BannerRequestBuilder adRequestBuilder = new BannerRequestBuilder();
            BannerRequest adRequest = new BannerRequest(adRequestBuilder);
            adView.load(adRequest);
        }
        RelativeLayout pianoButton = findViewById(R.id.piano);
        pianoButton.setOnClickListener(new OpenPianoClickListener(this));
        RelativeLayout xylophoneButton = findViewById(R.id.xylophone);
        xylophoneButton.setOnClickListener(new OpenXylophoneClickListener(this));
        RelativeLayout drumButton = findViewById(R.id.drum);
        drumButton.setOnClickListener(new OpenDrumClickListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * The toolbar up arrow is routed to back handling.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
