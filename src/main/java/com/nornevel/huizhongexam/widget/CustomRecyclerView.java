package com.nornevel.huizhongexam.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView for D-pad screens. Its {@link CustomAdapter} makes every row focusable and reports
 * focus, loss of focus, click and long click per row.
 */
public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Adapter over a list whose rows take D-pad focus. A row gets onItemFocus when focus enters it
     * and onItemGetNormal when focus leaves it; a freshly bound row gets the look of its current
     * focus state.
     */
    public abstract static class CustomAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        protected Context mContext;
        protected List<T> mData;

        private OnItemClickListener mOnItemClickListener;

        public CustomAdapter(Context context, List<T> data) {
            this.mContext = context;
            this.mData = data;
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(onSetItemLayout(), parent, false);
            final RecyclerView.ViewHolder holder = onSetViewHolder(view);
            view.setFocusable(true);
            // Positions are read when the event happens, so a row reused for another item reports
            // the item it shows now.
            view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    int position = holder.getBindingAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (hasFocus) {
                        onItemFocus(v, position);
                    } else {
                        onItemGetNormal(v, position);
                    }
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = holder.getBindingAdapterPosition();
                    if (mOnItemClickListener == null || position == RecyclerView.NO_POSITION) {
                        return false;
                    }
                    mOnItemClickListener.onItemLongClick(v, position);
                    return true;
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            // Set on every bind: an adapter may replace it with its own in onItemFocus, and a
            // rebound row starts again from this one.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getBindingAdapterPosition();
                    if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(v, pos);
                    }
                }
            });
            onSetItemData(holder, position);
            if (holder.itemView.isFocused()) {
                onItemFocus(holder.itemView, position);
            } else {
                onItemGetNormal(holder.itemView, position);
            }
        }

        @Override
        public int getItemCount() {
            return getCount();
        }

        /** Layout resource of one row. */
        protected abstract int onSetItemLayout();

        protected abstract RecyclerView.ViewHolder onSetViewHolder(View view);

        protected abstract void onSetItemData(RecyclerView.ViewHolder holder, int position);

        /** The row at position has gained focus. */
        protected abstract void onItemFocus(View itemView, int position);

        /** The row at position is shown without focus. */
        protected abstract void onItemGetNormal(View itemView, int position);

        protected abstract int getCount();

        public interface OnItemClickListener {
            void onItemClick(View view, int position);

            void onItemLongClick(View view, int position);
        }
    }
}
