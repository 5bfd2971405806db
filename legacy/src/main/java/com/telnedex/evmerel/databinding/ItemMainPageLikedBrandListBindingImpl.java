/*
 * Concrete most-liked-brands binding that locates the title, container and list and keeps the item
 * it is given, without binding any value to the views. setItem stores the value only, and
 * executeBindings only clears the dirty flags.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class ItemMainPageLikedBrandListBindingImpl extends ItemMainPageLikedBrandListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title and the list carry ids but no binding expressions, so this map places them in
        // slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.atvMostLikedBrands, 1);
        sViewsWithIds.put(R.id.rv_most_liked_brands, 2);
    }

    private long mDirtyFlags = -1L;
    public ItemMainPageLikedBrandListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root container at 0 plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMainPageLikedBrandListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view in slot 0 doubles as llMostLikedBrands, so no separate root field is kept.
        super(bindingComponent, root, 0
            , (com.telnedex.evmerel.utils.ui.ApTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the root's binding tag once the view is stored in llMostLikedBrands.
        this.llMostLikedBrands.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 2 only keeps hasPendingBindings true until the next binding pass.
            mDirtyFlags = 2L;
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
        // 70: the "item" variable
        if (70 == variableId) {
            setItem((com.telnedex.evmerel.model.Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.telnedex.evmerel.model.Banner Item) {
        // Stores the value only; no dirty bit is set and no rebind is scheduled.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags so hasPendingBindings reports false; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
