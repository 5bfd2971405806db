/*
 * Finds the views of item_basket_discount once and binds no data to them. mapBindings fills an
 * eight-slot array: slot 0 holds the FrameLayout root and slots 1 to 7 come from sViewsWithIds.
 * The private constructor then casts each slot into the matching inherited field. The dirty flag
 * only tracks whether a rebind is pending, and executeBindings just clears it.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class ItemBasketDiscountBindingImpl extends ItemBasketDiscountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the indices the private constructor reads. For
        // example, couponCodeChange is slot 6, and it is passed as the first view argument to
        // super.
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.iconHopi, 2);
        sViewsWithIds.put(R.id.couponCodeTitle, 3);
        sViewsWithIds.put(R.id.couponInfoLayout, 4);
        sViewsWithIds.put(R.id.couponCodeInfo, 5);
        sViewsWithIds.put(R.id.couponCodeChange, 6);
        sViewsWithIds.put(R.id.couponCodeRemove, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemBasketDiscountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of eight covers slot 0 for the root plus slots 1 to 7 for the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBasketDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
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
        // No variables exist here: any id is reported as set, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
