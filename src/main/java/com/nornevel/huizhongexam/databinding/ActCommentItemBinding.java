package com.nornevel.huizhongexam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.huizhongexam.R;

/**
 * Binding for the act_comment_item row: the topic text. The layout has no variables.
 * ActCommentItemBindingImpl finds the views.
 */
public abstract class ActCommentItemBinding extends ViewDataBinding {

    /**
     * Parameters are positional and follow the order in which ActCommentItemBindingImpl casts its bindings
     * array.
     */
    protected ActCommentItemBinding(Object component, View rootView, int visibility,
            TextView topic) {
        super(component, rootView, visibility);

        this.topic = topic;
    }

    /**
     * Each field is set once, in the constructor.
     */
    public final TextView topic;

    /**
     * Uses the default component from DataBindingUtil. Pass attachToRoot false when the parent
     * adds the view itself, as a list or RecyclerView does.
     */
    public static ActCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActCommentItemBinding>inflateInternal(inflater, R.layout.act_comment_item, root, attachToRoot, component);
    }

    public static ActCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActCommentItemBinding>inflateInternal(inflater, R.layout.act_comment_item, null, false, component);
    }

    /**
     * The view must be the root of an act_comment_item layout; the result is cast to this type.
     */
    public static ActCommentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActCommentItemBinding) bind(component, view, R.layout.act_comment_item);
    }
}
