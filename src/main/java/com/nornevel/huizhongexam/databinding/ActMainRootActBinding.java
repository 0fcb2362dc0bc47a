/*
 * Holds typed references to the views of the act_main_root_act layout, plus one bindable click
 * listener that the subclass applies to some of those views. Callers get an instance through the
 * static inflate or bind factories. These pass the layout resource to ViewDataBinding, and the
 * library returns the subclass it maps to that layout. The view fields are final and filled once
 * in the constructor, so they always point at the tree the binding was built from. Changing the
 * listener goes through the abstract setClick, whose implementation records the change and
 * schedules a rebind.
 */
package com.nornevel.huizhongexam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.widget.AutoListView;
import com.nornevel.huizhongexam.widget.horizontalrecycle.AutoMoveRecycleView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActMainRootActBinding extends ViewDataBinding {


    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Each argument is stored by position, so the subclass must cast and pass its views in exactly
     * this order. Swapping two views of the same type, such as two LinearLayouts or two
     * AutoMoveRecycleViews, would compile but point fields at the wrong views.
     */
    protected ActMainRootActBinding(Object component, View rootView, int visibility,LinearLayout chuzhong,RecyclerView gridView,RecyclerView gridViewSmall,TextView junor, AutoListView listview,AutoListView listviewSmall,
                                 RelativeLayout login,CircleImageView moren,AutoMoveRecycleView recyclerView,AutoMoveRecycleView recyclerViewShuce,AutoMoveRecycleView recyclerViewShuceSmall,LinearLayout recyclerViewShuceV1,AutoMoveRecycleView recyclerViewSmall,
                                 AutoMoveRecycleView recyclerViewSmallJiaoCai,LinearLayout recyclerViewSubject,AutoMoveRecycleView recyclerViewSuceSmall,AutoMoveRecycleView recyclerViewVersion,AutoMoveRecycleView recyclerViewVersionSmall,LinearLayout recyclerViewVersionV1,LinearLayout root,
                                 LinearLayout rootv2,LinearLayout rootv2Small,LinearLayout rootv2SmallSuce,ScrollView scrolljunior,RelativeLayout search,TextView small,ScrollView smalljunior,LinearLayout smallschool,LinearLayout subjectSuJiaoCai, LinearLayout subjectSuSmall,TextView username) {
        // Java requires the superclass call first; visibility is passed through unchanged, and the
        // subclass passes 0.
        super(component, rootView, visibility);


        this.chuzhong = chuzhong;
        this.gridView = gridView;
        this.gridViewSmall = gridViewSmall;
        this.junor = junor;
        this.listview = listview;
        this.listviewSmall = listviewSmall;
        this.login = login;
        this.moren = moren;
        this.recyclerView = recyclerView;
        this.recyclerViewShuce = recyclerViewShuce;
        this.recyclerViewShuceSmall = recyclerViewShuceSmall;
        this.recyclerViewShuceV1= recyclerViewShuceV1;
        this.recyclerViewSmall = recyclerViewSmall;
        this.recyclerViewSmallJiaoCai = recyclerViewSmallJiaoCai;
        this.recyclerViewSubject = recyclerViewSubject;
        this.recyclerViewSuceSmall = recyclerViewSuceSmall;
        this.recyclerViewVersion = recyclerViewVersion;
        this.recyclerViewVersionSmall = recyclerViewVersionSmall;
        this.recyclerViewVersionV1 = recyclerViewVersionV1;
        this.root = root;
        this.rootv2 = rootv2;
        this.rootv2Small = rootv2Small;
        this.rootv2SmallSuce = rootv2SmallSuce;
        this.scrolljunior = scrolljunior;
        this.search = search;
        this.small = small;
        this.smalljunior = smalljunior;
        this.smallschool = smallschool;
        this. subjectSuJiaoCai= subjectSuJiaoCai;
        this.subjectSuSmall = subjectSuSmall;
        this.username = username;




    }


    /**
     * Returns the last value given to setClick, or null before any call.
     */
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Left abstract so the implementation can both store the listener and mark it dirty. Assigning
     * mClick directly would skip the dirty flag, and the views would keep their old listener.
     */
    public abstract void setClick(View.OnClickListener click);



    /**
     * Public for direct use by callers; final, so a binding never switches to the views of another
     * tree.
     */
    public final LinearLayout chuzhong;
    public final RecyclerView gridView;
    public final RecyclerView gridViewSmall;
    public final TextView junor;
    public final AutoListView listview;
    public final AutoListView listviewSmall;
    public final RelativeLayout login;
    public final CircleImageView moren;
    public final AutoMoveRecycleView recyclerView;
    public final AutoMoveRecycleView recyclerViewShuce;
    public final AutoMoveRecycleView recyclerViewShuceSmall;
    public final LinearLayout recyclerViewShuceV1;
    public final AutoMoveRecycleView recyclerViewSmall;
    public final AutoMoveRecycleView recyclerViewSmallJiaoCai;
    public final LinearLayout recyclerViewSubject;
    public final AutoMoveRecycleView recyclerViewSuceSmall;
    public final AutoMoveRecycleView recyclerViewVersion;
    public final AutoMoveRecycleView recyclerViewVersionSmall;
    public final LinearLayout recyclerViewVersionV1;
    public final LinearLayout root;
    public final LinearLayout rootv2;
    public final LinearLayout rootv2Small;
    public final LinearLayout rootv2SmallSuce;
    public final ScrollView scrolljunior;
    public final RelativeLayout search;
    public final TextView small;
    public final ScrollView smalljunior;
    public final LinearLayout smallschool;
    public final LinearLayout  subjectSuJiaoCai ;
    public final LinearLayout subjectSuSmall;
    public final TextView username;



    /**
     * Uses the library's default component; with attachToRoot true the inflated tree is added to
     * root, as with LayoutInflater.
     */
    public static ActMainRootActBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that lets a caller supply its own component; the three-argument inflate ends here.
     */
    @Deprecated
    public static ActMainRootActBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActMainRootActBinding>inflateInternal(inflater, R.layout.act_main_root_act, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout params on the XML root are not resolved against any
     * container.
     */
    public static ActMainRootActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActMainRootActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mean the returned tree is detached; the caller must add getRoot()
        // to a hierarchy itself.
        return ViewDataBinding.<ActMainRootActBinding>inflateInternal(inflater, R.layout.act_main_root_act, null, false, component);
    }

    /**
     * Binds an already inflated view; it must be the root of an act_main_root_act layout, since
     * that layout id selects which binding is created.
     */
    public static ActMainRootActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActMainRootActBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the subclass registered for
        // R.layout.act_main_root_act.
        return (ActMainRootActBinding) bind(component, view, R.layout.act_main_root_act);
    }
}
