/*
 * Reacts to an AdMob banner failing to load on the Gender screen by calling showBanner(false,
 * false) on that activity.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import com.google.android.gms.ads.AdListener;

class GenderBannerAdListener extends AdListener {
    final Gender activity;

    GenderBannerAdListener(Gender activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.showBanner(false, false);
    }
}
