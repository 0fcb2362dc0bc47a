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

/**
 * Adapter for subject entries in a CustomRecyclerView. Item 1, not item 0, is the default
 * selection, and the listener is told about that default only once.
 */
public class SubjectV2Adapter extends CustomRecyclerView.CustomAdapter<TypeModel.SubjectBean> {

    private onItemSelectListener listener;
    private List<TypeModel.SubjectBean> data;
    /**
     * Maps an adapter position to the TextView last bound for it. resetData() greys every view
     * held here, and defaultSelect() repaints the one at position 1.
     */
    private HashMap<Integer, TextView> viewHashMap = new HashMap<>();
    /**
     * Stays 0 until the default selection has been reported to the listener, then becomes 1 so the
     * report is not repeated. It is public, so setting it back to 0 lets the next bind report
     * again.
     */
    public int defaultPos;

    public SubjectV2Adapter(Context context, List<TypeModel.SubjectBean> data) {
        super(context, data);
        this.data = data;
    }

    @Override
    protected RecyclerView.ViewHolder onSetViewHolder(View view) {
        return new GalleryViewHolder(view);
    }

    /**
     * Refills the same list instance in place. clear() runs before the private resetData(), so
     * that call only greys the cached views. The old items keep their checked flags.
     */
    public void resetData(List<TypeModel.SubjectBean> datas) {
        data.clear();
        resetData();
        viewHashMap.clear();
        for (TypeModel.SubjectBean typeModel : datas) {
            data.add(typeModel);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void onSetItemData(RecyclerView.ViewHolder holder, int position) {
        GalleryViewHolder viewHolder = (GalleryViewHolder) holder;
        viewHolder.tv.setText(data.get(position).getTopic());

        // A recycled view bound to this position replaces the one stored before, so a click greys
        // the view that shows the item now.
        viewHashMap.put(position, viewHolder.tv);
        defaultSelect();
    }

    /**
     * Marks item 1 as checked until the default selection has been reported; a list with fewer
     * than two items has no default. If no view is cached for position 1 yet, or no listener is
     * set, it returns early, and the notification waits for a later bind.
     */
    public void defaultSelect() {
        if (defaultPos != 0 || data.size() < 2)
            return;
        data.get(1).setChecked(true);
        if (viewHashMap == null)
            return;
        if (viewHashMap.get(1) == null)
            return;
        viewHashMap.get(1).setTextColor(mContext.getResources().getColor(R.color.white));
        if (listener == null)
            return;
        if (defaultPos == 0) {
            listener.OnItemSelect(data.get(1), 1);
            defaultPos = 1;
        }
    }

    /**
     * Focused item: highlight background and white text. A click makes item i the only checked one
     * before the listener is called.
     */
    @Override
    protected void onItemFocus(View view, int i) {
        TextView tvFocus = view.findViewById(R.id.item);
        tvFocus.setVisibility(View.VISIBLE);
        tvFocus.setTextColor(mContext.getResources().getColor(R.color.white));
        tvFocus.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_junior_shape));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecking everything first keeps exactly one checked item. The focused view is
                // then painted white again.
                resetData();
                data.get(i).setChecked(true);
                tvFocus.setTextColor(mContext.getResources().getColor(R.color.white));
                if (listener == null)
                    return;
                listener.OnItemSelect(data.get(i), i);
            }
        });
    }

    /**
     * Unfocused item: the background is removed, and the text colour follows the checked flag.
     * This keeps the selected item white after focus moves away.
     */
    @Override
    protected void onItemGetNormal(View view, int i) {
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
        return mData.size();
    }

    @Override
    protected int onSetItemLayout() {
        return R.layout.act_charge_item;
    }

    public void setListener(onItemSelectListener listener) {
        this.listener = listener;
    }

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
        void OnItemSelect(TypeModel.SubjectBean subjectBean, int position);
    }

    private class GalleryViewHolder extends RecyclerView.ViewHolder {

        TextView tv;

        GalleryViewHolder(View view) {
            super(view);
            tv = view.findViewById(R.id.item);
        }
    }

}
