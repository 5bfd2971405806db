/*
 * Concrete binding for the home-delivery layout. mapBindings fills four slots: 0 is the
 * NestedScrollView root, 1 is the LinearLayout holding the include, 2 is the included button
 * binding and 3 is the address RecyclerView. The included binding is registered as observable
 * field 0, so its changes reach onFieldChange and set bit 0x1. On a full invalidation (0x4), the
 * button gets a fixed plus icon and a caps string. The view model is stored but never read while
 * binding, so setting it does not schedule a rebind.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.checkoutDelivery.home.CheckoutDeliveryHomeViewModel;

public class FragmentCheckoutDeliveryHomeBindingImpl extends FragmentCheckoutDeliveryHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has the same size as the bindings array. setIncludes(1, ...) says the include
        // sits inside the slot-1 view and that its binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"black_button_layout_with_end_image"},
            new int[] {2},
            new int[] {R.layout.black_button_layout_with_end_image});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvHomeAddressList, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentCheckoutDeliveryHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutDeliveryHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for tvAddNewAddress, the only registered
        // child.
        super(bindingComponent, root, 1
            , (com.telnedex.evmerel.common.view.AppRecyclerView) bindings[3]
            , (com.telnedex.evmerel.databinding.BlackButtonLayoutWithEndImageBinding) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the included one, so the child's rebinds are driven
        // from this binding.
        setContainedBinding(this.tvAddNewAddress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x4 is set; the child gets its own invalidateAll call
                // just below.
                mDirtyFlags = 0x4L;
        }
        // The child must be invalidated too, or it would keep stale values after a full refresh of
        // the parent.
        tvAddNewAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included button also counts as pending for the whole layout.
        if (tvAddNewAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 123 is accepted and routed to setViewModel; any other id leaves state unchanged
        // and returns false.
        if (123 == variableId) {
            setViewModel((CheckoutDeliveryHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CheckoutDeliveryHomeViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, because executeBindings never reads
        // mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding runs under the same lifecycle as this one.
        tvAddNewAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTvAddNewAddress((com.telnedex.evmerel.databinding.BlackButtonLayoutWithEndImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvAddNewAddress(com.telnedex.evmerel.databinding.BlackButtonLayoutWithEndImageBinding TvAddNewAddress, int fieldId) {
        // Only a notification with field id 0 marks the child dirty. Any other id returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The icon and text are constants, so they are written only on a full refresh (0x4), not
        // when bit 0x1 reports a child change.
        if ((dirtyFlags & 0x4L) != 0) {
            tvAddNewAddress.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_bold_plus));
            tvAddNewAddress.setText(getRoot().getResources().getString(R.string.add_new_address_caps));
        }
        // Runs the child's pending bindings now, after its image and text were set, so they appear
        // in the same pass.
        executeBindingsOn(tvAddNewAddress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvAddNewAddress
        flag 2 (0x4L): null
    flag mapping end*/
}
