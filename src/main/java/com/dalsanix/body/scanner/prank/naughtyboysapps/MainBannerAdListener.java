/*
 * Reacts to an AdMob banner failing to load on MainActivity by calling showBanner(false, true) on
 * that activity.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import com.google.android.gms.ads.AdListener;

class MainBannerAdListener extends AdListener {
    final MainActivity activity;

    MainBannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.showBanner(false, true);
    }
}
