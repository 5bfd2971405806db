/*
 * Binds the fragment_find_store layout by locating nine views, the root plus eight found by id,
 * and handing them to the parent constructor. The view model arrives through setVariable and is
 * stored, but executeBindings evaluates no expressions. As a result, the dirty-flag mask only
 * tracks whether a pass is pending, and each pass just clears it.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class FragmentFindStoreBindingImpl extends FragmentFindStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is given a slot in the bindings array, and slot 0 is left for the root. The
        // constructor must read the same slots, for example searchView from slot 4 and rvStoreList
        // from slot 6.
        sViewsWithIds.put(R.id.parentStores, 1);
        sViewsWithIds.put(R.id.rlfindStoreToolbar, 2);
        sViewsWithIds.put(R.id.ivFindStoreBack, 3);
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.btnNearbyStore, 5);
        sViewsWithIds.put(R.id.rvStoreList, 6);
        sViewsWithIds.put(R.id.icEmptyList, 7);
        sViewsWithIds.put(R.id.tvEmptyList, 8);
    }
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public FragmentFindStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are used: the root and the eight views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFindStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slots are read out of sequence:
        // slot 5 first for btnNearbyStore, then 7, 3, 1, 2, 6, 4 and 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.telnedex.evmerel.common.view.AppRecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[8]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this binding uses to mark a pass as pending.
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
        // Only id 123 is accepted; any other id returns false without storing anything.
        if (123 == variableId) {
            setViewModel((com.telnedex.evmerel.ui.checkoutDelivery.store.CheckoutStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.ui.checkoutDelivery.store.CheckoutStoreViewModel ViewModel) {
        // Only stores the reference that getViewModel returns. No dirty bit is set and no rebind
        // is requested.
        this.mViewModel = ViewModel;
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
