/*
 * Facebook interstitial listener for subcolor2. Dismissing the ad opens frontback and finishes
 * subcolor2; an error calls subcolor2.showAd with (false, false), a different flag pair from the
 * AdMob listener's (false, true).
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class Subcolor2InterstitialListener implements InterstitialAdListener {

    final subcolor2 host;

    Subcolor2InterstitialListener(subcolor2 subcolor2){
        host = subcolor2;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        host.startActivity(new Intent(host, frontback.class));
        host.finish();
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        host.showAd(false, false);
    }

    /**
     * Loads, clicks and impressions need no action; only dismissal or an error moves the flow on.
     */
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
