/*
 * Relays Facebook interstitial events for MainStart. An error calls showAd(false, false) on the
 * activity. Dismissing the ad opens Gender and finishes MainStart, so Back skips it. Loaded,
 * clicked, impression and displayed events are ignored.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class MainStartInterstitialListener implements InterstitialAdListener {
    final MainStart activity;

    MainStartInterstitialListener(MainStart activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        activity.showAd(false, false);
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.startActivity(new Intent(activity, Gender.class));
        activity.finish();
    }
}
