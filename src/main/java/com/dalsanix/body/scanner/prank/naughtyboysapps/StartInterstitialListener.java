/*
 * Facebook interstitial listener for StartActivity. Dismissal opens MainActivity and finishes
 * StartActivity. An error calls the static showInterstitialAd with both flags false. The remaining
 * callbacks are empty.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class StartInterstitialListener implements InterstitialAdListener {
    final StartActivity start;

    StartInterstitialListener(StartActivity context) {
        this.start = context;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        StartActivity.showInterstitialAd(start, false, false);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        start.startActivity(new Intent(start, MainActivity.class));
        // Finishing removes StartActivity from the back stack, so Back from MainActivity does not
        // return here.
        start.finish();
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onAdLoaded(Ad ad) {}

    @Override
    public void onInterstitialDisplayed(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}
}
