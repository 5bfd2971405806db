/*
 * Concrete binding for the empty-basket layout. A static table maps six child ids to slots 1 to 6,
 * mapBindings fills a seven-slot array from the root, and the parent fields plus a private root
 * reference are cast from those slots. Since nothing is bound to data, invalidateAll only sets a
 * flag and executeBindings only clears it.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class LayoutNowBasketEmptyBindingImpl extends LayoutNowBasketEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root, so six ids plus the root give the seven slots requested from
        // mapBindings.
        sViewsWithIds.put(R.id.emptyImage, 1);
        sViewsWithIds.put(R.id.textViewTitle, 2);
        sViewsWithIds.put(R.id.textViewInfo, 3);
        sViewsWithIds.put(R.id.textViewStartShop, 4);
        sViewsWithIds.put(R.id.categoriesTitle, 5);
        sViewsWithIds.put(R.id.rvCategories, 6);
    }
    /**
     * The root NestedScrollView has no field in the parent class, so this class keeps its own
     * reference to it.
     */
    @NonNull
    private final NestedScrollView mboundView0;

    /**
     * Starts with every bit set, so pending bindings are reported from construction until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LayoutNowBasketEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutNowBasketEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to arguments as 5 categoriesTitle, 1 emptyImage, 6 rvCategories, 3
        // textViewInfo, 4 textViewStartShop, 2 textViewTitle; changing the id table means changing
        // these indexes.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the root's tag comes before setRootTag, which then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock guards the flag against executeBindings on another thread; requestRebind is
            // called after releasing it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and keeps nothing, since this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no bound expressions, executing bindings only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
