/*
 * Fills a list view with one row per TypedataBean and shows each item's topic in the topic text of
 * an act_comment_item row. initView inflates a data-bound row only when no view is recycled,
 * stores a ViewHolder as that row's tag, and on later calls reads the holder back so that only the
 * text is rebound. resetData replaces the contents of the held list in place and asks for a
 * redraw.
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
import com.nornevel.huizhongexam.model.TypeModel;

import java.util.List;

public class CommentAdapter extends BaseListAdapter<TypeModel.TypedataBean> {


    private OnItemClickListener listener;
    /**
     * This is the same object passed to super in the constructor, and resetData edits it in place
     * rather than swapping in a new list.
     */
    private List<TypeModel.TypedataBean> list;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public CommentAdapter(Context context, List<TypeModel.TypedataBean> list) {
        super(context, list);
        this.list = list;
    }

    /**
     * Clears the held list and then copies each element of list into it, so list must be a
     * different object. Passing the held list itself empties it before the copy and leaves zero
     * rows.
     */
    public void resetData(List<TypeModel.TypedataBean> list){
        this.list.clear();
        for (TypeModel.TypedataBean item:list){
            this.list.add(item);
        }
        notifyDataSetChanged();
    }

    @Override
    public View initView(TypeModel.TypedataBean data, View convertView, ViewGroup parent, int position) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle. The binding is inflated without
        // attaching it to parent, and its holder is saved as the tag for later reuse.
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
        void onItemClick(TypeModel.TypedataBean dat);
    }
}
