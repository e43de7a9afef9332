package com.dalsanix.body.scanner.prank.naughtyboysapps.adsconfig;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The application. It creates the interstitials that every screen shows; the splash loads them.
 */
public class AppController extends Application {
    // The latest version that the ad config names; MainStart's update prompt shows it.
    public static int latestVersion;

    private static AppController instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AdManager.adMobInterstitial = new InterstitialAd(this);
        AdManager.facebookInterstitial = new com.facebook.ads.InterstitialAd(this);
    }

    public static synchronized AppController getInstance() {
        return instance;
    }

    public static void loadAdMobInterstitial() {
        AdManager.adMobInterstitial.loadAd(new AdRequest.Builder().build());
    }

    public static void loadFacebookInterstitial() {
        AdManager.facebookInterstitial.loadAd();
    }
}
