/*
 * AdMob listener for portion whose only override sends a failed load to portion.showBannerAd with
 * (false, false).
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import com.google.android.gms.ads.AdListener;

class PortionBannerAdListener extends AdListener{

    final portion host;

    PortionBannerAdListener(portion portion){
        host = portion;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

        host.showBannerAd(false, false);
    }
}
