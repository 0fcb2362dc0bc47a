/*
 * Shows version items as text cells: the focused cell gets a highlight background and white text,
 * and a clicked cell becomes the only checked item. onItemFocus caches each focused TextView by
 * position and attaches a click handler that unchecks all items, greys every cached view, checks
 * the clicked item, repaints it and reports it. onItemGetNormal removes the highlight and colours
 * each cell by its checked state, so the selection stays visible after focus moves.
 * resetData(List) swaps in new items and empties the cache, so no position keeps pointing at an
 * old view.
 */
package com.nornevel.huizhongexam.feature.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.model.TypeModel;
import com.nornevel.huizhongexam.widget.CustomRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VersionV2Adapter extends CustomRecyclerView.CustomAdapter<TypeModel.VersionBean> {

    /**
     * May stay null; a click then still checks the item but reports nothing.
     */
    private onItemSelectListener listener;
    private List<TypeModel.VersionBean> data;
    /**
     * Position mapped to TextView, filled each time a position gains focus. Only items
     * that were focused at some point are greyed by resetData().
     */
    private HashMap<Integer, TextView> viewHashMap = new HashMap<>();

    public VersionV2Adapter(Context context, List<TypeModel.VersionBean> data) {
        super(context, data);
        this.data = data;
    }

    /**
     * Cached views are greyed before the map is cleared, so none keeps the white selected colour;
     * new items keep whatever checked state they arrive with.
     */
    public void resetData(List<TypeModel.VersionBean> datas) {
        data.clear();
        resetData();
        viewHashMap.clear();
        for (TypeModel.VersionBean typeModel : datas) {
            data.add(typeModel);
        }
        notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ViewHolder onSetViewHolder(View view) {
        return new GalleryViewHolder(view);
    }

    @Override
    protected void onSetItemData(RecyclerView.ViewHolder holder, int position) {
        GalleryViewHolder viewHolder = (GalleryViewHolder) holder;
        // Only the text is set here; colour and background come from onItemFocus and
        // onItemGetNormal.
        viewHolder.tv.setText(data.get(position).getTopic());
    }

    /**
     * Focused item: its view is cached on each focus. The item gets the highlight background and
     * white text, and a click selects it.
     */
    @Override
    protected void onItemFocus(View view, int i) {
        TextView tvFocus = view.findViewById(R.id.item);
        viewHashMap.put(i, tvFocus);
        tvFocus.setVisibility(View.VISIBLE);
        tvFocus.setTextColor(mContext.getResources().getColor(R.color.white));
        tvFocus.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_junior_shape));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // resetData greys tvFocus too, because it was cached at focus, so it must be
                // repainted white after this call.
                resetData();
                data.get(i).setChecked(true);
                tvFocus.setTextColor(mContext.getResources().getColor(R.color.white));
                if (listener == null)
                    return;
                listener.OnItemSelect(data.get(i), i);
            }
        });
    }

    @Override
    protected void onItemGetNormal(View view, int i) {
        // Without focus, the checked item stays white and every other item turns light grey.
        TextView tv = view.findViewById(R.id.item);
        tv.setVisibility(View.VISIBLE);
        tv.setBackground(null);
        if (data.get(i).getChecked()) {
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tv.setTextColor(mContext.getResources().getColor(R.color.light_gray));
        }
    }

    @Override
    protected int getCount() {
        // Counts the superclass's mData, not the data field.
        return mData.size();
    }

    @Override
    protected int onSetItemLayout() {
        return R.layout.act_charge_item;
    }

    public void setListener(onItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * When called from resetData(List), data is already empty, so the loop unchecks nothing and
     * only the cached views are greyed.
     */
    private void resetData() {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(false);
        }
        if (viewHashMap == null)
            return;
        for (Map.Entry<Integer, TextView> entry : viewHashMap.entrySet()) {
            entry.getValue().setTextColor(mContext.getResources().getColor(R.color.light_gray));
        }
    }

    public interface onItemSelectListener {
        void OnItemSelect(TypeModel.VersionBean versionBean, int position);
    }

    private class GalleryViewHolder extends RecyclerView.ViewHolder {

        TextView tv;

        GalleryViewHolder(View view) {
            super(view);
            tv = view.findViewById(R.id.item);
        }
    }

}
