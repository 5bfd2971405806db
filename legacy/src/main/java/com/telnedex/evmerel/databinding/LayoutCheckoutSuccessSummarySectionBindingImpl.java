/*
 * Concrete binding for the checkout-success summary layout. Construction locates every view by id
 * through mapBindings, hands the views to the parent constructor, then schedules a first pass. No
 * expression here reads the view model, so executeBindings only clears the dirty bits, and the
 * views keep whatever other code sets on them.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class LayoutCheckoutSuccessSummarySectionBindingImpl extends LayoutCheckoutSuccessSummarySectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root
        // LinearLayout, so the array needs 16 entries for 15 ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewCheckoutSuccessSummaryBasketPrice, 1);
        sViewsWithIds.put(R.id.linearLayoutCheckoutSuccessSummaryGiftPackageSection, 2);
        sViewsWithIds.put(R.id.textViewCheckoutSuccessSummaryGiftPackageText, 3);
        sViewsWithIds.put(R.id.textViewCheckoutSuccessSummaryGiftPackagePrice, 4);
        sViewsWithIds.put(R.id.linearLayoutCheckoutSuccessSummaryCargoSection, 5);
        sViewsWithIds.put(R.id.textViewCheckoutSuccessSummaryCargoOrFastDeliveryText, 6);
        sViewsWithIds.put(R.id.textViewCheckoutSuccessSummaryCargoPrice, 7);
        sViewsWithIds.put(R.id.linearLayoutCheckoutSuccessSummaryPayAtDoorSection, 8);
        sViewsWithIds.put(R.id.tvOrderDetailPayAtDoorPrice, 9);
        sViewsWithIds.put(R.id.linearLayoutCheckoutSuccessSummaryDiscountSection, 10);
        sViewsWithIds.put(R.id.textViewCheckoutSuccessSummaryCouponDiscount, 11);
        sViewsWithIds.put(R.id.linearLayoutCheckoutSuccessSummaryGiftCardAmountSection, 12);
        sViewsWithIds.put(R.id.textViewCheckoutSuccessSummaryCreditCardAmountText, 13);
        sViewsWithIds.put(R.id.textViewCheckoutSuccessSummaryGiftCardAmount, 14);
        sViewsWithIds.put(R.id.textViewCheckoutSuccessSummaryTotalPrice, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root view once and fills a 16-element array whose indexes follow
     * sViewsWithIds.
     */
    public LayoutCheckoutSuccessSummarySectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Array indexes here must match sViewsWithIds; for example, slot 5 holds
     * linearLayoutCheckoutSuccessSummaryCargoSection and goes into the first view parameter. The 0
     * passed as the local field count means no observable fields are tracked.
     */
    private LayoutCheckoutSuccessSummarySectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag now that it has been mapped into slot 0.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with bit 1, the
                // invalidate-all bit in the flag mapping.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a flag set on another thread is seen.
            // Any nonzero bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's leaves this false, telling generic callers the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 127 is the generated id of the viewModelCheckoutSuccess variable
        if (127 == variableId) {
            setViewModelCheckoutSuccess((com.telnedex.evmerel.ui.checkoutSuccess.CheckoutSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelCheckoutSuccess(@Nullable com.telnedex.evmerel.ui.checkoutSuccess.CheckoutSuccessViewModel ViewModelCheckoutSuccess) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, matching
        // executeBindings reading nothing from the view model.
        this.mViewModelCheckoutSuccess = ViewModelCheckoutSuccess;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields; its local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to apply, the pass just resets the flags, after which
            // hasPendingBindings returns false.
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
