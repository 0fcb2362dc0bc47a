/*
 * Displays SmallSchoolHomeModel.TypeBean topics as text rows that allow one selection. onItemFocus
 * styles a focused row with white text on ic_junior_shape, keeps its TextView under its position
 * and sets a click handler. onItemGetNormal removes the background and picks the text color from
 * the bean's checked flag. A click runs resetData() to uncheck every bean and gray every kept
 * TextView, then checks the clicked bean and calls the listener. resetData(List) clears the list
 * and the cache before the new beans are added.
 */
package com.nornevel.huizhongexam.feature.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.model.SmallSchoolHomeModel;
import com.nornevel.huizhongexam.widget.CustomRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubjectSmallV2Adapter
        extends CustomRecyclerView.CustomAdapter<SmallSchoolHomeModel.TypeBean> {

    /**
     * Same list reference passed to the constructor; topics are read from it by position and
     * checked flags are toggled on its beans.
     */
    private List<SmallSchoolHomeModel.TypeBean> data;

    /**
     * Position-keyed cache of TextViews shown focused, so a click can gray each of them in one
     * loop.
     */
    private HashMap<Integer, TextView> viewHashMap = new HashMap<>();

    public SubjectSmallV2Adapter(Context context, List<SmallSchoolHomeModel.TypeBean> data) {
        super(context, data);
        this.data = data;


    }

    @Override
    protected RecyclerView.ViewHolder onSetViewHolder(View v) {
        return new GalleryViewHolder(v);
    }

    /**
     * Clears the held list and grays the cached views, then empties the cache so positions from
     * the old data are never repainted. It adds the new beans in order and calls
     * notifyDataSetChanged() so RecyclerView redraws every row.
     */
    public void resetData(List<SmallSchoolHomeModel.TypeBean> data) {
        this.data.clear();
        this.resetData();
        this.viewHashMap.clear();
        for (SmallSchoolHomeModel.TypeBean item : data) {
            this.data.add(item);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void onSetItemData(RecyclerView.ViewHolder holder, final int position) {
        GalleryViewHolder viewHolder = (GalleryViewHolder) holder;
        // Text is the bean's topic; a position past the end of the list makes get() throw.
        viewHolder.tv.setText(this.data.get(position).getTopic());
    }

    /**
     * Looks up the R.id.item TextView once, when the holder is constructed.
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
        // position is final for use inside the click handler; since setOnClickListener replaces
        // the previous handler, the latest focus binding on this view decides the click target.
        final TextView tvFocus = convertView.findViewById(R.id.item);
        // Holds the last TextView focused per position so clicks elsewhere can gray it.
        viewHashMap.put(position, tvFocus);
        tvFocus.setVisibility(View.VISIBLE);
        tvFocus.setTextColor(mContext.getResources().getColor(R.color.white));
        tvFocus.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_junior_shape));

        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Resetting first and checking second leaves exactly one checked bean; the
                // opposite order would erase the new check. Example: positions 1, 2 and 6 cached,
                // click on 6: all three turn light gray, bean 6 is checked and its text returns to
                // white.
                resetData();
                data.get(position).setChecked(true);
                tvFocus.setTextColor(mContext.getResources().getColor(R.color.white));
                // No listener means the selection still changes but no callback runs.
                if (listener != null) {
                    listener.OnItemSelect(data.get(position), position);
                }
            }
        });
    }

    @Override
    protected void onItemGetNormal(View convertView, int position) {
        // Drops the focus background; color comes only from isChecked(), so the selected row
        // remains white without focus and the rest show light gray.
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
        // Counts items through the inherited mData list, not the data field.
        return mData.size();
    }

    private onItemSelectListener listener;

    /**
     * Receives the clicked bean and its position, called after the selection has changed.
     */
    public interface onItemSelectListener {
        void OnItemSelect(SmallSchoolHomeModel.TypeBean model, int position);
    }

    public void setListener(onItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Unchecks all beans, then grays every cached TextView; both loops do nothing on an empty list
     * and an empty cache.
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
