/*
 * Shows each TabModel's desc in the topic text of an act_comment_item row for a list view.
 * initView builds the data-bound row once and tags it with a ViewHolder; on later calls it reuses
 * the recycled view's holder and rebinds only the text. resetData refills the held list in place
 * and triggers a redraw.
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
import com.nornevel.huizhongexam.model.TabModel;

import java.util.List;

public class CommentV2Adapter extends BaseListAdapter<TabModel> {


    private OnItemClickListener listener;
    private List<TabModel> list;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public CommentV2Adapter(Context context, List<TabModel> list) {
        super(context, list);
        this.list = list;
    }

    /**
     * Clears and then copies, so passing the adapter's own list leaves it empty, and passing an
     * empty list removes all rows.
     */
    public void resetData(List<TabModel> list){
        this.list.clear();
        for (TabModel item:list){
            this.list.add(item);
        }
        notifyDataSetChanged();
    }

    @Override
    public View initView(TabModel data, View convertView, ViewGroup parent, int position) {
        ViewHolder holder;
        if (convertView == null) {
            ActCommentItemBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_comment_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            // A recycled view was inflated by this method, so its tag holds the ViewHolder set
            // there.
            holder = (ViewHolder) convertView.getTag();
        }

        // The desc field, not topic, is the text shown for a TabModel.
        holder.binding.topic.setText(data.getDesc());

        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActCommentItemBinding binding;

        public ViewHolder(ActCommentItemBinding binding) {
            this.binding = binding;
        }
    }


    public interface OnItemClickListener {
        void onItemClick(TabModel dat);
    }
}
