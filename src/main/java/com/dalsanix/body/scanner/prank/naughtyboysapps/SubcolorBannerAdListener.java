/*
 * AdMob listener for subcolor whose only override sends a failed load to subcolor.showBannerAd
 * with (false, false).
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import com.google.android.gms.ads.AdListener;

class SubcolorBannerAdListener extends AdListener {

    final subcolor host;

    SubcolorBannerAdListener(subcolor subcolor){
        this.host = subcolor;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

        host.showBannerAd(false, false);
    }
}
