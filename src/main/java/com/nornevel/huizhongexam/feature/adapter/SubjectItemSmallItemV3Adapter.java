/*
 * Renders KeListModel entries as picture cards: the picture is loaded by Glide behind a
 * placeholder, and the topic is shown as the caption. A focused card gets a white border and
 * caption and grows to 110%. Losing focus removes the border, greys the caption and returns the
 * card to 100%. The constructor's list is kept as data. resetData and addData modify it in place
 * and then refresh everything.
 */
package com.nornevel.huizhongexam.feature.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.model.KeListModel;
import com.nornevel.huizhongexam.widget.CustomRecyclerView;
import com.bumptech.glide.Glide;

import java.util.List;

public class SubjectItemSmallItemV3Adapter extends CustomRecyclerView.CustomAdapter<KeListModel.ListBean> {

    /**
     * This is a reference to the caller's own list, not a copy, so edits from both sides are
     * shared.
     */
    private List<KeListModel.ListBean> data;

    public SubjectItemSmallItemV3Adapter(Context context, List<KeListModel.ListBean> data) {
        super(context, data);
        this.data = data;
    }

    @Override
    protected RecyclerView.ViewHolder onSetViewHolder(View view) {
        return new GalleryViewHolder(view);
    }


    public List<KeListModel.ListBean> getList() {
        return data;
    }

    public void resetData(List<KeListModel.ListBean> list) {

        // Because the list is cleared first, the argument must not be data itself, or the copy
        // loop would see an empty list.
        data.clear();
        for (KeListModel.ListBean tab : list) {
            data.add(tab);
        }
        // A full refresh: every bound card is redrawn after a reset.
        notifyDataSetChanged();
    }

    public void addData(List<KeListModel.ListBean> list) {
        // Entries are appended in input order with no duplicate check. A null argument throws
        // NullPointerException.
        for (KeListModel.ListBean tab : list) {
            data.add(tab);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void onSetItemData(RecyclerView.ViewHolder holder, int position) {
        GalleryViewHolder holder1 = (GalleryViewHolder) holder;
        // While Glide fetches the picture asynchronously, the placeholder covers whatever picture
        // the recycled card showed before.
        Glide.with(mContext).load(data.get(position).getPic()).placeholder(R.mipmap.ic_zhan_wei).into(holder1.image);
        holder1.topic.setText(data.get(position).getTopic());
    }

    @Override
    protected void onItemFocus(View view, int position) {
        view.findViewById(R.id.item).setVisibility(View.VISIBLE);
        // Focus is shown by the white border and white caption; onItemGetNormal restores both.
        view.findViewById(R.id.border).setBackground(mContext.getResources().getDrawable(R.drawable.ic_shape_border_white_5));
        ((TextView) view.findViewById(R.id.topic)).setTextColor(mContext.getResources().getColor(R.color.white));

        // From Lollipop on, translationZ raises the scaled card. Earlier versions fall back to
        // relayout and redraw of the parent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewCompat.animate(view).scaleX(1.1f).scaleY(1.1f).translationZ(1).start();
        } else {
            ViewCompat.animate(view).scaleX(1.1f).scaleY(1.1f).start();
            // This requires the card's direct parent to be a ViewGroup.
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            viewGroup.requestLayout();
            viewGroup.invalidate();
        }
    }

    @Override
    protected void onItemGetNormal(View view, int position) {
        view.findViewById(R.id.item).setVisibility(View.VISIBLE);
        // A null background drops the focus border.
        view.findViewById(R.id.border).setBackground(null);
        ((TextView) view.findViewById(R.id.topic)).setTextColor(mContext.getResources().getColor(R.color.light_gray));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // These values undo the 1.1 scale and Z of 1 applied on focus.
            ViewCompat.animate(view).scaleX(1.0f).scaleY(1.0f).translationZ(0).start();
        } else {
            ViewCompat.animate(view).scaleX(1.0f).scaleY(1.0f).start();
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            viewGroup.requestLayout();
            viewGroup.invalidate();
        }
    }

    @Override
    protected int getCount() {
        // The size is read from the base class's mData, while binding reads data.
        return mData.size();
    }

    @Override
    protected int onSetItemLayout() {
        // The layout must define the item, image, topic and border ids looked up here.
        return R.layout.act_subject_item;
    }

    /**
     * Caches the card's child views, which are found once when the card is inflated.
     */
    private class GalleryViewHolder extends RecyclerView.ViewHolder {

        LinearLayout item;
        ImageView image;
        TextView topic;
        RelativeLayout border;

        GalleryViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            image = itemView.findViewById(R.id.image);
            topic = itemView.findViewById(R.id.topic);
            border = itemView.findViewById(R.id.border);
        }

    }
}
