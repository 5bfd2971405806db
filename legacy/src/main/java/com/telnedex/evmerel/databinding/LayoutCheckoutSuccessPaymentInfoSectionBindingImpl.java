/*
 * Builds the concrete checkout success payment info binding by filling a six-slot array with the
 * root and five views found by id. It casts slots 1 to 5 to a LinearLayout and four TextViews for
 * the base class and keeps slot 0 as the root LinearLayout. There are no variables, so setVariable
 * always returns false. mDirtyFlags, guarded by synchronized(this), is set by invalidateAll and
 * cleared by executeBindings.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

/**
 * Binding for layout_checkout_success_payment_info_section: every view is found by its id; no view is bound to an expression.
 */
public class LayoutCheckoutSuccessPaymentInfoSectionBindingImpl extends LayoutCheckoutSuccessPaymentInfoSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot index in the bindings array, and it must match the cast for that
        // index below.
        sViewsWithIds.put(R.id.linearLayoutCheckoutSuccessPaymentInfoParent, 1);
        sViewsWithIds.put(R.id.textViewCheckoutSuccessPaymentInfoBankName, 2);
        sViewsWithIds.put(R.id.textViewCheckoutSuccessPaymentInfoCustomerCardNumber, 3);
        sViewsWithIds.put(R.id.textViewCheckoutSuccessPaymentInfoCustomerName, 4);
        sViewsWithIds.put(R.id.textViewCheckoutSuccessPaymentInfoInstallment, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCheckoutSuccessPaymentInfoSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five ids above, one more than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCheckoutSuccessPaymentInfoSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order 1 to 5, matching the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Example: the constructor leaves 0x1 here, so hasPendingBindings returns true until
            // executeBindings resets it to 0.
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
        // No variables are declared, so every id is rejected and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is resetting the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
