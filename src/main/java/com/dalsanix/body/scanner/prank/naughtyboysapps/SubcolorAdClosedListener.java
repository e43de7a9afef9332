/*
 * AdMob listener for subcolor: a failed load calls subcolor.showAd with (false, true), and closing
 * the ad opens frontback and finishes subcolor.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class SubcolorAdClosedListener  extends AdListener {

    final subcolor host;

    SubcolorAdClosedListener(subcolor subcolor){
        this.host = subcolor;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

        host.showAd(false, true);
    }

    @Override
    public void onAdClosed() {

        host.startActivity(new Intent(host, frontback.class));
        host.finish();
    }
}
