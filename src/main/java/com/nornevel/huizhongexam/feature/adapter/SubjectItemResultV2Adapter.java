/*
 * Shows DescModel descriptions as focusable text rows in the custom recycler view. A focused row
 * gets a blue selection image as its background, and unfocusing removes it. The list passed to the
 * constructor is kept as data. resetData and addData edit that list in place, then refresh every
 * row.
 */
package com.nornevel.huizhongexam.feature.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.model.DescModel;
import com.nornevel.huizhongexam.widget.CustomRecyclerView;

import java.util.List;

public class SubjectItemResultV2Adapter extends CustomRecyclerView.CustomAdapter<DescModel> {

    /**
     * The caller's list instance is kept without copying, so edits made from either side are
     * shared.
     */
    private List<DescModel> data;

    public SubjectItemResultV2Adapter(Context context, List<DescModel> data) {
        super(context, data);
        this.data = data;
    }

    @Override
    protected RecyclerView.ViewHolder onSetViewHolder(View view) {
        return new GalleryViewHolder(view);
    }

    public List<DescModel> getList() {
        return data;
    }

    public void resetData(List<DescModel> list) {

        // The list is cleared first, so the argument must not be this adapter's own list from
        // getList(), or nothing would be copied.
        data.clear();
        for (DescModel tab : list) {
            data.add(tab);
        }
        // A whole-set notification rebinds every visible row.
        notifyDataSetChanged();
    }

    public void addData(List<DescModel> list) {
        // Entries are appended after the current ones; duplicates are kept and a null argument
        // throws.
        for (DescModel tab : list) {
            data.add(tab);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void onSetItemData(RecyclerView.ViewHolder holder, int position) {
        GalleryViewHolder holder1 = (GalleryViewHolder) holder;
        // The description is the only value bound; the row has no image.
        holder1.topic.setText(data.get(position).getDesc());
    }

    @Override
    protected void onItemFocus(View view, int position) {
        // The selection image is read from resources each time a row gains focus.
        view.findViewById(R.id.item).setBackground(mContext.getResources().getDrawable(R.mipmap.ic_blue_select));
    }

    @Override
    protected void onItemGetNormal(View view, int position) {
        // Clearing the background restores the unfocused look.
        view.findViewById(R.id.item).setBackground(null);
    }

    @Override
    protected int getCount() {
        // The size is taken from the base class's mData, not from data.
        return mData.size();
    }


    @Override
    protected int onSetItemLayout() {
        // This is the same row layout used by SubjectItemResultAdapter.
        return R.layout.act_subject_item_result;
    }

    private class GalleryViewHolder extends RecyclerView.ViewHolder {

        TextView topic;

        GalleryViewHolder(View itemView) {
            super(itemView);
            // topic is the view with id item, the row's own TextView.
            topic = itemView.findViewById(R.id.item);
        }

    }
}
