package com.nornevel.huizhongexam.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter that starts empty; rows are data-binding layouts made by createBinding and
 * filled by onBindView. Items come in through setData.
 */
public abstract class BaseEmptyAdapter<T, B extends ViewDataBinding>
        extends RecyclerView.Adapter<BaseEmptyAdapter.BindingHolder<B>> {

    protected List<T> mData = new ArrayList<>();

    /**
     * Replaces the items with a copy of list (null empties the adapter) and redraws.
     */
    public void setData(List<T> list) {
        mData = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    protected abstract B createBinding(ViewGroup parent);

    protected abstract void onBindView(B binding, T data, int position);

    @NonNull
    @Override
    public BindingHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingHolder<>(createBinding(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<B> holder, int position) {
        onBindView(holder.binding, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

        final B binding;

        BindingHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
