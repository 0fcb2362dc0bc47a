package com.nornevel.huizhongexam.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * selectPos -1 means no item is selected.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected List<T> list;
    protected LayoutInflater inflater;
    protected Context context;
    protected int selectPos = -1;

    public BaseListAdapter(Context context, List<T> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
    }


    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    /**
     * 设置 adapter的数据
     *
     * @param list
     */
    public void setItems(List<T> list) {
        // The previous list object is cleared in place, unless it is the list passed in.
        if (this.list != null && this.list != list) {
            this.list.clear();
        }
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * 添加 adapter的数据
     *
     * @param list
     */
    public void addItem(List<T> list) {
        // addAll on the current list requires a non-null list to have been set.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 添加 adapter的数据，当前列表前面
     *
     * @param list
     */
    public void addNewItem(List<T> list) {
        this.list.addAll(0, list);
        notifyDataSetChanged();
    }

    /**
     * 重新设置 adapter的数据
     *
     * @param list
     */
    public void reSetData(List<T> list) {
        if (this.list != null && this.list != list) {
            this.list.clear();
        }
        // The items are copied into a new ArrayList, so later changes to the caller's list do not
        // reach the adapter; a null list leaves it empty.
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 重新设置 adapter的数据
     *
     * @param list
     */
    public void reSetV2Data(List<T> list) {
        if (this.list != null && this.list != list) {
            this.list.clear();
        }
        this.list = new ArrayList<>();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 清空 adapter的数据
     */
    public void clearItems() {
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Selecting the already selected position clears the selection back to -1.
     */
    public void changeStatus(int position) {
        if (selectPos == position) {
            selectPos = -1;
        } else {
            selectPos = position;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero items.
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is the position, so ids change when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initView(list.get(position), convertView, parent, position);
    }

    /**
     * 创建每一项的视图
     *
     * @param item
     * @param convertView
     * @param parent
     * @param position
     */
    public abstract View initView(T item, View convertView, ViewGroup parent, int position);
}
