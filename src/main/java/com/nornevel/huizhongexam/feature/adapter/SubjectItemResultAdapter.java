/*
 * Builds list rows through BaseListAdapter: each row shows a DescModel description in a TextView.
 * The row and its holder are recycled through the view tag. Tapping a row shows a short centered
 * toast through T.
 */
package com.nornevel.huizhongexam.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.base.BaseListAdapter;
import com.nornevel.huizhongexam.model.DescModel;
import com.nornevel.huizhongexam.utils.T;

import java.util.List;

public class SubjectItemResultAdapter extends BaseListAdapter<DescModel> {

    public interface OnItemClickListener {
        void onItemClick(DescModel model);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public SubjectItemResultAdapter(Context context, List<DescModel> list) {
        super(context, list);
    }

    @Override
    public View initView(final DescModel model, View convertView, final ViewGroup parent, int position) {
        ViewHolder holder;
        View view;
        // On first use the row is inflated and its holder is stored as the tag. On reuse the tag
        // is read back, so nothing else may replace that tag.
        if (convertView == null) {
            holder = new ViewHolder();

            // The row is inflated with a null parent, so its root layout params are not resolved
            // against the list.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.act_subject_item_result, null);
            holder.textView = view.findViewById(R.id.item);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        holder.textView.setText(model.getDesc());
        // A fresh click listener is attached on every bind, replacing the one left from the row's
        // previous position.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                T.showCenterShort(parent.getContext(), "testtest");
            }
        });

        return view;
    }

    class ViewHolder {
        TextView textView;
    }
}
