// Stand-in for the auto-scroll-view-pager library, which Maven Central does not serve (see README).
package cn.trinea.android.view.autoscrollviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A ViewPager that moves to its next page every interval; when cycling, from the last page back
 * to the first.
 */
public class AutoScrollViewPager extends ViewPager {
    private long interval = 1500;
    private boolean cycle;

    private final Runnable scroller = new Runnable() {
        @Override
        public void run() {
            int next = getCurrentItem() + 1;
            if (getAdapter() != null && next >= getAdapter().getCount()) {
                if (!cycle) {
                    return;
                }
                next = 0;
            }
            setCurrentItem(next);
            postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void startAutoScroll() {
        removeCallbacks(scroller);
        postDelayed(scroller, interval);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scroller);
        super.onDetachedFromWindow();
    }
}
