// Stand-in for the AdMob SDK's AdRequest; the real ad service is not rebuilt here (see README).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * A request for an AdMob ad.
 */
public class AdRequest {
    // The error code of a request that no ad filled.
    public static final int ERROR_CODE_NO_FILL = 3;

    // Tells the listener on the main thread, as the request's answer would, that no ad filled.
    static void reportNoFill(AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
