// Stand-in for the StartApp SDK's Banner; the real ad service is not rebuilt here (see README).
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A StartApp banner. There is no ad server here, so it is a plain view that shows nothing.
 */
public class Banner extends FrameLayout {
    public Banner(Context context) {
        super(context);
    }
}
