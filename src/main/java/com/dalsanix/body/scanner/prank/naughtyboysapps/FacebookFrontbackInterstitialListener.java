/*
 * Handles a Facebook interstitial shown from a frontback screen. Dismissing it moves on to
 * portion. An error hands control back to frontback with both network flags false instead of
 * navigating.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FacebookFrontbackInterstitialListener implements InterstitialAdListener {
    final frontback host;

    FacebookFrontbackInterstitialListener(frontback activity) {
        host = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        host.startActivity(new Intent(host, portion.class));
        // Finishing after starting portion drops frontback from the back stack, so Back does not
        // return to it.
        host.finish();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        frontback.showInterstitialAd(host, false, false);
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
}
