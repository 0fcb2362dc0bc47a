/*
 * Holds a RecyclerView item and makes each subclass define its behaviour when the item gains and
 * loses focus.
 */
package com.nornevel.huizhongexam.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void focusIn();

    public abstract void focusOut();
}
