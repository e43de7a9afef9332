/*
 * Tells whether a RecyclerView's items extend past its visible area, judged from the last visible
 * position and the last child's bottom edge.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps.dialog;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

public class RecyclerViewUtils {
    /**
     * The view must be a RecyclerView with an adapter set, which isRecyclerView can check first.
     * Other layout managers throw a DialogException.
     */
    public static boolean hasMoreContent(View view) {
        final RecyclerView rv = (RecyclerView) view;
        final RecyclerView.LayoutManager lm = rv.getLayoutManager();
        int lastVisibleItemPosition = 0;
        final int itemCount = rv.getAdapter().getItemCount();
        if (lm instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        } else if (lm instanceof GridLayoutManager) {
            lastVisibleItemPosition =
                    ((GridLayoutManager) lm).findLastVisibleItemPosition();
        } else {
            throw new MaterialDialog.DialogException(
                    "Material Dialogs currently only supports LinearLayoutManager and GridLayoutManager. Please report any new layout managers.");
        }
        // NO_POSITION means nothing is visible, as with an empty adapter, so there is nothing more
        // to show.
        if (lastVisibleItemPosition == RecyclerView.NO_POSITION) {
            return false;
        } else {
            // Example: with 10 items, position 9 visible is the end of the list, yet a last child
            // ending at 820 in an 800-pixel view with no bottom padding still counts as more
            // content.
            boolean atBottomOfList = lastVisibleItemPosition == itemCount - 1;
            return !atBottomOfList ||
                    rv.getChildAt(rv.getChildCount() - 1).getBottom() > rv.getHeight() - rv.getPaddingBottom();
        }
    }

    public static boolean isRecyclerView(View view) {
        return view instanceof RecyclerView;
    }
}
