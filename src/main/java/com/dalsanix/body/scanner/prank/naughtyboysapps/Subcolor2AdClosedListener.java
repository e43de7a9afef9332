/*
 * AdMob listener for subcolor2: a failed load calls subcolor2.showAd with (false, true), and
 * closing the ad opens frontback and finishes subcolor2.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class Subcolor2AdClosedListener extends AdListener {

    final subcolor2 host;

    Subcolor2AdClosedListener(subcolor2 subcolor2){
        host = subcolor2;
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
