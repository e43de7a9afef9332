package com.dalsanix.body.scanner.prank.naughtyboysapps.adsconfig;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/**
 * Shows the interstitials and builds the banners of every screen. Each call hands the screen's
 * listener to the ad, so the ad's outcome picks the screen's next step.
 */
public class AdManager {
    public static com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    public static InterstitialAd facebookInterstitial;
    // Index of the next house ad, shared by every screen.
    public static int houseAdIndex = 0;
    // Index of the next app that the exit dialog suggests.
    public static int suggestedAppIndex = 0;

    public static void showAdMobInterstitial(AdListener listener) {
        adMobInterstitial.setAdListener(listener);
        if (adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        } else {
            // Nothing loaded to show: the chain goes on as after a failed load.
            listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public static void showFacebookInterstitial(InterstitialAd interstitialAd, InterstitialAdListener listener) {
        interstitialAd.setAdListener(listener);
        interstitialAd.show();
    }

    public static void showStartAppAd(Activity activity, StartAppAd.AdMode mode, AdDisplayListener listener) {
        StartAppAd startAppAd = new StartAppAd(activity);
        startAppAd.loadAd(mode);
        startAppAd.showAd(listener);
    }

    // An error reaches the screen's listener, which falls back to its next banner.
    public static void loadNativeAd(Activity activity, RelativeLayout container, NativeAdListener listener) {
        NativeAd nativeAd = new NativeAd(activity);
        nativeAd.setAdListener(listener);
        nativeAd.loadAd();
    }

    public static View createAdMobBanner(Activity activity, AdListener listener) {
        return createAdMobView(activity, AdSize.BANNER, listener);
    }

    // ScannerActivity's second AdMob banner reports its failure to a Facebook listener.
    public static View createAdMobBanner(Activity activity, com.facebook.ads.AdListener listener) {
        return createAdMobBanner(activity, new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                listener.onError(null, new AdError());
            }
        });
    }

    public static View createAdMobMediumRectangle(Activity activity, AdListener listener) {
        return createAdMobView(activity, AdSize.MEDIUM_RECTANGLE, listener);
    }

    public static View createFacebookBanner(Activity activity, com.facebook.ads.AdListener listener) {
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity);
        adView.setAdListener(listener);
        adView.loadAd();
        return adView;
    }

    public static View createStartAppBanner(Activity activity) {
        return new Banner(activity);
    }

    private static View createAdMobView(Activity activity, AdSize size, AdListener listener) {
        AdView adView = new AdView(activity);
        adView.setAdSize(size);
        adView.setAdListener(listener);
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }
}
