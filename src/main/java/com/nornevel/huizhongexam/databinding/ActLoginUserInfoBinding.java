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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the act_login_user_info layout: the avatar, the name and the VIP state. The layout has no
 * variables.
 * ActLoginUserInfoBindingImpl finds the views.
 */
public abstract class ActLoginUserInfoBinding extends ViewDataBinding {

    /**
     * Parameters are positional and follow the order in which ActLoginUserInfoBindingImpl casts its bindings
     * array.
     */
    protected ActLoginUserInfoBinding(Object component, View rootView, int visibility,
            CircleImageView avatar, TextView isvip, TextView name) {
        super(component, rootView, visibility);

        this.avatar = avatar;
        this.isvip = isvip;
        this.name = name;
    }

    /**
     * Each field is set once, in the constructor.
     */
    public final CircleImageView avatar;
    public final TextView isvip;
    public final TextView name;

    /**
     * Uses the default component from DataBindingUtil. Pass attachToRoot false when the parent
     * adds the view itself, as a list or RecyclerView does.
     */
    public static ActLoginUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActLoginUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActLoginUserInfoBinding>inflateInternal(inflater, R.layout.act_login_user_info, root, attachToRoot, component);
    }

    public static ActLoginUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActLoginUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActLoginUserInfoBinding>inflateInternal(inflater, R.layout.act_login_user_info, null, false, component);
    }

    /**
     * The view must be the root of an act_login_user_info layout; the result is cast to this type.
     */
    public static ActLoginUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActLoginUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActLoginUserInfoBinding) bind(component, view, R.layout.act_login_user_info);
    }
}
