/*
 * Implements the click binding for act_search_result. An id map and mapBindings fill an 8-slot
 * array, and the private constructor casts the slots into the superclass fields. A two-bit dirty
 * mask decides when the listener is pushed to the clear and delete views. setClick sets bit 0 and
 * invalidateAll sets bit 1; executeBindings clears the mask under the lock before applying the
 * listener.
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

public class ActSearchResultBindingImpl extends ActSearchResultBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 (the root LinearLayout, clear, delete) are absent, so mapBindings finds
        // them by their tags; slots 3 to 7 come from these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editor, 3);
        sViewsWithIds.put(R.id.grid_view, 4);
        sViewsWithIds.put(R.id.search_result, 5);
        sViewsWithIds.put(R.id.grid_view_small, 6);
        sViewsWithIds.put(R.id.grid_view_small_v1, 7);

    }

    /**
     * The superclass has no field for the root view, so this class keeps its own reference to it
     * in order to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one past the highest slot index used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slots; searchResult is passed last but
        // is read from slot 5.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[5]
                );
        this.clear.setTag(null);
        this.delete.setTag(null);
        // Assigned after super because the superclass constructor takes no parameter for slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone makes the next pass reapply the current listener, so discarding a
                // pending bit 0 here loses nothing.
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
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false, and a value that is not a
        // listener fails the cast.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // After construction the mask is 0x2, so the first pass sets the then-null listener on
        // both views. A later setClick leaves 0x1, which also passes the 0x3 test and reapplies
        // the listener.
        if ((dirtyFlags & 0x3L) != 0) {



            this.clear.setOnClickListener(click);
            this.delete.setOnClickListener(click);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so nothing here triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
