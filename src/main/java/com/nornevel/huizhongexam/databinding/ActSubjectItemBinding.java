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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.huizhongexam.R;

/**
 * Binding for the act_subject_item course card: the root (item), the frame around the picture
 * (border), the picture and the title. The layout has no variables.
 * ActSubjectItemBindingImpl finds the views.
 */
public abstract class ActSubjectItemBinding extends ViewDataBinding {

    /**
     * Parameters are positional and follow the order in which ActSubjectItemBindingImpl casts its bindings
     * array.
     */
    protected ActSubjectItemBinding(Object component, View rootView, int visibility,
            RelativeLayout border, ImageView image, LinearLayout item,
            TextView topic) {
        super(component, rootView, visibility);

        this.border = border;
        this.image = image;
        this.item = item;
        this.topic = topic;
    }

    /**
     * Each field is set once, in the constructor.
     */
    public final RelativeLayout border;
    public final ImageView image;
    public final LinearLayout item;
    public final TextView topic;

    /**
     * Uses the default component from DataBindingUtil. Pass attachToRoot false when the parent
     * adds the view itself, as a list or RecyclerView does.
     */
    public static ActSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActSubjectItemBinding>inflateInternal(inflater, R.layout.act_subject_item, root, attachToRoot, component);
    }

    public static ActSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSubjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActSubjectItemBinding>inflateInternal(inflater, R.layout.act_subject_item, null, false, component);
    }

    /**
     * The view must be the root of an act_subject_item layout; the result is cast to this type.
     */
    public static ActSubjectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSubjectItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActSubjectItemBinding) bind(component, view, R.layout.act_subject_item);
    }
}
