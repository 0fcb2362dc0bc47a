/*
 * Presents TypeCateModel.CedataBean topics as text rows and tracks one selected item. Focusing a
 * row in onItemFocus turns its text white on ic_junior_shape, stores its TextView by position and
 * binds a click handler. onItemGetNormal strips the background and sets the text white or light
 * gray from the bean's checked flag. A click first calls resetData(), which unchecks all beans and
 * grays all stored TextViews, then checks the clicked bean and notifies the listener.
 * resetData(List) clears both the list and the cache before adding the new beans.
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

public class SubjectSmallSelectShuCeV3Adapter
        extends CustomRecyclerView.CustomAdapter<TypeCateModel.CedataBean> {

    /**
     * The constructor's list itself, not a copy made here; topics are read from it and checked
     * flags are set on its beans.
     */
    private List<TypeCateModel.CedataBean> data;

    /**
     * Records, per position, the TextView last painted as focused so every one can be grayed at
     * once.
     */
    private HashMap<Integer, TextView> viewHashMap = new HashMap<>();

    public SubjectSmallSelectShuCeV3Adapter(Context context, List<TypeCateModel.CedataBean> data) {
        super(context, data);
        this.data = data;


    }

    @Override
    protected RecyclerView.ViewHolder onSetViewHolder(View v) {
        return new GalleryViewHolder(v);
    }

    /**
     * Empties the list and grays the stored views, then clears the cache so stale position keys
     * from the previous data are never repainted. It copies in the new beans and calls
     * notifyDataSetChanged() to rebind all rows.
     */
    public void resetData(List<TypeCateModel.CedataBean> data) {
        this.data.clear();
        this.resetData();
        this.viewHashMap.clear();
        for (TypeCateModel.CedataBean item : data) {
            this.data.add(item);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void onSetItemData(RecyclerView.ViewHolder holder, final int position) {
        GalleryViewHolder viewHolder = (GalleryViewHolder) holder;
        // Shows the bean's topic; get() throws for a position beyond the list.
        viewHolder.tv.setText(this.data.get(position).getTopic());
    }

    /**
     * Finds the R.id.item TextView once when the holder is made.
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
        // The click handler reads this final position later; setOnClickListener overwrites any
        // earlier handler, so the most recent focus binding decides the selection.
        final TextView tvFocus = convertView.findViewById(R.id.item);
        // The last view focused at a position replaces the one recorded before.
        viewHashMap.put(position, tvFocus);
        tvFocus.setVisibility(View.VISIBLE);
        tvFocus.setTextColor(mContext.getResources().getColor(R.color.white));
        tvFocus.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_junior_shape));

        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // resetData() must run before setChecked(true), or the new check would be cleared
                // with the rest; this order leaves exactly one bean checked. Example: positions 0
                // and 5 cached, click on 0: both turn light gray, bean 0 is checked, and its text
                // becomes white.
                resetData();
                data.get(position).setChecked(true);
                tvFocus.setTextColor(mContext.getResources().getColor(R.color.white));
                // The listener is optional; a null listener skips only the notification.
                if (listener != null) {
                    listener.OnItemSelect(data.get(position), position);
                }
            }
        });
    }

    @Override
    protected void onItemGetNormal(View convertView, int position) {
        // Clears the focus drawable; because the color follows isChecked() alone, the selected row
        // keeps white text while others go light gray.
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
        // Reports the size of the inherited mData list instead of the data field.
        return mData.size();
    }

    private onItemSelectListener listener;

    /**
     * Receives the clicked bean and its position after its checked flag is set.
     */
    public interface onItemSelectListener {
        void OnItemSelect(TypeCateModel.CedataBean model, int position);
    }

    public void setListener(onItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Clears every bean's checked flag and paints each cached TextView light gray; with an empty
     * list and an empty cache nothing happens.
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
