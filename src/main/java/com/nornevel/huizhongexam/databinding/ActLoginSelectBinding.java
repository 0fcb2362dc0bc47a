package com.nornevel.huizhongexam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.huizhongexam.R;

/**
 * Binding for the act_login_select layout: the 小学 (small) and 初中 (junor) choices, plus one shared
 * click listener.
 * ActLoginSelectBindingImpl finds the views and attaches the listener.
 */
public abstract class ActLoginSelectBinding extends ViewDataBinding {

    /**
     * Bindable under property id 1, the id that setClick notifies. Every click in the layout reads
     * this one listener.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Parameters are positional and follow the order in which ActLoginSelectBindingImpl casts its bindings
     * array.
     */
    protected ActLoginSelectBinding(Object component, View rootView, int visibility,
            TextView junor, TextView small) {
        super(component, rootView, visibility);

        this.junor = junor;
        this.small = small;
    }

    /**
     * Null until setClick has been called.
     */
    public View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setClick(View.OnClickListener click);

    /**
     * Each field is set once, in the constructor.
     */
    public final TextView junor;
    public final TextView small;

    /**
     * Uses the default component from DataBindingUtil. Pass attachToRoot false when the parent
     * adds the view itself, as a list or RecyclerView does.
     */
    public static ActLoginSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActLoginSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActLoginSelectBinding>inflateInternal(inflater, R.layout.act_login_select, root, attachToRoot, component);
    }

    public static ActLoginSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActLoginSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActLoginSelectBinding>inflateInternal(inflater, R.layout.act_login_select, null, false, component);
    }

    /**
     * The view must be the root of an act_login_select layout; the result is cast to this type.
     */
    public static ActLoginSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActLoginSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActLoginSelectBinding) bind(component, view, R.layout.act_login_select);
    }
}
