/*
 * Concrete binding for the discount layout, built in two steps. A static table maps child view ids
 * to array slots, mapBindings fills a four-slot array from the root, and the slots are cast into
 * the parent constructor. With no variables or observable fields, its dirty-flag cycle only marks
 * everything dirty at construction and clears the mark when bindings execute.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class LayoutNowBasketDiscountBindingImpl extends LayoutNowBasketDiscountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root, and the three id-bearing children take slots 1 to 3, which
        // is why mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icTag, 1);
        sViewsWithIds.put(R.id.editTextCoupon, 2);
        sViewsWithIds.put(R.id.applyDiscount, 3);
    }

    /**
     * All bits set at first, so hasPendingBindings reports true even before invalidateAll runs;
     * 0x1 is the only bit this class sets afterwards.
     */
    private long mDirtyFlags = -1L;

    public LayoutNowBasketDiscountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutNowBasketDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 3 is applyDiscount, slot 0 the root
        // ConstraintLayout, slot 2 the coupon field and slot 1 the tag icon.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        // Clearing the root's tag before setRootTag lets the root carry this binding, so a later
        // bind on that view can find it.
        this.couponLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock so it cannot interleave with executeBindings resetting the flag;
            // requestRebind runs outside the lock.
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
        // Returns true for any id without storing anything, since the layout has no variables.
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
            // No view takes a bound value here, so executing bindings only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }
}
