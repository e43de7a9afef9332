/*
 * Reports whether the device has a usable network connection; color and frontback call the static
 * isOnline before loading or showing ads, while the receiver callback does nothing.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalsanix.body.scanner.prank.naughtyboysapps.adsconfig.AppController;

public class NetworkChecker extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /**
     * Takes no Context because it reaches the connectivity service through
     * AppController.getInstance(); returns false when that service is missing, when there is no
     * active network, or when the network is not both available and connected.
     */
    public static boolean isOnline(){
        boolean status = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) AppController.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            NetworkInfo n = connectivityManager.getActiveNetworkInfo();
            if (n != null && n.isAvailable() && n.isConnected()) {
                status = true;
            } else{
                status = false;
            }
        }

        return status;
    }
}
