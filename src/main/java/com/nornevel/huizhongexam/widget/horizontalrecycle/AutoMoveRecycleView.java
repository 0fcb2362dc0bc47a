package com.nornevel.huizhongexam.widget.horizontalrecycle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that scrolls a chosen position into view, together with its neighbour on the side
 * it is moving to, so the next row is already visible.
 */
public class AutoMoveRecycleView extends RecyclerView {

    public AutoMoveRecycleView(@NonNull Context context) {
        super(context);
    }

    public AutoMoveRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoMoveRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Smoothly scrolls so that position is in view. A position at or beyond the edge of the fully
     * visible range also brings its outer neighbour in; a position well inside needs no scroll.
     */
    public void checkAutoAdjust(int position) {
        LayoutManager layoutManager = getLayoutManager();
        Adapter<?> adapter = getAdapter();
        if (layoutManager == null || adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        if (position < 0 || position >= count) {
            return;
        }
        boolean horizontal = layoutManager.canScrollHorizontally();
        int start = horizontal ? getPaddingLeft() : getPaddingTop();
        int end = horizontal ? getWidth() - getPaddingRight() : getHeight() - getPaddingBottom();
        // First and last adapter positions whose rows are entirely inside the visible area.
        int first = -1;
        int last = -1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int pos = getChildAdapterPosition(child);
            if (pos == NO_POSITION) {
                continue;
            }
            int childStart = horizontal ? child.getLeft() : child.getTop();
            int childEnd = horizontal ? child.getRight() : child.getBottom();
            if (childStart < start || childEnd > end) {
                continue;
            }
            if (first == -1 || pos < first) {
                first = pos;
            }
            if (pos > last) {
                last = pos;
            }
        }
        if (first == -1) {
            smoothScrollToPosition(position);
        } else if (position <= first) {
            smoothScrollToPosition(Math.max(position - 1, 0));
        } else if (position >= last) {
            smoothScrollToPosition(Math.min(position + 1, count - 1));
        }
    }
}
