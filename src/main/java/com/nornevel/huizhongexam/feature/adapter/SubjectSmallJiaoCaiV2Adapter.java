/*
 * Shows TypeCateModel.TypedataBean topics as text rows where one row at a time is selected. When a
 * row takes focus, onItemFocus paints it white on the ic_junior_shape background, caches its
 * TextView by position and installs a click handler. onItemGetNormal removes that background and
 * picks white or light gray text from the bean's checked flag. A click runs resetData(), which
 * unchecks every bean and grays every cached TextView, then checks the clicked bean and tells the
 * listener. The beans' checked flags and viewHashMap are the shared state, and resetData(List)
 * clears the list and the cache before loading new items.
 */
package com.nornevel.huizhongexam.feature.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.model.TypeCateModel;
import com.nornevel.huizhongexam.widget.CustomRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubjectSmallJiaoCaiV2Adapter
        extends CustomRecyclerView.CustomAdapter<TypeCateModel.TypedataBean> {

    /**
     * Holds the same list reference given to the constructor; topics are read from it by position
     * and its beans' checked flags are flipped here.
     */
    private List<TypeCateModel.TypedataBean> data;

    /**
     * Maps a row position to the TextView last shown focused there, so one pass can gray every
     * cached row.
     */
    private HashMap<Integer, TextView> viewHashMap = new HashMap<>();

    public SubjectSmallJiaoCaiV2Adapter(Context context, List<TypeCateModel.TypedataBean> data) {
        super(context, data);
        this.data = data;


    }

    @Override
    protected RecyclerView.ViewHolder onSetViewHolder(View v) {
        return new GalleryViewHolder(v);
    }

    /**
     * Clears the held list and grays the cached views, then drops the cache so position keys from
     * the old list are never repainted. It copies the new items in order and calls
     * notifyDataSetChanged() so RecyclerView rebinds every row.
     */
    public void resetData(List<TypeCateModel.TypedataBean> data) {
        this.data.clear();
        this.resetData();
        this.viewHashMap.clear();
        for (TypeCateModel.TypedataBean item : data) {
            this.data.add(item);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void onSetItemData(RecyclerView.ViewHolder holder, final int position) {
        GalleryViewHolder viewHolder = (GalleryViewHolder) holder;
        // Row text is the bean's topic; a position outside the data list makes get() throw.
        viewHolder.tv.setText(this.data.get(position).getTopic());
    }

    /**
     * Looks up the R.id.item TextView once per holder, so binding only sets its text.
     */
    private class GalleryViewHolder extends RecyclerView.ViewHolder {

        TextView tv;

        GalleryViewHolder(View v) {
            super(v);

            tv = v.findViewById(R.id.item);
        }
    }

    @Override
    protected int onSetItemLayout() {
        return R.layout.act_charge_item;
    }

    @Override
    protected void onItemFocus(View convertView, final int position) {
        // position is final because the click handler below reads it later; setOnClickListener
        // replaces any earlier handler on this view, so the newest focus binding decides what a
        // click selects.
        final TextView tvFocus = convertView.findViewById(R.id.item);
        // Keeps the last TextView focused per position so a later click can gray it.
        viewHashMap.put(position, tvFocus);
        tvFocus.setVisibility(View.VISIBLE);
        tvFocus.setTextColor(mContext.getResources().getColor(R.color.white));
        tvFocus.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_junior_shape));

        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Everything is unchecked and grayed first and this bean is checked afterwards,
                // which leaves exactly one bean checked; the reverse order would wipe the new
                // check. Example: with positions 0, 1 and 2 cached, a click on 2 turns all three
                // light gray, checks bean 2 and sets its text back to white.
                resetData();
                data.get(position).setChecked(true);
                tvFocus.setTextColor(mContext.getResources().getColor(R.color.white));
                // The listener is optional; without one a click still changes the selection, but
                // nothing is notified.
                if (listener != null) {
                    listener.OnItemSelect(data.get(position), position);
                }
            }
        });
    }

    @Override
    protected void onItemGetNormal(View convertView, int position) {
        // The focus drawable is removed, and the color depends only on isChecked(), so the
        // selected row stays white after it loses focus while the others show light gray.
        TextView tvNormal = convertView.findViewById(R.id.item);
        tvNormal.setVisibility(View.VISIBLE);
        tvNormal.setBackground(null);
        if (data.get(position).isChecked()) {
            tvNormal.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tvNormal.setTextColor(mContext.getResources().getColor(R.color.light_gray));
        }
    }

    @Override
    protected int getCount() {
        // Counts the inherited mData list rather than the data field.
        return mData.size();
    }

    private onItemSelectListener listener;

    /**
     * Receives the clicked bean and its position after the selection state has been updated.
     */
    public interface onItemSelectListener {
        void OnItemSelect(TypeCateModel.TypedataBean model, int position);
    }

    public void setListener(onItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Unchecks every bean and grays each cached TextView; with an empty list and an empty cache
     * both loops do nothing.
     */
    private void resetData() {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(false);
        }
        if (viewHashMap == null) {
            return;
        }
        for (Map.Entry<Integer, TextView> entry : viewHashMap.entrySet()) {
            entry.getValue().setTextColor(mContext.getResources().getColor(R.color.light_gray));
        }
    }
}
