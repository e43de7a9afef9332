/*
 * Relays Facebook interstitial events for MainActivity. A load or display error calls
 * showInterstitial(false, false) on the activity. Dismissing the ad opens ScannerActivity and
 * finishes MainActivity, so Back does not return to it. Loaded, clicked, impression and displayed
 * events are ignored.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class MainInterstitialListener implements InterstitialAdListener {
    final MainActivity activity;

    MainInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        activity.showInterstitial(false, false);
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
        activity.startActivity(new Intent(activity, ScannerActivity.class));
        activity.finish();
    }
}
