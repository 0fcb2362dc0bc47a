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
 * Binding for the act_level_item row: the item text. The layout has no variables.
 * ActLevelItemBindingImpl finds the views.
 */
public abstract class ActLevelItemBinding extends ViewDataBinding {

    /**
     * Parameters are positional and follow the order in which ActLevelItemBindingImpl casts its bindings
     * array.
     */
    protected ActLevelItemBinding(Object component, View rootView, int visibility,
            TextView item) {
        super(component, rootView, visibility);

        this.item = item;
    }

    /**
     * Each field is set once, in the constructor.
     */
    public final TextView item;

    /**
     * Uses the default component from DataBindingUtil. Pass attachToRoot false when the parent
     * adds the view itself, as a list or RecyclerView does.
     */
    public static ActLevelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActLevelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActLevelItemBinding>inflateInternal(inflater, R.layout.act_level_item, root, attachToRoot, component);
    }

    public static ActLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActLevelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActLevelItemBinding>inflateInternal(inflater, R.layout.act_level_item, null, false, component);
    }

    /**
     * The view must be the root of an act_level_item layout; the result is cast to this type.
     */
    public static ActLevelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActLevelItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActLevelItemBinding) bind(component, view, R.layout.act_level_item);
    }
}
