/*
 * Shows a screen with a toolbar whose up arrow closes it, one "Songs" tab backed by a ViewPager,
 * and an optional bottom banner ad. The banner is added only when the consent manager allows ad
 * requests, and its width is the screen width converted to density-independent pixels. The tabs
 * and pages stay in sync in both directions: swipes move the tabs through a page-change listener,
 * and taps move the pager in onTabSelected. Each tap also saves the tab index in PlaylistState's
 * preferences, and onCreate restores that index when the remember flag is on.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import app.adapters.TabPagerAdapter;

import ads.ConsentManager;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import banner.BannerRequest;
import banner.BannerRequestBuilder;
import banner.BannerSize;
import banner.BannerView;
import banner.BaseBannerView;

import com.google.android.material.tabs.TabLayout;

import app.listeners.AnimatedBaseActivity;

import core.PlaylistState;

import renritra.learnguitar.djmixer.guitartuner.R;

import androidx.fragment.app.FragmentManager;


public class MusicActivity extends AnimatedBaseActivity implements TabLayout.OnTabSelectedListener {

    public ViewPager viewPager;
    public RelativeLayout adContainer;
    public TabLayout tabLayout;
    /**
     * Built in onCreate; its canRequestAds answer alone decides whether a banner is created and
     * put into adContainer.
     */
    public ConsentManager adManager;

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Swipes reach the tabs through the page-change listener added in onCreate; this call
        // carries a tap the other way, from tab to page.
        viewPager.setCurrentItem(tab.getPosition());
        // Remember the selected tab
        PlaylistState state = PlaylistState.getInstance(this);
        int position = tab.getPosition();
        SharedPreferences.Editor editor = state.prefs.edit();
        editor.putInt(state.positionKey, position);
        // apply writes the preference in the background so a tap does not block the UI thread; the
        // stored index is what onCreate reads back on the next launch.
        editor.apply();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_music);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        adManager = new ConsentManager(this);
        adContainer = findViewById(R.id.adView);

        // When ads cannot be requested, no banner view is created and adContainer stays empty.
        if (adManager.canRequestAds()) {
            BaseBannerView adView = new BannerView(this);
            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");


            // Get the screen width
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float density = outMetrics.density;
            float adWidthPixels = outMetrics.widthPixels;
            // The banner size wants density-independent pixels: a screen 1080 pixels wide at
            // density 2.75 gives 392.7, which the cast truncates to 392.
            int adWidth = (int) (adWidthPixels / density);

            // Set the ad size
            adView.setAdSize(BannerSize.forWidth(this, adWidth));

            // Request a banner ad
            Bundle extras = new Bundle();
            // This extra asks for a collapsible banner anchored at the bottom.
            extras.putString("collapsible", "bottom");
            BannerRequestBuilder builder = new BannerRequestBuilder().addExtras(extras);
            BannerRequest adRequest = new BannerRequest(builder);

            // The view goes into the container before load is called.
            adContainer.addView(adView);
            adView.load(adRequest);
        }




        MediaPlayer player = new MediaPlayer();
        player.release();
        tabLayout = findViewById(R.id.tabs);

        viewPager = findViewById(R.id.viewpager);

        // Add the "Songs" tab
        TabLayout tabLayout2 = tabLayout;
        TabLayout.Tab tab = tabLayout2.newTab();
        // The tab gets the label as its content description only when it has none of its own.
        if (TextUtils.isEmpty(tab.getContentDescription()) && !TextUtils.isEmpty("Songs")) {
            tab.view.setContentDescription("Songs");
        }
        tab.setText("Songs");
        // The second argument selects the tab only when it is the first one added, which is the
        // case here.
        tabLayout2.addTab(tab, tabLayout2.getTabCount() == 0);
        FragmentManager host = getSupportFragmentManager();
        // The count is read after the tab is added, so the adapter sees the tab just created.
        int tabCount = tabLayout.getTabCount();
        TabPagerAdapter adapter = new TabPagerAdapter(host);
        adapter.tabCount = tabCount;
        viewPager.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one alive instead of rebuilding them
        // on every swipe.
        viewPager.setOffscreenPageLimit(2);

        // Keep the tabs in sync with page swipes
        TabLayout.TabLayoutOnPageChangeListener pageListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        viewPager.addOnPageChangeListener(pageListener);


        // Restore the last selected tab when enabled
        PlaylistState settings = PlaylistState.getInstance(this);
        // The remember flag defaults to true, so restoring also happens when the flag was never
        // saved.
        if (settings.prefs.getBoolean(settings.rememberTabKey, true)) {
            PlaylistState state = PlaylistState.getInstance(this);
            // With no saved index the pager is asked for page 1. ViewPager limits the request to
            // the adapter's pages, and the tab is then taken from the pager's actual current item
            // so the two agree.
            viewPager.setCurrentItem(state.prefs.getInt(state.positionKey, 1));
            tabLayout.selectTab(tabLayout.getTabAt(viewPager.getCurrentItem()), true);
        }

        // Registered only after the restore, so the selection made in code above does not call
        // onTabSelected and save the position again.
        tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // When a request-code-1 child returns OK with data, its intent is passed back to whoever
        // started this screen and this screen closes.
        if (resultCode == RESULT_OK && requestCode == 1 && intent != null) {
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back does not call super; finish alone closes the screen.
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

}
