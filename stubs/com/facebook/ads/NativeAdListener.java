// Stand-in for the Facebook Audience Network SDK's NativeAdListener; the real ad service is not rebuilt here (see README).
package com.facebook.ads;

/**
 * Receives the outcome of a Facebook native ad.
 */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
