/*
 * Supplies rows of TypedataBean topics to a CustomRecyclerView. The base class inflates the layout
 * returned by onSetItemLayout, wraps it with onSetViewHolder, and calls onSetItemData, which
 * writes data.get(pos).getTopic() into the holder's topic text. The focus callbacks are empty, so
 * a row looks the same whether or not it has focus.
 */
package com.nornevel.huizhongexam.feature.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.model.TypeModel;
import com.nornevel.huizhongexam.widget.CustomRecyclerView;

import java.util.List;

public class CommentTypeItemItemAdapter extends CustomRecyclerView.CustomAdapter<TypeModel.TypedataBean> {

    /**
     * This is the same list handed to the base constructor, and resetData and addData change it in
     * place.
     */
    private List<TypeModel.TypedataBean> data;

    public CommentTypeItemItemAdapter(Context context, List<TypeModel.TypedataBean> data) {
        super(context, data);
        this.data = data;
    }

    @Override
    protected int onSetItemLayout() {
        return R.layout.act_comment_item;
    }

    @Override
    protected RecyclerView.ViewHolder onSetViewHolder(View view) {
        return new GalleryViewHolder(view);
    }

    public void resetData(List<TypeModel.TypedataBean> list){
        data.clear();
        for (TypeModel.TypedataBean item:list){
            data.add(item);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends after the current items, so duplicates are kept. A single full redraw follows rather
     * than a range insert.
     */
    public void addData(List<TypeModel.TypedataBean> list){
        for (TypeModel.TypedataBean item:list){
            data.add(item);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void onSetItemData(RecyclerView.ViewHolder holder, int pos) {
        GalleryViewHolder holder1 = (GalleryViewHolder) holder;
        holder1.topic.setText(data.get(pos).getTopic());

    }

    @Override
    protected void onItemFocus(View itemView, int position) {

    }

    @Override
    protected void onItemGetNormal(View itemView, int position) {

    }

    @Override
    protected int getCount() {
        return mData.size();
    }

    /**
     * Ids equal positions, so an item's id changes whenever rows before it are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    private class GalleryViewHolder extends RecyclerView.ViewHolder {

        TextView topic;

        GalleryViewHolder(View view) {
            super(view);
            topic = view.findViewById(R.id.topic);
        }
    }
}
