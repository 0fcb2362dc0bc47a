/*
 * Renders SmallSchoolHomeModel.TypeBean items as act_comment_item rows in a list view and writes
 * each item's topic into the topic text. initView inflates and tags a row only when no view is
 * recycled; otherwise it reads the ViewHolder back from the tag, so inflation happens once per
 * reused row slot. resetData swaps the contents of the held list in place and redraws.
 */
package com.nornevel.huizhongexam.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.base.BaseListAdapter;
import com.nornevel.huizhongexam.databinding.ActCommentItemBinding;
import com.nornevel.huizhongexam.model.SmallSchoolHomeModel;

import java.util.List;

public class CommentV3Adapter extends BaseListAdapter<SmallSchoolHomeModel.TypeBean> {


    private OnItemClickListener listener;
    /**
     * This is the same object as the list passed to super in the constructor.
     */
    private List<SmallSchoolHomeModel.TypeBean> list;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public CommentV3Adapter(Context context, List<SmallSchoolHomeModel.TypeBean> list) {
        super(context, list);
        this.list = list;
    }

    /**
     * Example: with three rows held and a two-item list passed, the held list ends with exactly
     * those two items. Passing the held list itself ends with zero.
     */
    public void resetData(List<SmallSchoolHomeModel.TypeBean> list){
        this.list.clear();
        for (SmallSchoolHomeModel.TypeBean item:list){
            this.list.add(item);
        }
        notifyDataSetChanged();
    }

    @Override
    public View initView(SmallSchoolHomeModel.TypeBean data, View convertView, ViewGroup parent, int position) {
        ViewHolder holder;
        if (convertView == null) {
            ActCommentItemBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_comment_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.binding.topic.setText(data.getTopic());

        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActCommentItemBinding binding;

        public ViewHolder(ActCommentItemBinding binding) {
            this.binding = binding;
        }
    }


    public interface OnItemClickListener {
        void onItemClick(SmallSchoolHomeModel.TypeBean dat);
    }
}
