/*
 * Shows CedataBean topics in act_charge_item rows of a CustomRecyclerView and keeps one checked
 * item. When a row gains focus, its label turns white on a highlight background and the row gets a
 * click handler. A click clears every checked flag, grays every label recorded in viewHashMap,
 * checks the clicked item and reports it to onItemSelectListener. When focus leaves, the
 * background is removed and the label stays white only if its item is checked, so the selection
 * remains visible.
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

public class SuCeV2Adapter extends CustomRecyclerView.CustomAdapter<TypeModel.CedataBean> {

    /**
     * Maps a position to the label last seen there on focus, so resetData() can turn every
     * painted label gray. The map is emptied when the list is replaced.
     */
    private HashMap<Integer, TextView> viewHashMap = new HashMap<>();
    private List<TypeModel.CedataBean> data;

    public SuCeV2Adapter(Context context, List<TypeModel.CedataBean> data) {
        super(context, data);
        this.data = data;
    }

    /**
     * Order matters here. data is emptied before the private resetData(), whose flag loop then has
     * nothing to visit, but that method still grays every recorded label before the map is
     * cleared. As a result, views from the old list keep no white text.
     */
    public void resetData(List<TypeModel.CedataBean> list){
        data.clear();
        resetData();
        viewHashMap.clear();
        for (TypeModel.CedataBean item : list){
            data.add(item);
        }
        notifyDataSetChanged();
    }

    @Override
    protected int onSetItemLayout() {
        return R.layout.act_charge_item;
    }

    @Override
    protected RecyclerView.ViewHolder onSetViewHolder(View view) {
        return new GalleryViewHolder(view);
    }

    @Override
    protected void onSetItemData(RecyclerView.ViewHolder holder, int pos) {
        GalleryViewHolder holder1 = (GalleryViewHolder) holder;
        holder1.tv.setText(data.get(pos).getTopic());
    }

    @Override
    protected void onItemFocus(View itemView, final int position) {
        final TextView tvFocus = itemView.findViewById(R.id.item);
        // A reused row gaining focus at this position replaces the label stored before.
        viewHashMap.put(position, tvFocus);

        tvFocus.setVisibility(View.VISIBLE);
        tvFocus.setTextColor(mContext.getResources().getColor(R.color.white));
        tvFocus.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_junior_shape));
        // The click handler is replaced on each focus and captures this position and label.
        // Example: rows 0, 1 and 2 are focused in turn and row 2 is clicked. Labels 0 to 2 turn
        // gray, item 2 is checked and its label set white, then OnItemSelect receives item 2 and
        // position 2.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetData();
                data.get(position).setChecked(true);
                tvFocus.setTextColor(mContext.getResources().getColor(R.color.white));
                if (listener != null) {
                    listener.OnItemSelect(data.get(position),position);
                }
            }
        });
    }

    @Override
    protected void onItemGetNormal(View itemView, int position) {
        final TextView tvFocus = itemView.findViewById(R.id.item);
        tvFocus.setVisibility(View.VISIBLE);
        tvFocus.setBackground(null);
        // The checked flag decides the color, so a clicked row keeps white text after focus moves
        // away while every other row goes light gray.
        if (data.get(position).getChecked()){
            tvFocus.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            tvFocus.setTextColor(mContext.getResources().getColor(R.color.light_gray));
        }
    }

    @Override
    protected int getCount() {
        return mData.size();
    }

    private onItemSelectListener listener;

    public void setListener(onItemSelectListener listener) {
        this.listener = listener;
    }

    public interface onItemSelectListener {
        void OnItemSelect(TypeModel.CedataBean data,int position);
    }

    private class GalleryViewHolder extends RecyclerView.ViewHolder {

        TextView tv;

        GalleryViewHolder(View view) {
            super(view);
            tv = view.findViewById(R.id.item);

        }
    }

    private void resetData(){
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(false);
        }

        if (viewHashMap==null){
            return;
        }

        for (Map.Entry<Integer, TextView> entry : viewHashMap.entrySet()) {
            entry.getValue().setTextColor(mContext.getResources().getColor(R.color.light_gray));
        }
    }
}
