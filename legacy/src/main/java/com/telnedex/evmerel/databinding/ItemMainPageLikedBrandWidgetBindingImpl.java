/*
 * Binds the liked-brand widget layout. The constructor collects the layout's views into an array
 * indexed by sViewsWithIds, passes them to the parent class, attaches itself to the root view and
 * marks itself dirty. A long mDirtyFlags, guarded by the instance lock, drives hasPendingBindings:
 * invalidateAll sets it and executeBindings clears it to zero, with no view updates in between.
 * setVariable routes only id 70 to setItem.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class ItemMainPageLikedBrandWidgetBindingImpl extends ItemMainPageLikedBrandWidgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; slot 0 is the root, so
        // tvMostFavoriteBrand takes slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMostFavoriteBrand, 1);
    }

    public ItemMainPageLikedBrandWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the array size: the root plus one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMainPageLikedBrandWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.cvLikedBrandItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with a nonzero value, so hasPendingBindings returns true
                // until executeBindings runs.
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
        // Any other id leaves the item unchanged and returns false, letting the caller know the
        // variable does not belong to this layout.
        if (70 == variableId) {
            setItem((com.telnedex.evmerel.model.VisilabsLikedBrandItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telnedex.evmerel.model.VisilabsLikedBrandItem Item) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since the constructor passes a local field count of 0 and nothing
        // is observed.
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
