/*
 * Concrete binding for the checkout success buttons layout. The constructor takes the root
 * RelativeLayout and the two buttons from the inflated view tree and passes the buttons to the
 * superclass. The view model variable is stored when set. executeBindings writes nothing to the
 * views and only clears the dirty flags, so nothing from the view model reaches the layout through
 * this class.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class LayoutCheckoutSuccessButtonsBindingImpl extends LayoutCheckoutSuccessButtonsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 of the three-slot bindings array hold the shopping and orders buttons, and
        // slot 0 is the root. The superclass receives slot 2 first, matching its
        // orders-then-shopping parameter order.
        sViewsWithIds.put(R.id.appCompatButtonCheckoutSuccessContinueShopping, 1);
        sViewsWithIds.put(R.id.appCompatButtonCheckoutSuccessContinueOrders, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutCheckoutSuccessButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCheckoutSuccessButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2 and requests a rebind, and that rebind only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 127 is accepted. Any other id changes nothing and returns false.
        if (127 == variableId) {
            setViewModelCheckoutSuccess((com.telnedex.evmerel.ui.checkoutSuccess.CheckoutSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelCheckoutSuccess(@Nullable com.telnedex.evmerel.ui.checkoutSuccess.CheckoutSuccessViewModel ViewModelCheckoutSuccess) {
        // Stores the view model without setting a dirty bit, notifying listeners or requesting a
        // rebind, so storing it triggers no binding pass.
        this.mViewModelCheckoutSuccess = ViewModelCheckoutSuccess;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, and it leaves hasPendingBindings returning
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelCheckoutSuccess
        flag 1 (0x2L): null
    flag mapping end*/
}
