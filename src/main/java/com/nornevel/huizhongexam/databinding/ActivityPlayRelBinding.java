package com.nornevel.huizhongexam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.huizhongexam.R;

import com.nornevel.tv.danmaku.ijk.media.player.IjkVideoView;

/**
 * Binding for the activity_play_rel layout: the player stand-in's video view and the loading cover over
 * it. The layout has no variables.
 * ActivityPlayRelBindingImpl finds the views.
 */
public abstract class ActivityPlayRelBinding extends ViewDataBinding {

    /**
     * Parameters are positional and follow the order in which ActivityPlayRelBindingImpl casts its bindings
     * array.
     */
    protected ActivityPlayRelBinding(Object component, View rootView, int visibility,
            RelativeLayout rlLoading, IjkVideoView videoview) {
        super(component, rootView, visibility);

        this.rlLoading = rlLoading;
        this.videoview = videoview;
    }

    /**
     * Each field is set once, in the constructor.
     */
    public final RelativeLayout rlLoading;
    public final IjkVideoView videoview;

    /**
     * Uses the default component from DataBindingUtil. Pass attachToRoot false when the parent
     * adds the view itself, as a list or RecyclerView does.
     */
    public static ActivityPlayRelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlayRelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlayRelBinding>inflateInternal(inflater, R.layout.activity_play_rel, root, attachToRoot, component);
    }

    public static ActivityPlayRelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlayRelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlayRelBinding>inflateInternal(inflater, R.layout.activity_play_rel, null, false, component);
    }

    /**
     * The view must be the root of an activity_play_rel layout; the result is cast to this type.
     */
    public static ActivityPlayRelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlayRelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPlayRelBinding) bind(component, view, R.layout.activity_play_rel);
    }
}
