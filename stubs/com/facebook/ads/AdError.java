// Stand-in for the Facebook Audience Network SDK's AdError; the real ad service is not rebuilt here (see README).
package com.facebook.ads;

/**
 * Why a Facebook ad failed.
 */
public class AdError {
    // What a request that no ad filled reports.
    static final String NO_FILL = "No fill";

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
