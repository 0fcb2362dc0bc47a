package com.nornevel.huizhongexam.widget.manager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Vertical grid for the D-pad. Left and right step to the neighbouring item of the row, and leave the
 * grid sideways only at a row's edge; up and down step a whole row (spanCount items), scrolling a row
 * that is not laid out yet into view, and leave the grid only where no item lies a row above or below.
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
                target = position % getSpanCount() == 0 ? -1 : position - 1;
                break;
            case View.FOCUS_RIGHT:
                target = position % getSpanCount() == getSpanCount() - 1 ? -1 : position + 1;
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
        // A row that is not laid out yet is laid out and focused by RecyclerView itself
        // (onFocusSearchFailed).
        return findViewByPosition(target);
    }
}
