/*
 * Binds the selection-brand layout. The constructor gathers the root and three id-mapped views
 * into a four-slot array, passes them to the parent, ties itself to the root view and marks itself
 * dirty. mDirtyFlags, guarded by the instance lock, is set by invalidateAll, checked by
 * hasPendingBindings and zeroed by executeBindings, which updates no views. setVariable forwards
 * only id 70 to setItem.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class ItemMainPageSelectionBrandBindingImpl extends ItemMainPageSelectionBrandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the puts here: tv_desc is 1, tv_title is 2 and
        // rv_selection_brand is 3. Slot 0 is kept for the root.
        sViewsWithIds.put(R.id.tv_desc, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_selection_brand, 3);
    }

    public ItemMainPageSelectionBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 covers the root plus three mapped views; a new id-tagged view would need a larger
        // count and a new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMainPageSelectionBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go out in the parent's parameter order, not in numeric order: 0 is the root
        // LinearLayout, 3 is the RecyclerView, then 1 is tvDesc and 2 is tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.telnedex.evmerel.utils.ui.ApTextView) bindings[1]
            , (com.telnedex.evmerel.utils.ui.ApTextView) bindings[2]
            );
        // Clears the root's tag so setRootTag can record this binding on it.
        this.llSelectionBrand.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value makes hasPendingBindings true until the next executeBindings.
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
        // Any other id returns false and leaves mItem untouched.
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
        // Only stores the value; no dirty flag changes and no rebind is queued.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since the constructor passes a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
