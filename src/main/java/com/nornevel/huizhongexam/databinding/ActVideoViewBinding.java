package com.nornevel.huizhongexam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.huizhongexam.R;

/**
 * Binding for the act_video_view layout: the video, its finish screen, the play / pause and restart
 * icons, and the progress bar with its two time labels. The layout has no variables.
 * ActVideoViewBindingImpl finds the views.
 */
public abstract class ActVideoViewBinding extends ViewDataBinding {

    /**
     * Parameters are positional and follow the order in which ActVideoViewBindingImpl casts its bindings
     * array.
     */
    protected ActVideoViewBinding(Object component, View rootView, int visibility,
            ImageView btnPlayOrPause, ImageView btnRestartPlay, View layFinishBg,
            SeekBar timeSeekBar, TextView tvPlayTime, TextView tvTotalTime,
            VideoView videoView) {
        super(component, rootView, visibility);

        this.btnPlayOrPause = btnPlayOrPause;
        this.btnRestartPlay = btnRestartPlay;
        this.layFinishBg = layFinishBg;
        this.timeSeekBar = timeSeekBar;
        this.tvPlayTime = tvPlayTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }

    /**
     * Each field is set once, in the constructor.
     */
    public final ImageView btnPlayOrPause;
    public final ImageView btnRestartPlay;
    public final View layFinishBg;
    public final SeekBar timeSeekBar;
    public final TextView tvPlayTime;
    public final TextView tvTotalTime;
    public final VideoView videoView;

    /**
     * Uses the default component from DataBindingUtil. Pass attachToRoot false when the parent
     * adds the view itself, as a list or RecyclerView does.
     */
    public static ActVideoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActVideoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActVideoViewBinding>inflateInternal(inflater, R.layout.act_video_view, root, attachToRoot, component);
    }

    public static ActVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActVideoViewBinding>inflateInternal(inflater, R.layout.act_video_view, null, false, component);
    }

    /**
     * The view must be the root of an act_video_view layout; the result is cast to this type.
     */
    public static ActVideoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActVideoViewBinding) bind(component, view, R.layout.act_video_view);
    }
}
