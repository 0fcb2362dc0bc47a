package com.nornevel.huizhongexam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.huizhongexam.R;

/**
 * Binding for the act_h5 layout: the web view and the included act_white_title bar, whose own
 * binding (title) carries the back icon, the title text and their click listener.
 * ActH5BindingImpl finds the views and binds the included layout.
 */
public abstract class ActH5Binding extends ViewDataBinding {

    /**
     * Parameters are positional and follow the order in which ActH5BindingImpl casts its bindings
     * array.
     */
    protected ActH5Binding(Object component, View rootView, int visibility,
            WebView progressWeview, ActWhiteTitleBinding title) {
        super(component, rootView, visibility);

        this.progressWeview = progressWeview;
        this.title = title;
    }

    /**
     * Each field is set once, in the constructor.
     */
    public final WebView progressWeview;
    /**
     * The binding of the included title bar (include id title).
     */
    @NonNull
    public final ActWhiteTitleBinding title;

    /**
     * Uses the default component from DataBindingUtil. Pass attachToRoot false when the parent
     * adds the view itself.
     */
    public static ActH5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActH5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActH5Binding>inflateInternal(inflater, R.layout.act_h5, root, attachToRoot, component);
    }

    public static ActH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActH5Binding>inflateInternal(inflater, R.layout.act_h5, null, false, component);
    }

    /**
     * The view must be the root of an act_h5 layout; the result is cast to this type.
     */
    public static ActH5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActH5Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActH5Binding) bind(component, view, R.layout.act_h5);
    }
}
