/*
 * Holds typed references to fourteen views of the act_subject_detail layout, plus a bindable click
 * listener whose storing and application are left to the subclass through the abstract setClick.
 * Instances come from the static inflate and bind factories. These pass
 * R.layout.act_subject_detail to ViewDataBinding, so the library creates the binding registered
 * for that layout. Each field is final and set once from the constructor argument in the same
 * position.
 */
package com.nornevel.huizhongexam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.widget.horizontalrecycle.AutoMoveRecycleView;

public abstract class ActSubjectDetailBinding extends ViewDataBinding {


    /**
     * Stays null until setClick is called, since nothing in this class assigns it.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Arguments are stored by position, so the caller must pass them in this order. There are four
     * RelativeLayouts, four ImageViews and four TextViews; swapping two of the same type compiles
     * but points fields at the wrong views.
     */
    protected ActSubjectDetailBinding(Object component, View rootView, int visibility, RelativeLayout bofang,
                                   RelativeLayout collected,AutoMoveRecycleView gridView,ImageView icCollected,TextView icCollectedDesc,ImageView icScreen,ImageView icScreenBofang,RelativeLayout itemDetail
                                   ,LinearLayout root,RelativeLayout screen,ImageView subject,TextView subtitle,TextView teacher,TextView topic) {
        super(component, rootView, visibility);


        this.bofang = bofang;
        this.collected = collected;
        this.gridView = gridView;
        this.icCollected = icCollected;
        this.icCollectedDesc = icCollectedDesc;
        this.icScreen = icScreen;
        this.icScreenBofang = icScreenBofang;
        this.itemDetail = itemDetail;
        this.root = root;
        this.screen = screen;
        this.subject = subject;
        this.subtitle = subtitle;
        this.teacher = teacher;
        this.topic = topic;


    }


    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Implemented by the subclass, which must store the listener and schedule the rebind that
     * applies it.
     */
    public abstract void setClick(View.OnClickListener click);


    public final RelativeLayout bofang;
    public final RelativeLayout collected;
    /**
     * Typed as AutoMoveRecycleView here, unlike the plain RecyclerView gridView fields of the
     * other two layouts.
     */
    public final AutoMoveRecycleView gridView;
    public final ImageView icCollected;
    public final TextView icCollectedDesc;
    public final ImageView icScreen;
    public final ImageView icScreenBofang;
    public final RelativeLayout itemDetail;
    public final LinearLayout root;
    public final RelativeLayout screen;
    public final ImageView subject;
    public final TextView subtitle;
    public final TextView teacher;
    public final TextView topic;



    public static ActSubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component path; with attachToRoot true the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActSubjectDetailBinding>inflateInternal(inflater, R.layout.act_subject_detail, root, attachToRoot, component);
    }

    public static ActSubjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSubjectDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false return an unattached tree that the caller must place in a parent.
        return ViewDataBinding.<ActSubjectDetailBinding>inflateInternal(inflater, R.layout.act_subject_detail, null, false, component);
    }

    public static ActSubjectDetailBinding bind(@NonNull View view) {
        // The view must be the root of an act_subject_detail layout, since that layout id decides
        // which binding the library returns.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSubjectDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library's binding for this layout extends this class.
        return (ActSubjectDetailBinding) bind(component, view, R.layout.act_subject_detail);
    }
}
