/*
 * AdMob interstitial listener for a color activity. Closing the ad opens subcolor2 and finishes
 * color, while a load failure calls showAdThenOpenSubcolor2 with (false, true).
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class GoogleCloseToSubcolor2Listener extends AdListener {
    final color activity;

    GoogleCloseToSubcolor2Listener(color context) {
        this.activity = context;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, subcolor2.class));
        activity.finish();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.showAdThenOpenSubcolor2(false, true);
    }
}
