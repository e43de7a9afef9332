/*
 * Facebook interstitial listener for subcolor. Dismissing the ad opens frontback and finishes
 * subcolor; an error calls subcolor.showAd with (false, false), a different flag pair from the
 * AdMob listener's (false, true).
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class SubcolorInterstitialListener implements InterstitialAdListener {

    final subcolor host;

    SubcolorInterstitialListener(subcolor subcolor){
        this.host = subcolor;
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
