package com.nornevel.huizhongexam.widget.manager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Vertical grid for the D-pad. Left and right step to the previous and next item, wrapping at a row
 * edge to the neighbouring row instead of leaving the grid sideways; up and down step a whole row
 * (spanCount items). Focus leaves the grid only before the first item, after the last one, or
 * where no item lies a row above or below.
 */
public class FocusGridLayoutManager extends GridLayoutManager {

    public FocusGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public View onInterceptFocusSearch(View focused, int direction) {
        View item = findContainingItemView(focused);
        if (item == null) {
            return null;
        }
        int position = getPosition(item);
        int target;
        switch (direction) {
            case View.FOCUS_LEFT:
                target = position - 1;
                break;
            case View.FOCUS_RIGHT:
                target = position + 1;
                break;
            case View.FOCUS_UP:
                target = position - getSpanCount();
                break;
            case View.FOCUS_DOWN:
                target = position + getSpanCount();
                break;
            default:
                return null;
        }
        if (target < 0 || target >= getItemCount()) {
            // Usual search, which may leave the grid.
            return null;
        }
        View next = findViewByPosition(target);
        if (next != null) {
            return next;
        }
        if (direction == View.FOCUS_UP || direction == View.FOCUS_DOWN) {
            // RecyclerView lays out the missing row itself (onFocusSearchFailed) and focuses it.
            return null;
        }
        // The wrapped-to row is off screen: bring it in and keep focus until it is laid out.
        scrollToPosition(target);
        return focused;
    }
}
