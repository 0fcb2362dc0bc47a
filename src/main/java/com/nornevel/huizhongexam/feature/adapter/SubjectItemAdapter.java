/*
 * Provides act_subject_item rows for TabModel items in a list view through BaseListAdapter.
 * initView inflates a data-bound row when no view is recycled, tags it with a ViewHolder and
 * returns the binding's root. A recycled view is returned with its holder read back from the tag.
 */
package com.nornevel.huizhongexam.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.base.BaseListAdapter;
import com.nornevel.huizhongexam.databinding.ActSubjectItemBinding;
import com.nornevel.huizhongexam.model.TabModel;

import java.util.List;

public class SubjectItemAdapter extends BaseListAdapter<TabModel> {


    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * Set from the constructor's context, though row inflation uses the parent's context instead.
     */
    private Context mContext;

    public SubjectItemAdapter(Context context, List<TabModel> list) {
        super(context, list);
        this.mContext=context;
    }

    @Override
    public View initView(TabModel data, View convertView, ViewGroup parent, int position) {
        ViewHolder holder;
        // Inflation runs only when convertView is null, meaning the list has no row to recycle.
        // Otherwise the existing row and its tagged holder are reused.
        if (convertView == null) {
            ActSubjectItemBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_subject_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        return holder.binding.getRoot();
    }


    class ViewHolder {
        ActSubjectItemBinding binding;

        public ViewHolder(ActSubjectItemBinding binding) {
            this.binding = binding;
        }
    }


    public interface OnItemClickListener {
        void onItemClick(TabModel dat);
    }
}
