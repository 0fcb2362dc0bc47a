/*
 * Presents SubjectDetailModel.ListBean items as act_subject_detail_item rows in a
 * CustomRecyclerView. Each row shows topic and stime, and shikan and suo are toggled from the
 * item's isfree and the adapter's isvip. On focus the root background is swapped and the row is
 * scaled up by 5 percent; losing focus restores both. selectPos records a position, asks the
 * attached AutoMoveRecycleView to adjust to it and redraws, so setmAutoMoveRecycleView has to be
 * called first.
 */
package com.nornevel.huizhongexam.feature.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.model.SubjectDetailModel;
import com.nornevel.huizhongexam.widget.CustomRecyclerView;
import com.nornevel.huizhongexam.widget.horizontalrecycle.AutoMoveRecycleView;

import java.util.List;

public class SubjectDetailItemV2Adapter extends CustomRecyclerView.CustomAdapter<SubjectDetailModel.ListBean> {

    private List<SubjectDetailModel.ListBean> data;

    int selectPos = 0;
    /**
     * Fixed at construction, and onSetItemData acts only on the values 0 and 1.
     */
    int isvip = 0;

    AutoMoveRecycleView mAutoMoveRecycleView;

    public AutoMoveRecycleView getmAutoMoveRecycleView() {
        return mAutoMoveRecycleView;
    }

    public void setmAutoMoveRecycleView(AutoMoveRecycleView mAutoMoveRecycleView) {
        this.mAutoMoveRecycleView = mAutoMoveRecycleView;
    }

    public SubjectDetailItemV2Adapter(Context context, List<SubjectDetailModel.ListBean> data, int isvip) {
        super(context, data);
        this.data = data;
        this.isvip = isvip;
    }

    /**
     * mAutoMoveRecycleView is used without a null check, so calling this before
     * setmAutoMoveRecycleView throws NullPointerException.
     */
    public void selectPos(int selectPos) {
        this.selectPos = selectPos;
        mAutoMoveRecycleView.checkAutoAdjust(selectPos);
        notifyDataSetChanged();
    }

    @Override
    protected int onSetItemLayout() {
        return R.layout.act_subject_detail_item;
    }

    @Override
    protected RecyclerView.ViewHolder onSetViewHolder(View view) {

        return new GalleryViewHolder(view);
    }

    public void resetData(List<SubjectDetailModel.ListBean> list) {
        data.clear();
        for (SubjectDetailModel.ListBean item : list) {
            data.add(item);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void onSetItemData(RecyclerView.ViewHolder holder, int pos) {
        GalleryViewHolder holder1 = (GalleryViewHolder) holder;
        holder1.desc.setText(data.get(pos).getTopic());
        holder1.time.setText(data.get(pos).getStime());
        // There are four cases. With isvip 0, isfree 1 shows shikan only and any other isfree
        // shows suo only. With isvip 1, isfree 1 shows shikan only and any other isfree hides
        // both. Any other isvip leaves both views as the recycled row had them.
        int isfree = data.get(pos).getIsfree();
        if (isvip == 0) {//未登录或者未买
            if (isfree == 1) {//试看
                holder1.shikan.setVisibility(View.VISIBLE);
                holder1.suo.setVisibility(View.GONE);
            } else {
                holder1.shikan.setVisibility(View.GONE);
                holder1.suo.setVisibility(View.VISIBLE);
            }
        } else if (isvip == 1) {//买量
            if (isfree == 1) {//试看
                holder1.shikan.setVisibility(View.VISIBLE);
                holder1.suo.setVisibility(View.GONE);
            } else {
                holder1.shikan.setVisibility(View.GONE);
                holder1.suo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onItemFocus(View itemView, int position) {
        // gain focus
        RelativeLayout layout = itemView.findViewById(R.id.root);
        layout.setVisibility(View.VISIBLE);
        layout.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_shape_select_subject));
        // support 'elevation' when API >= 21
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Scaling is about the view's center by default, so a 200 px wide row grows to 210 px,
            // 5 px on each side, and translationZ 1 lifts it above its neighbours. Before API 21
            // there is no translationZ, so the parent is laid out and redrawn instead.
            ViewCompat.animate(itemView).scaleX(1.05f).scaleY(1.05f).translationZ(1).start();
        } else {
            ViewCompat.animate(itemView).scaleX(1.05f).scaleY(1.05f).start();
            ViewGroup parent = (ViewGroup) itemView.getParent();
            parent.requestLayout();
            parent.invalidate();
        }
    }

    @Override
    protected void onItemGetNormal(View itemView, int position) {
        // lose focus
        RelativeLayout layout = itemView.findViewById(R.id.root);
        layout.setVisibility(View.VISIBLE);
        layout.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_ju_xing_shape));
        // Undoes the focus animation by returning the scale to 1 and translationZ to 0, with the
        // same parent refresh on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewCompat.animate(itemView).scaleX(1f).scaleY(1f).translationZ(0).start();
        } else {
            ViewCompat.animate(itemView).scaleX(1f).scaleY(1f).start();

            ViewGroup parent = (ViewGroup) itemView.getParent();
            parent.requestLayout();
            parent.invalidate();
        }
    }

    @Override
    protected int getCount() {
        return mData.size();
    }

    /**
     * Views are looked up once per inflated row, so onSetItemData only has to set text and
     * visibility.
     */
    private class GalleryViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout root;
        TextView shikan;
        TextView desc;
        ImageView suo;
        TextView time;

        GalleryViewHolder(View view) {
            super(view);
            root = view.findViewById(R.id.root);
            shikan = view.findViewById(R.id.shikan);
            desc = view.findViewById(R.id.desc);
            suo = view.findViewById(R.id.suo);
            time = view.findViewById(R.id.time);
        }
    }
}
