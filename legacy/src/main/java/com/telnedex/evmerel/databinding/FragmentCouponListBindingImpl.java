/*
 * Concrete coupon-list binding with no expressions. Its views are found through an id table and
 * stored once, and executeBindings only clears the dirty flags. The count value is accepted
 * through setVariable or setCount and kept in mCount, where getCount reads it back. Storing it
 * changes neither the dirty flags nor any view.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.telnedex.evmerel.R;

public class FragmentCouponListBindingImpl extends FragmentCouponListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots. With the root in slot 0 this gives the 5 slots passed to
        // mapBindings; for example, R.id.viewPager lands in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.couponTab, 1);
        sViewsWithIds.put(R.id.activeTitle, 2);
        sViewsWithIds.put(R.id.pastTitle, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentCouponListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabItem) bindings[2]
            , (TabLayout) bindings[1]
            , (TabItem) bindings[3]
            , (ViewPager2) bindings[4]
            );
        // The root ConstraintLayout is kept privately; the base class exposes only the four inner
        // views.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Tags the root with this binding and marks it dirty, so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding sets on invalidation.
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
        // 17 is the count id. A null value for it throws when the Integer is unboxed, and any
        // other id returns false.
        if (17 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(int Count) {
        this.mCount = Count;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is applied to the views; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at the start so the binding reads as pending until its first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
