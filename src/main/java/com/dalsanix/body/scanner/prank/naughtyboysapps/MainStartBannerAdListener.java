/*
 * AdMob banner listener for MainStart. When the medium rectangle fails to load, MainStart is told
 * to add a StartApp banner instead.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import com.google.android.gms.ads.AdListener;

class MainStartBannerAdListener extends AdListener {
    final MainStart start;

    MainStartBannerAdListener(MainStart context) {
        this.start = context;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        start.showBanner(false, false);
    }
}
