// Stand-in for the AdMob SDK's AdSize; the real ad service is not rebuilt here (see README).
package com.google.android.gms.ads;

/**
 * The size of an AdMob banner, in dp.
 */
public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
