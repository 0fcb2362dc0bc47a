/*
 * Renders TypeCateModel.VersionBean topics as text rows with single selection. In onItemFocus a
 * row gets white text on ic_junior_shape, its TextView is stored by position and a click handler
 * is attached. onItemGetNormal clears that background and colors the text from the bean's checked
 * flag. Clicking calls resetData(), which unchecks all beans and grays all stored TextViews, then
 * checks the clicked bean and informs the listener. resetData(List) clears the list and the cache
 * before loading the replacement beans.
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

public class SubjectSmallVersionV2Adapter
        extends CustomRecyclerView.CustomAdapter<TypeCateModel.VersionBean> {

    /**
     * The exact list handed to the constructor; topics are read from it and checked flags are
     * written on its beans.
     */
    private List<TypeCateModel.VersionBean> data;

    /**
     * Maps each position to the TextView last painted as focused there, so all of them can be
     * grayed on a click.
     */
    private HashMap<Integer, TextView> viewHashMap = new HashMap<>();

    public SubjectSmallVersionV2Adapter(Context context, List<TypeCateModel.VersionBean> data) {
        super(context, data);
        this.data = data;


    }

    @Override
    protected RecyclerView.ViewHolder onSetViewHolder(View v) {
        return new GalleryViewHolder(v);
    }

    /**
     * Clears the list and grays the cached views, then drops the cache so old position keys cannot
     * repaint rows of the new data. It appends the new beans and calls notifyDataSetChanged() so
     * every row rebinds.
     */
    public void resetData(List<TypeCateModel.VersionBean> data) {
        this.data.clear();
        this.resetData();
        this.viewHashMap.clear();
        for (TypeCateModel.VersionBean item : data) {
            this.data.add(item);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void onSetItemData(RecyclerView.ViewHolder holder, final int position) {
        GalleryViewHolder viewHolder = (GalleryViewHolder) holder;
        // Binds the bean's topic; get() throws when position is not within the list.
        viewHolder.tv.setText(this.data.get(position).getTopic());
    }

    /**
     * Holds the R.id.item TextView, found once per holder.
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
        // The final position is used later by the click handler; a view holds one OnClickListener,
        // so the newest focus binding decides what gets selected.
        final TextView tvFocus = convertView.findViewById(R.id.item);
        // Keeps the last TextView focused per position, replacing the one kept before.
        viewHashMap.put(position, tvFocus);
        tvFocus.setVisibility(View.VISIBLE);
        tvFocus.setTextColor(mContext.getResources().getColor(R.color.white));
        tvFocus.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_junior_shape));

        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Unchecking all beans before checking this one guarantees a single checked bean;
                // doing it afterwards would clear the choice. Example: positions 2 and 3 cached,
                // click on 2: both become light gray, bean 2 is checked and its text is set white
                // again.
                resetData();
                data.get(position).setChecked(true);
                tvFocus.setTextColor(mContext.getResources().getColor(R.color.white));
                // The listener may be null, in which case the selection changes silently.
                if (listener != null) {
                    listener.OnItemSelect(data.get(position), position);
                }
            }
        });
    }

    @Override
    protected void onItemGetNormal(View convertView, int position) {
        // The background is cleared, and isChecked() alone sets the color, so the chosen row stays
        // white out of focus while unchosen rows are light gray.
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
        // Uses the inherited mData list for the count rather than the data field.
        return mData.size();
    }

    private onItemSelectListener listener;

    /**
     * Receives the clicked bean and its position after its checked flag is set.
     */
    public interface onItemSelectListener {
        void OnItemSelect(TypeCateModel.VersionBean model, int position);
    }

    public void setListener(onItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Resets every bean's checked flag and grays each cached TextView; an empty list and an empty
     * cache leave both loops idle.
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
