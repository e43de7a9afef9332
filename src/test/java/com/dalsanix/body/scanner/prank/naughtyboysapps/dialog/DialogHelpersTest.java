/*
 * Exercises the public static calls of PrefsUtils, ThemeUtils and RecyclerViewUtils against a live
 * MainStart built by Robolectric, whose theme and preferences the helpers read. PrefsUtils must
 * round-trip boolean and int values. With a null context it must skip writes and return the given
 * default. ThemeUtils must resolve attributes the theme sets, and return 0 for a color and -1 for
 * a dimension that it leaves unset. RecyclerViewUtils is checked on lists from the list helper,
 * which measures and lays out a 300 by 500 pixel view of 100-pixel rows so the layout manager
 * knows which rows are on screen.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalsanix.body.scanner.prank.naughtyboysapps.MainStart;
import com.dalsanix.body.scanner.prank.naughtyboysapps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 12: the public calls of the dialog helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogHelpersTest {
    @Test
    public void prefsUtilsStoresValuesAndANullContextGivesTheDefault() {
        Activity activity = Robolectric.buildActivity(MainStart.class).setup().get();
        PrefsUtils.putBooleanPref(activity, "rated_app", true);
        PrefsUtils.putIntPref(activity, "open_exit_app_rating", 3);
        assertTrue(PrefsUtils.getBooleanPref(activity, "rated_app", false));
        assertEquals(3, PrefsUtils.getIntPref(activity, "open_exit_app_rating", 0));
        // A null context must neither throw nor write. The get returns its default of 7, and the
        // activity's stored 3 survives the put of 5.
        PrefsUtils.putIntPref(null, "open_exit_app_rating", 5);
        assertEquals(7, PrefsUtils.getIntPref(null, "open_exit_app_rating", 7));
        assertEquals(3, PrefsUtils.getIntPref(activity, "open_exit_app_rating", 0));
    }

    @Test
    public void themeUtilsReadsTheThemeAndFallsBackWhereItIsSilent() {
        Activity activity = Robolectric.buildActivity(MainStart.class).setup().get();
        // The attribute is compared with the color resource of the same name, so the theme must
        // map colorAccent to that resource.
        assertEquals(activity.getResources().getColor(R.color.colorAccent), ThemeUtils.getThemeColor(activity, R.attr.colorAccent));
        assertTrue(ThemeUtils.getThemeDimensionPixelSize(activity, R.attr.actionBarSize) > 0);
        assertNotNull(ThemeUtils.getThemeDrawable(activity, android.R.attr.windowBackground));
        assertTrue(ThemeUtils.getThemeBoolean(activity, R.attr.windowActionBar));
        // The theme leaves android.R.attr.label unset, which gives the fallbacks 0 and -1.
        assertEquals(0, ThemeUtils.getThemeColor(activity, android.R.attr.label));
        assertEquals(-1, ThemeUtils.getThemeDimensionPixelSize(activity, android.R.attr.label));
        // scaleAlpha scales only the alpha: 200 times 0.5 is 100, while the RGB parts 0x11, 0x22
        // and 0x33 stay unchanged.
        assertEquals(Color.argb(100, 0x11, 0x22, 0x33), ThemeUtils.scaleAlpha(Color.argb(200, 0x11, 0x22, 0x33), 0.5f));
    }

    @Test
    public void recyclerViewUtilsTellsWhetherMoreContentLiesBelow() {
        Activity activity = Robolectric.buildActivity(MainStart.class).setup().get();
        // 50 rows of 100 pixels make 5000 pixels in a 500-pixel view, so more content lies below;
        // a single row fits.
        assertTrue(RecyclerViewUtils.hasMoreContent(list(activity, 50, new LinearLayoutManager(activity))));
        assertFalse(RecyclerViewUtils.hasMoreContent(list(activity, 1, new LinearLayoutManager(activity))));
        assertFalse(RecyclerViewUtils.isRecyclerView(new FrameLayout(activity)));
        // A staggered grid still counts as a RecyclerView, yet hasMoreContent must throw
        // MaterialDialog.DialogException for that layout manager.
        RecyclerView staggered = list(activity, 1, new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        assertTrue(RecyclerViewUtils.isRecyclerView(staggered));
        assertThrows(MaterialDialog.DialogException.class, () -> RecyclerViewUtils.hasMoreContent(staggered));
    }

    /**
     * Builds a list of count rows and forces an exact measure and layout, so child positions exist
     * without attaching the view to a window.
     */
    private static RecyclerView list(Activity activity, int count, RecyclerView.LayoutManager layoutManager) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(layoutManager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // A fixed height lets the row count alone decide whether the rows overflow the
                // 500-pixel view.
                row.setHeight(100);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            // Rows need no content, because only their number and height matter.
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
        // EXACTLY fixes the size at 300 by 500 whatever the content is; layout then places the
        // rows the adapter reports.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 500);
        return list;
    }
}
