/*
 * AdMob listener for subcolor2 whose only override sends a failed load to subcolor2.showBannerAd
 * with (false, false).
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import com.google.android.gms.ads.AdListener;

class Subcolor2BannerAdListener extends AdListener {

    final subcolor2 host;

    Subcolor2BannerAdListener(subcolor2 subcolor2){
        host = subcolor2;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

        host.showBannerAd(false, false);
    }
}
