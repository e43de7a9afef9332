// Stand-in for the Facebook Audience Network SDK's AdError; the real ad service is not rebuilt here (see README).
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Why a Facebook ad failed; here always that no ad server filled it.
 */
public class AdError {
    // Tells the listener on the main thread, as a load's answer would, that no ad filled.
    static void reportNoFill(Ad ad, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(ad, new AdError());
            }
        });
    }
}
