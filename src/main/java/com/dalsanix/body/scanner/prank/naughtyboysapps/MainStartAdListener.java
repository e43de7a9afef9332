package com.dalsanix.body.scanner.prank.naughtyboysapps;

import com.google.android.gms.ads.AdListener;

/**
 * Listens to the AdMob medium rectangle on MainStart.
 */
class MainStartAdListener extends AdListener {
    final MainStart start;

    MainStartAdListener(MainStart context) {
        this.start = context;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Both flags false selects the StartApp banner, the last branch of showBanner.
        start.showBanner(false, false);
    }
}
