/*
 * AdMob interstitial listener for StartActivity. Closing the ad opens MainActivity and finishes
 * StartActivity, and a load failure calls showInterstitialAd with (false, true).
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class StartAdMobListener extends AdListener {
    final StartActivity start;

    StartAdMobListener(StartActivity context) {
        this.start = context;
    }

    @Override
    public void onAdClosed() {
        start.startActivity(new Intent(start, MainActivity.class));
        start.finish();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        StartActivity.showInterstitialAd(start, false, true);
    }
}
