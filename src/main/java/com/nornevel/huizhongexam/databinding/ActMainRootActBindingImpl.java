/*
 * Implements the click binding for act_main_root_act. Construction locates every view once, and a
 * dirty-flag bitmask later decides when the shared listener is pushed onto the four clickable
 * views. The static id map turns layout ids into slots of a 31-entry array that mapBindings fills,
 * and the private constructor casts those slots into the superclass fields. setClick, reached
 * directly or through setVariable, sets bit 0 and requests a rebind, while invalidateAll sets bit
 * 1. executeBindings reads and clears the mask under the instance lock, then applies the listener
 * if either bit was set.
 */
package com.nornevel.huizhongexam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornevel.huizhongexam.R;

public class ActMainRootActBindingImpl extends ActMainRootActBinding {


    /**
     * No included layouts, so mapBindings has no includes to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moren, 5);
        sViewsWithIds.put(R.id.username, 6);
        sViewsWithIds.put(R.id.chuzhong, 7);
        sViewsWithIds.put(R.id.scrolljunior, 8);
        sViewsWithIds.put(R.id.listview, 9);
        sViewsWithIds.put(R.id.recycler_view_subject, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.rootv2, 12);
        sViewsWithIds.put(R.id.recycler_view_version_v1, 13);
        sViewsWithIds.put(R.id.recycler_view_version,14);
        sViewsWithIds.put(R.id.recycler_view_shuce_v1, 15);
        sViewsWithIds.put(R.id.recycler_view_shuce, 16);
        sViewsWithIds.put(R.id.grid_view, 17);
        sViewsWithIds.put(R.id.smallschool, 18);
        sViewsWithIds.put(R.id.smalljunior, 19);
        sViewsWithIds.put(R.id.listview_small, 20);
        sViewsWithIds.put(R.id.recycler_view_shuce_small, 21);
        sViewsWithIds.put(R.id.subject_su_small,22);
        sViewsWithIds.put(R.id.recycler_view_small,23);
        sViewsWithIds.put(R.id.subject_su_jiao_cai,24);
        sViewsWithIds.put(R.id.recycler_view_small_jiao_cai,25);
        sViewsWithIds.put(R.id.rootv2_small, 26);
        sViewsWithIds.put(R.id.recycler_view_version_small, 27);
        sViewsWithIds.put(R.id.rootv2_small_suce,28);
        sViewsWithIds.put(R.id.recycler_view_suce_small, 29);
        sViewsWithIds.put(R.id.grid_view_small, 30);

    }

    public ActMainRootActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 must be at least one more than the highest slot used below, 30, so every index fits
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActMainRootActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast in the superclass parameter order, not slot order. For example,
        // chuzhong comes first and is read from slot 7, which the static map assigned to
        // R.id.chuzhong.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[7]
                , (RecyclerView) bindings[17]
                , (RecyclerView) bindings[30]
                , (android.widget.TextView) bindings[3]
                , (com.nornevel.huizhongexam.widget.AutoListView) bindings[9]
                , (com.nornevel.huizhongexam.widget.AutoListView) bindings[20]
                , (android.widget.RelativeLayout) bindings[2]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
                , (com.nornevel.huizhongexam.widget.horizontalrecycle.AutoMoveRecycleView) bindings[11]
                , (com.nornevel.huizhongexam.widget.horizontalrecycle.AutoMoveRecycleView) bindings[16]
                , (com.nornevel.huizhongexam.widget.horizontalrecycle.AutoMoveRecycleView) bindings[21]
                , (android.widget.LinearLayout) bindings[15]
                , (com.nornevel.huizhongexam.widget.horizontalrecycle.AutoMoveRecycleView) bindings[23]
                , (com.nornevel.huizhongexam.widget.horizontalrecycle.AutoMoveRecycleView) bindings[25]
                , (android.widget.LinearLayout) bindings[10]
                , (com.nornevel.huizhongexam.widget.horizontalrecycle.AutoMoveRecycleView) bindings[29]
                , (com.nornevel.huizhongexam.widget.horizontalrecycle.AutoMoveRecycleView) bindings[14]
                , (com.nornevel.huizhongexam.widget.horizontalrecycle.AutoMoveRecycleView) bindings[27]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.ScrollView) bindings[8]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ScrollView) bindings[19]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.TextView) bindings[6]
                );
        // The tag-located views have their tags cleared once found; setRootTag then tags the root
        // with this binding so the library can look it up from the view.
        this.junor.setTag(null);
        this.login.setTag(null);
        this.root.setTag(null);
        this.search.setTag(null);
        this.small.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first executeBindings applies mClick, still null at this point, to
        // the four clickable views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which drops a pending bit 0. Nothing is lost,
                // because executeBindings tests both bits with 0x3 and always reads the current
                // mClick.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false so the caller knows
        // it was not handled. A value that is not an OnClickListener throws ClassCastException at
        // the cast.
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
        // The listener is stored now, but the views change only when executeBindings runs. Several
        // calls before then apply just the last listener.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one synchronized block means bits set after this
            // point are kept for the next pass instead of being cleared with this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // 0x3 covers bit 0 (listener changed) and bit 1 (invalidateAll). After setClick the mask
        // is 0x1, and 0x1 & 0x3 is non-zero, so the four views get the listener; a zero mask skips
        // them.
        if ((dirtyFlags & 0x3L) != 0) {





            this.junor.setOnClickListener(click);
            this.login.setOnClickListener(click);
            this.search.setOnClickListener(click);
            this.small.setOnClickListener(click);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
