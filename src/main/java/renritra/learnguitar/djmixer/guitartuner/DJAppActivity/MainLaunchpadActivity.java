/*
 * Launchpad menu screen with a toolbar up arrow, an optional collapsible banner ad and six menu
 * entries. Each entry gets a LaunchpadMenuClickListener carrying its own index, 0 to 5. The banner
 * is built only when the consent manager allows ads.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import app.listeners.LaunchpadMenuClickListener;

import ads.ConsentManager;

import androidx.appcompat.app.AppCompatActivity;

import banner.BannerRequestBuilder;
import banner.BannerRequest;
import banner.BannerSize;
import banner.BannerView;
import banner.BaseBannerView;

public class MainLaunchpadActivity extends AppCompatActivity {
    public static final int INITIAL_OPTION = 0;
    public RelativeLayout adContainer;
    public ConsentManager consentManager;

    /**
     * The toolbar's up arrow takes the same path as the back key.
     */
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558439);
        Toolbar toolbar = findViewById(2131362563);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        this.consentManager = new ConsentManager(this);
        this.adContainer = (RelativeLayout) findViewById(2131361893);
        if (this.consentManager.canRequestAds()) {
            BaseBannerView bannerAdView = new BannerView(this);
            bannerAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Width is converted from pixels to density-independent pixels for the adaptive size:
            // 1080 pixels at density 3.0 give 360. The int cast drops any fraction.
            bannerAdView.setAdSize(BannerSize.forWidth(this, (int) (((float) displayMetrics.widthPixels) / displayMetrics.density)));
            Bundle bundle2 = new Bundle();
            // Extra that asks for a collapsible banner anchored at the bottom.
            bundle2.putString("collapsible", "bottom");
            BannerRequest adRequest = new BannerRequest(new BannerRequestBuilder().addExtras(bundle2));
            // The view joins the container before load, so it holds its slot while the request
            // runs.
            this.adContainer.addView(bannerAdView);
            bannerAdView.load(adRequest);
        }
        ((LinearLayout) findViewById(2131362045)).setOnClickListener(new LaunchpadMenuClickListener(this, 0));
        ((LinearLayout) findViewById(2131362053)).setOnClickListener(new LaunchpadMenuClickListener(this, 1));
        ((LinearLayout) findViewById(2131362493)).setOnClickListener(new LaunchpadMenuClickListener(this, 2));
        ((LinearLayout) findViewById(2131362400)).setOnClickListener(new LaunchpadMenuClickListener(this, 3));
        ((LinearLayout) findViewById(2131361870)).setOnClickListener(new LaunchpadMenuClickListener(this, 4));
        ((LinearLayout) findViewById(2131362114)).setOnClickListener(new LaunchpadMenuClickListener(this, 5));
    }
}
