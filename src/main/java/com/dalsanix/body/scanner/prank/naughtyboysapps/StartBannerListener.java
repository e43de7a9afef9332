/*
 * AdMob banner listener for StartActivity. A load failure calls showBannerAd with both flags false
 * to request a different banner.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import com.google.android.gms.ads.AdListener;

class StartBannerListener extends AdListener {
    final StartActivity start;

    StartBannerListener(StartActivity context) {
        this.start = context;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        start.showBannerAd(false, false);
    }
}
