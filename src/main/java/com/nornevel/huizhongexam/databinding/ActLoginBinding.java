package com.nornevel.huizhongexam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.huizhongexam.R;

/**
 * Binding for the act_login layout: the QR code views, the phone and password fields, the agreement box
 * and the login button, plus one shared click listener.
 * ActLoginBindingImpl finds the views and attaches the listener.
 */
public abstract class ActLoginBinding extends ViewDataBinding {

    /**
     * Bindable under property id 1, the id that setClick notifies. Every click in the layout reads
     * this one listener.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Parameters are positional and follow the order in which ActLoginBindingImpl casts its bindings
     * array.
     */
    protected ActLoginBinding(Object component, View rootView, int visibility,
            CheckBox check, TextView login, EditText phoneNum,
            EditText phoneNumPw, ImageView qrcode, ImageView qrcodev,
            TextView scannerFinished) {
        super(component, rootView, visibility);

        this.check = check;
        this.login = login;
        this.phoneNum = phoneNum;
        this.phoneNumPw = phoneNumPw;
        this.qrcode = qrcode;
        this.qrcodev = qrcodev;
        this.scannerFinished = scannerFinished;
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
    public final CheckBox check;
    public final TextView login;
    public final EditText phoneNum;
    public final EditText phoneNumPw;
    public final ImageView qrcode;
    public final ImageView qrcodev;
    public final TextView scannerFinished;

    /**
     * Uses the default component from DataBindingUtil. Pass attachToRoot false when the parent
     * adds the view itself, as a list or RecyclerView does.
     */
    public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, root, attachToRoot, component);
    }

    public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, null, false, component);
    }

    /**
     * The view must be the root of an act_login layout; the result is cast to this type.
     */
    public static ActLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActLoginBinding) bind(component, view, R.layout.act_login);
    }
}
