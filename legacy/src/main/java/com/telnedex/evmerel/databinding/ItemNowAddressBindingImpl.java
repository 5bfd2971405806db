/*
 * Maps the address row's views and holds its Address item without binding any view to it. The
 * constructor builds a four-slot array with mapBindings: the root goes in slot 0, and the id table
 * places the three text views in slots 1 to 3. setVariable routes the item id to setItem, which
 * only records the item in mItem. executeBindings just clears mDirtyFlags, so the text views keep
 * whatever the caller sets on them.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

/**
 * Binding for item_now_address: every view is found by its id; no view is bound to an expression.
 */
public class ItemNowAddressBindingImpl extends ItemNowAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAddressTitleTownDistrict, 1);
        sViewsWithIds.put(R.id.tvAddressDescription, 2);
        // Each text view is found by id, and the slot numbers match the order the base constructor
        // expects.
        sViewsWithIds.put(R.id.tvEditAddress, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNowAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNowAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules the first pass, replacing the all-ones start value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for the item id after storing the item; every other id is refused with
        // false.
        if (com.telnedex.evmerel.BR.item == variableId) {
            setItem((com.telnedex.evmerel.model.Address) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound by expression, so the pass only clears the flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Stores the reference without touching mDirtyFlags or scheduling a pass; executeBindings
     * reads nothing from it, so no view changes here.
     */
    public void setItem(@Nullable com.telnedex.evmerel.model.Address item) {
        this.mItem = item;
    }
}
