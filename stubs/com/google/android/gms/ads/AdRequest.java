// Stand-in for the AdMob SDK's AdRequest; the real ad service is not rebuilt here (see README).
package com.google.android.gms.ads;

/**
 * A request for an AdMob ad.
 */
public class AdRequest {
    // The error code of a request that no ad filled.
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
