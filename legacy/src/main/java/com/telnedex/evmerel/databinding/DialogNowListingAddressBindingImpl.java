/*
 * Concrete binding for the address-listing dialog. mapBindings fills a six-slot array,
 * sViewsWithIds places the five identified views in slots 1 to 5, and the private constructor
 * casts those slots into the base class's argument order. The root sits in slot 0 and, because the
 * base class has no field for it, is kept in mboundView0. There are no variables or expressions,
 * so the dirty-flag word only tracks whether a rebind is pending, and executeBindings clears it.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class DialogNowListingAddressBindingImpl extends DialogNowListingAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, rvNowDialogListingAddress is slot 3 but is the fourth view argument, after
        // the slot-4 LinearLayout.
        sViewsWithIds.put(R.id.ivDialogNowGetAddressClose, 1);
        sViewsWithIds.put(R.id.linear_add_new_address, 2);
        sViewsWithIds.put(R.id.rvNowDialogListingAddress, 3);
        sViewsWithIds.put(R.id.llNowDialogOutOfServiceAddresses, 4);
        sViewsWithIds.put(R.id.rvNowDialogListingAddressOutOfService, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogNowListingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one more than the highest slot, 5, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogNowListingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.telnedex.evmerel.common.view.AppRecyclerView) bindings[3]
            , (com.telnedex.evmerel.common.view.AppRecyclerView) bindings[5]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared before setRootTag records this
        // binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests a rebind.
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
        // No variable is held, so the value is ignored and true is returned for every id.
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
            // Only clears the pending flag; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
