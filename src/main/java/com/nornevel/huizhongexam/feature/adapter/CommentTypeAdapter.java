/*
 * Binds TypedataBean items into act_comment_item rows through BaseEmptyAdapter, which calls
 * createBinding to build a row's binding and onBindView to write the item's topic into it.
 */
package com.nornevel.huizhongexam.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.base.BaseEmptyAdapter;
import com.nornevel.huizhongexam.databinding.ActCommentItemBinding;
import com.nornevel.huizhongexam.model.TypeModel;

public class CommentTypeAdapter extends BaseEmptyAdapter<TypeModel.TypedataBean, ActCommentItemBinding> {

    OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Set from the constructor, but createBinding takes its inflater from the parent's context
     * instead.
     */
    private Context mContext;

    public CommentTypeAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected ActCommentItemBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_comment_item, parent, false);
    }

    @Override
    protected void onBindView(ActCommentItemBinding binding, TypeModel.TypedataBean data, int position) {
        // Only the topic text is set here, and position is not used.
        binding.topic.setText(data.getTopic());
    }

    public interface OnItemClickListener {
        void onItemClick(TypeModel.TypedataBean msg, int selectPos);
    }

}
