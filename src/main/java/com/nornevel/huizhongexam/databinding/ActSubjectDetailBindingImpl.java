/*
 * Wires the course detail screen's views to one click listener through the data binding dirty-flag
 * cycle. The public constructor collects the views into a 14-slot array, and the private one casts
 * them into the base fields, clears their tags and schedules a first bind. setClick or setVariable
 * stores the listener and sets flag 0. invalidateAll sets flag 1. executeBindings takes and clears
 * the flags under the lock that guards mDirtyFlags, then hands the listener to the four clickable
 * views.
 */
package com.nornevel.huizhongexam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornevel.huizhongexam.R;

/**
 * Finds the course detail views, clears the tags used to find them, and attaches the one click
 * listener to itemDetail, screen, collected and bofang.
 */
public class ActSubjectDetailBindingImpl extends ActSubjectDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to slot in the bindings array. Slots 0 to 4 are absent because those views
     * (root, item_detail, screen, collected, bofang) are found by binding tag instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the bindings array the private constructor casts from, so each slot
        // must match a cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subject, 5);
        sViewsWithIds.put(R.id.topic, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.teacher, 8);
        sViewsWithIds.put(R.id.ic_screen, 9);
        sViewsWithIds.put(R.id.ic_collected, 10);
        sViewsWithIds.put(R.id.ic_collected_desc, 11);
        sViewsWithIds.put(R.id.ic_screen_bofang, 12);
        sViewsWithIds.put(R.id.grid_view, 13);
    }

    public ActSubjectDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 14 is the highest slot (13) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActSubjectDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root LinearLayout and becomes the field this.root. The zero means no
        // observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.nornevel.huizhongexam.widget.horizontalrecycle.AutoMoveRecycleView) bindings[13]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                );
        this.bofang.setTag(null);
        this.collected.setTag(null);
        this.itemDetail.setTag(null);
        this.root.setTag(null);
        this.screen.setTag(null);
        // This uses the constructor's root parameter, not the field this.root, and marks that view
        // with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 forces a full rebind. For example, 0x2 & 0x3 is 2, so the listeners are
                // attached even before setClick is called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 (click) is accepted, and other ids return false. A value that is not an
        // OnClickListener makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // This sets the flag under the same lock that executeBindings uses to read and clear
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together, so a setClick arriving after this point
            // marks the flags dirty again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If mClick is null, the four views get a null listener, which removes any earlier one.
        android.view.View.OnClickListener click = mClick;

        if ((dirtyFlags & 0x3L) != 0) {
            // The four views share the listener, which must branch on view id.
            this.bofang.setOnClickListener(click);
            this.collected.setOnClickListener(click);
            this.itemDetail.setOnClickListener(click);
            this.screen.setOnClickListener(click);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
