package com.nornevel.huizhongexam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.huizhongexam.R;

/**
 * Binding for the act_white_title layout, the title bar that act_h5 includes: the back icon and the
 * title text, plus one shared click listener.
 * ActWhiteTitleBindingImpl finds the views and attaches the listener.
 */
public abstract class ActWhiteTitleBinding extends ViewDataBinding {

    /**
     * Bindable under property id 1, the id that setClick notifies. Every click in the layout reads
     * this one listener.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Parameters are positional and follow the order in which ActWhiteTitleBindingImpl casts its bindings
     * array.
     */
    protected ActWhiteTitleBinding(Object component, View rootView, int visibility,
            ImageView icBack, TextView title) {
        super(component, rootView, visibility);

        this.icBack = icBack;
        this.title = title;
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
    public final ImageView icBack;
    public final TextView title;

    /**
     * Uses the default component from DataBindingUtil. Pass attachToRoot false when the parent
     * adds the view itself, as a list or RecyclerView does.
     */
    public static ActWhiteTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActWhiteTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActWhiteTitleBinding>inflateInternal(inflater, R.layout.act_white_title, root, attachToRoot, component);
    }

    public static ActWhiteTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActWhiteTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActWhiteTitleBinding>inflateInternal(inflater, R.layout.act_white_title, null, false, component);
    }

    /**
     * The view must be the root of an act_white_title layout; the result is cast to this type.
     */
    public static ActWhiteTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActWhiteTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActWhiteTitleBinding) bind(component, view, R.layout.act_white_title);
    }
}
