package com.nornevel.huizhongexam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.huizhongexam.R;

/**
 * Binding for the act_subject_item_item row. The row has no views with an id and no variables, so
 * the binding only holds the root.
 * ActSubjectItemItemBindingImpl finds the views.
 */
public abstract class ActSubjectItemItemBinding extends ViewDataBinding {

    protected ActSubjectItemItemBinding(Object component, View rootView, int visibility) {
        super(component, rootView, visibility);
    }


    /**
     * Uses the default component from DataBindingUtil. Pass attachToRoot false when the parent
     * adds the view itself, as a list or RecyclerView does.
     */
    public static ActSubjectItemItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSubjectItemItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActSubjectItemItemBinding>inflateInternal(inflater, R.layout.act_subject_item_item, root, attachToRoot, component);
    }

    public static ActSubjectItemItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSubjectItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActSubjectItemItemBinding>inflateInternal(inflater, R.layout.act_subject_item_item, null, false, component);
    }

    /**
     * The view must be the root of an act_subject_item_item layout; the result is cast to this type.
     */
    public static ActSubjectItemItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSubjectItemItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActSubjectItemItemBinding) bind(component, view, R.layout.act_subject_item_item);
    }
}
