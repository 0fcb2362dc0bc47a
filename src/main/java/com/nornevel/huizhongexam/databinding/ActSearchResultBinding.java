/*
 * Holds typed references to the views of the act_search_result layout and a bindable click
 * listener. The static inflate and bind factories pass R.layout.act_search_result to
 * ViewDataBinding, which returns the subclass the library maps to that layout. Fields are final
 * and set once from the constructor arguments by position. Applying the listener to views is left
 * to the abstract setClick.
 */
package com.nornevel.huizhongexam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornevel.huizhongexam.R;

public abstract class ActSearchResultBinding extends ViewDataBinding {


    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The subclass must supply views in exactly this order. gridView, gridViewSmall and
     * gridViewSmallV1 share a type, so swapping them would compile but bind the wrong lists.
     */
    protected ActSearchResultBinding(Object component, View rootView, int visibility, LinearLayout clear,
                             TextView delete,TextView editor,RecyclerView gridView,RecyclerView gridViewSmall,RecyclerView gridViewSmallV1,
                             TextView searchResult
                                   ) {
        super(component, rootView, visibility);


        this.clear = clear;
        this.delete = delete;
        this.editor = editor;
        this.gridView = gridView;
        this.gridViewSmall = gridViewSmall;
        this.gridViewSmallV1 = gridViewSmallV1;
        this.searchResult = searchResult;



    }


    /**
     * Null until setClick is first called.
     */
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Implemented by the subclass so that storing the listener also marks it dirty and schedules a
     * rebind; assigning mClick directly would not reach the views.
     */
    public abstract void setClick(View.OnClickListener click);


    public final LinearLayout clear;
    public final TextView delete;
    public final TextView editor;
    public final RecyclerView gridView;
    public final RecyclerView gridViewSmall;
    public final RecyclerView gridViewSmallV1;
    public final TextView searchResult;

    /**
     * Default-component inflate; with attachToRoot true the new tree is added to root.
     */
    public static ActSearchResultBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSearchResultBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActSearchResultBinding>inflateInternal(inflater, R.layout.act_search_result, root, attachToRoot, component);
    }

    public static ActSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false leave the inflated view unattached; the caller adds getRoot() to a
        // parent.
        return ViewDataBinding.<ActSearchResultBinding>inflateInternal(inflater, R.layout.act_search_result, null, false, component);
    }

    /**
     * The view must be the root of an act_search_result layout for the cast in the overload below
     * to hold.
     */
    public static ActSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActSearchResultBinding) bind(component, view, R.layout.act_search_result);
    }
}
