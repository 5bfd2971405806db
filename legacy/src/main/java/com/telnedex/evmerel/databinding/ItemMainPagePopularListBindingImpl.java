/*
 * Binds the popular-list layout. The constructor maps the root and two id-tagged views into an
 * array, passes them to the parent in parameter order, registers itself on the root view and marks
 * itself dirty. The mDirtyFlags value is read and written under the instance lock. invalidateAll
 * sets it, hasPendingBindings tests it, and executeBindings only resets it. Of the variable ids,
 * only 70 is accepted.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class ItemMainPagePopularListBindingImpl extends ItemMainPagePopularListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed array slot, with slot 0 left for the root: atvLastVisited goes
        // to 1 and rv_popular_list to 2, which becomes the rvPopularList field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.atvLastVisited, 1);
        sViewsWithIds.put(R.id.rv_popular_list, 2);
    }

    public ItemMainPagePopularListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMainPagePopularListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed out of numeric order to match the parent's parameters: 1 is the
        // text view, 0 is the root LinearLayout and 2 is the RecyclerView.
        super(bindingComponent, root, 0
            , (com.telnedex.evmerel.utils.ui.ApTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the root view's tag, then setRootTag links this binding to the root.
        this.llLastVisited.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero value so a rebind is pending until executeBindings zeroes it.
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
        // Any id other than 70 is ignored and reported with false.
        if (70 == variableId) {
            setItem((com.telnedex.evmerel.model.Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telnedex.evmerel.model.Banner Item) {
        // Only stores the Banner; it marks nothing dirty and schedules no rebind.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
