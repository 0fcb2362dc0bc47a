/*
 * Shows subject entries as focusable picture cards: each entry's picture is loaded with Glide into
 * the card image and its topic is set as the caption. A focused card gets a white border and white
 * caption and grows to 110%. Losing focus clears the border, greys the caption and scales the card
 * back to 100%. The adapter keeps the list passed to its constructor as data. resetData and
 * addData change that list in place, then refresh the whole view.
 */
package com.nornevel.huizhongexam.feature.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.model.SubjectModel;
import com.nornevel.huizhongexam.widget.CustomRecyclerView;
import com.bumptech.glide.Glide;

import java.util.List;

public class SubjectItemItemAdapter extends CustomRecyclerView.CustomAdapter<SubjectModel.ListBean> {

    /**
     * The same list instance the caller passed in is kept here, not a copy, so changes made by the
     * caller or by resetData and addData are shared.
     */
    private List<SubjectModel.ListBean> data;

    public SubjectItemItemAdapter(Context context, List<SubjectModel.ListBean> data) {
        super(context, data);
        this.data = data;
    }

    @Override
    protected RecyclerView.ViewHolder onSetViewHolder(View view) {
        return new GalleryViewHolder(view);
    }


    public List<SubjectModel.ListBean> getList() {
        return data;
    }

    public void resetData(List<SubjectModel.ListBean> list) {

        // The list is cleared before the copy, so the argument must be a different list from data:
        // passing getList() would empty it before the loop reads it.
        data.clear();
        for (SubjectModel.ListBean tab : list) {
            data.add(tab);
        }
        // This is a full refresh with no range notification, so every visible card is rebound
        // after a reset.
        notifyDataSetChanged();
    }

    /**
     * New entries are appended in order after the existing ones, and duplicates are kept. A null
     * argument throws NullPointerException in the for-each.
     */
    public void addData(List<SubjectModel.ListBean> list) {
        for (SubjectModel.ListBean tab : list) {
            data.add(tab);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void onSetItemData(RecyclerView.ViewHolder holder, int position) {
        GalleryViewHolder holder1 = (GalleryViewHolder) holder;
        // Glide loads the picture asynchronously, bound to mContext, into the holder's cached
        // ImageView. There is no placeholder, so a recycled card can show its old image until the
        // new one arrives.
        Glide.with(mContext).load(data.get(position).getPic()).into(holder1.image);
        holder1.topic.setText(data.get(position).getTopic());
    }

    @Override
    protected void onItemFocus(View view, int position) {
        view.findViewById(R.id.item).setVisibility(View.VISIBLE);
        // The white border drawable and the white caption mark focus. onItemGetNormal undoes each
        // of these changes.
        view.findViewById(R.id.border).setBackground(mContext.getResources().getDrawable(R.drawable.ic_shape_border_white_5));
        ((TextView) view.findViewById(R.id.topic)).setTextColor(mContext.getResources().getColor(R.color.white));

        // translationZ takes effect only from Lollipop on, so there it lifts the scaled card. On
        // older versions the parent is instead asked to lay out and redraw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewCompat.animate(view).scaleX(1.1f).scaleY(1.1f).translationZ(1).start();
        } else {
            ViewCompat.animate(view).scaleX(1.1f).scaleY(1.1f).start();
            // The cast requires the card to sit directly inside a ViewGroup. A detached card has a
            // null parent here.
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            viewGroup.requestLayout();
            viewGroup.invalidate();
        }
    }

    @Override
    protected void onItemGetNormal(View view, int position) {
        view.findViewById(R.id.item).setVisibility(View.VISIBLE);
        // A null background removes the focus border completely.
        view.findViewById(R.id.border).setBackground(null);
        ((TextView) view.findViewById(R.id.topic)).setTextColor(mContext.getResources().getColor(R.color.light_gray));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Scale 1.0 and Z 0 are the exact inverse of the 1.1 and 1 values set on focus.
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
        // The count is read from the base class's mData, while binding reads from data.
        return mData.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids move whenever entries are inserted or removed
        // ahead of a card.
        return position;
    }

    @Override
    protected int onSetItemLayout() {
        // The layout must contain the ids item, image, topic and border, because the holder and
        // the focus hooks look them up.
        return R.layout.act_subject_item;
    }

    /**
     * Caches the card's child views, which are found once for each inflated card.
     */
    private class GalleryViewHolder extends RecyclerView.ViewHolder {

        LinearLayout item;
        ImageView image;
        TextView topic;

        GalleryViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            image = itemView.findViewById(R.id.image);
            topic = itemView.findViewById(R.id.topic);
        }

    }
}
