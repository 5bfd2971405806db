/*
 * Concrete binding for the easy-return-choose layout. A static table maps six view ids to slots 1
 * through 6, mapBindings fills a 7-slot array with the root at slot 0, and the private constructor
 * casts each slot. The root is exposed as the public activityOrderDetail field, so no separate
 * root field exists. With no variables, the dirty flag is only set by invalidateAll and cleared by
 * executeBindings.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class FragmentEasyReturnChooseBindingImpl extends FragmentEasyReturnChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.svOrderDetail maps to slot 1, and the constructor casts bindings[1] to
        // the ScrollView stored in svOrderDetail.
        sViewsWithIds.put(R.id.svOrderDetail, 1);
        sViewsWithIds.put(R.id.orderDetailLL, 2);
        sViewsWithIds.put(R.id.tvOrderTotal, 3);
        sViewsWithIds.put(R.id.tvReturnTerms, 4);
        sViewsWithIds.put(R.id.rvOrderProductList, 5);
        sViewsWithIds.put(R.id.easyReturnBtn, 6);
    }

    public FragmentEasyReturnChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is root slot 0 plus the six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEasyReturnChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The root is reached through activityOrderDetail because slot 0 was passed to the
        // superclass as that field.
        this.activityOrderDetail.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules a pass that only clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for any id without storing anything.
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
}
