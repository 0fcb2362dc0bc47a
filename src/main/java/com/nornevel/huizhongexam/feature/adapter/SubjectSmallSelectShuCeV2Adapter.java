/*
 * Lists TabModel descriptions as text rows with a single selection. onItemFocus shows a row as
 * focused (white text on ic_junior_shape), records its TextView under its position and attaches a
 * click handler. onItemGetNormal clears the background and colors the text from the model's
 * checked flag. On a click, resetData() unchecks all models and grays all recorded TextViews
 * before the clicked model is checked and the listener is called. The checked flags and
 * viewHashMap are the state these methods share, and resetData(List) empties the list and the
 * cache before refilling.
 */
package com.nornevel.huizhongexam.feature.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.model.TabModel;
import com.nornevel.huizhongexam.widget.CustomRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubjectSmallSelectShuCeV2Adapter
        extends CustomRecyclerView.CustomAdapter<TabModel> {

    /**
     * Same list object the constructor received; descriptions are read from it by position and its
     * models' checked flags are changed here.
     */
    private List<TabModel> data;

    /**
     * Position-to-TextView cache of rows shown focused, read when every one of them must be
     * grayed.
     */
    private HashMap<Integer, TextView> viewHashMap = new HashMap<>();

    public SubjectSmallSelectShuCeV2Adapter(Context context, List<TabModel> data) {
        super(context, data);
        this.data = data;


    }

    @Override
    protected RecyclerView.ViewHolder onSetViewHolder(View v) {
        return new GalleryViewHolder(v);
    }

    /**
     * Empties the held list and grays the cached views, then clears the cache so keys from the old
     * positions cannot be repainted. It appends the new models in order and calls
     * notifyDataSetChanged() so every row rebinds.
     */
    public void resetData(List<TabModel> data) {
        this.data.clear();
        this.resetData();
        this.viewHashMap.clear();
        for (TabModel item : data) {
            this.data.add(item);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void onSetItemData(RecyclerView.ViewHolder holder, final int position) {
        GalleryViewHolder viewHolder = (GalleryViewHolder) holder;
        // Row text is the model's description; get() throws if position is outside the list.
        viewHolder.tv.setText(this.data.get(position).getDesc());
    }

    /**
     * Keeps the R.id.item TextView found once at creation so binding only sets text.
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
        // The final position is captured by the click handler; because a view keeps only one
        // OnClickListener, the latest focus binding decides which model a click selects.
        final TextView tvFocus = convertView.findViewById(R.id.item);
        // The last TextView focused at each position is cached for later repainting.
        viewHashMap.put(position, tvFocus);
        tvFocus.setVisibility(View.VISIBLE);
        tvFocus.setTextColor(mContext.getResources().getColor(R.color.white));
        tvFocus.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_junior_shape));

        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing all before checking this model keeps exactly one model checked;
                // checking first would be undone by resetData(). Example: cached positions 3 and
                // 4, click on 4: both go light gray, model 4 is checked and its text turns white
                // again.
                resetData();
                data.get(position).setChecked(true);
                tvFocus.setTextColor(mContext.getResources().getColor(R.color.white));
                // With no listener set, the click still updates the selection and notifies nobody.
                if (listener != null) {
                    listener.OnItemSelect(data.get(position), position);
                }
            }
        });
    }

    @Override
    protected void onItemGetNormal(View convertView, int position) {
        // Removes the focus background; the text is white only for a checked model, so the chosen
        // row stays white after focus leaves it.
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
        // Size comes from the inherited mData list, not from the data field.
        return mData.size();
    }

    private onItemSelectListener listener;

    /**
     * Receives the clicked model and its position once the selection has been updated.
     */
    public interface onItemSelectListener {
        void OnItemSelect(TabModel model, int position);
    }

    public void setListener(onItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Unchecks every model and grays each cached TextView; both loops are no-ops when the list and
     * the cache are empty.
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
