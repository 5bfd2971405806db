/*
 * Maps the my-addresses layout into its binding. mapBindings fills a four-slot array, with slot 0
 * as the root LinearLayout and slots 1 to 3 as the views listed in sViewsWithIds. The layout has
 * no variables, no included layouts and no observed fields, so the dirty mask has a single bit and
 * a rebind does nothing but clear it.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyAddressesBindingImpl extends FragmentMyAddressesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvAddNewAddress, 1);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvNoAddress, 2);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.lvMyAddresses, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyAddressesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyAddressesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[3]
            , (com.telnedex.evmerel.utils.ui.ApTextView) bindings[1]
            , (com.telnedex.evmerel.utils.ui.ApTextView) bindings[2]
            );
        // The root has no id in the table, so it is held only here, taken from slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit, so hasPendingBindings reports true until
                // executeBindings clears the mask.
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
        boolean variableSet = true;
            // Any variable id is accepted and ignored.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
