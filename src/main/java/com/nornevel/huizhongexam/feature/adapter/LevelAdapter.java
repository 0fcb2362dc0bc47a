/*
 * Lists TabModel items as act_level_item rows and writes each desc into the item text through a
 * tagged, reused ViewHolder. changeStatus stores a selected position and requests a redraw of
 * every row.
 */
package com.nornevel.huizhongexam.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.base.BaseListAdapter;
import com.nornevel.huizhongexam.databinding.ActLevelItemBinding;
import com.nornevel.huizhongexam.model.TabModel;

import java.util.List;

public class LevelAdapter extends BaseListAdapter<TabModel> {


    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private int selectpos=0;
    public LevelAdapter(Context context, List<TabModel> list) {
        super(context, list);
    }

    @Override
    public View initView(TabModel data, View convertView, ViewGroup parent, int position) {
        ViewHolder holder;
        // Inflating without attaching to parent lets the list view add the row itself. The holder
        // goes into the tag so that recycled rows skip inflation.
        if (convertView == null) {
            ActLevelItemBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_level_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.binding.item.setText(data.getDesc());

        return holder.binding.getRoot();
    }

    /**
     * Stores the new position and then asks the list view to rebind every visible row.
     */
    @Override
    public void changeStatus(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    class ViewHolder {

        ActLevelItemBinding binding;

        public ViewHolder(ActLevelItemBinding binding) {
            this.binding = binding;
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
