/*
 * Inflates list rows for TabModel entries through data binding and BaseListAdapter. The generated
 * binding is stored in a holder kept in the row's tag, so a recycled row returns its binding's
 * root view.
 */
package com.nornevel.huizhongexam.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.base.BaseListAdapter;
import com.nornevel.huizhongexam.databinding.ActSubjectItemItemBinding;
import com.nornevel.huizhongexam.model.TabModel;

import java.util.List;

public class SubjectItemSearchAdapter extends BaseListAdapter<TabModel> {

    public interface OnItemClickListener {
        void onItemClick(String keyword);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public SubjectItemSearchAdapter(Context context, List<TabModel> list) {
        super(context, list);
    }

    @Override
    public View initView(final TabModel model, View convertView, final ViewGroup parent, int position) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            // attachToRoot is false: the parent supplies only layout params, and the list attaches
            // the view itself.
            ActSubjectItemItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_subject_item_item, parent, false);
            view = binding.getRoot();
            holder = new ViewHolder(binding);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // The binding's root on the recycled path is the same view as convertView.
            view = holder.binding.getRoot();
        }

        return view;
    }

    /**
     * Holds the generated binding, so a recycled row still has access to its bound views.
     */
    class ViewHolder {
        ActSubjectItemItemBinding binding;

        public ViewHolder(ActSubjectItemItemBinding binding) {
            this.binding = binding;
        }
    }
}
