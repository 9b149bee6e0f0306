package helpers;

import android.util.Log;

import adunits.AdHolder;

import java.util.Date;

import renritra.learnguitar.djmixer.guitartuner.DJStartActivity.AppOpenManager;

/** The app-open ad's load callback: a loaded ad is kept by the manager with its load time. */
public class AdLoader extends y1.a_2 {
    public final AppOpenManager manager;

    public AdLoader(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void u(w1.m_2 error) {
        Log.d("AppOpenManager", "Ad failed to load.");
    }

    @Override
    public void v(Object ad) {
        manager.adHolder = (AdHolder) ad;
        manager.loadTime = new Date().getTime();
    }
}
