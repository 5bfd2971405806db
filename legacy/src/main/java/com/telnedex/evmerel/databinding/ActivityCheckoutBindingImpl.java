/*
 * Connects the activity_checkout layout to its binding class. A static table maps 37 view ids to
 * slots in an array, the library fills that array from the view tree, and the constructor casts
 * each slot and hands it to the parent constructor. The one variable, viewModel, is stored by
 * setVariable or setViewModel, but no view reads it, so executeBindings only clears the dirty
 * flags. mDirtyFlags is always read and written under synchronized(this): invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings
 * resets it to zero.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.BR;
import com.telnedex.evmerel.R;

/**
 * Binding for activity_checkout: every view is found by its id; no view is bound to an expression.
 */
public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // values run 1 to 37 with no gaps. Each slot must match that view's position in the super
        // constructor call: for example btnCheckout is 3, and bindings[3] is cast to AppTextView
        // and passed as the third view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activityCheckout, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.btnCheckout, 3);
        sViewsWithIds.put(R.id.chkCustomerInfoAndDistantSaleAggrement, 4);
        sViewsWithIds.put(R.id.flCreditCard, 5);
        sViewsWithIds.put(R.id.iv_arrow_right, 6);
        sViewsWithIds.put(R.id.iv_arrow_right_cancellation, 7);
        sViewsWithIds.put(R.id.iv_arrow_right_distant, 8);
        sViewsWithIds.put(R.id.ivBack, 9);
        sViewsWithIds.put(R.id.ivBottomSheetOrderSummaryCheckout, 10);
        sViewsWithIds.put(R.id.ivSecureComodo, 11);
        sViewsWithIds.put(R.id.layoutAddressInfo, 12);
        sViewsWithIds.put(R.id.layoutCancellationAggrement, 13);
        sViewsWithIds.put(R.id.layoutDistantSaleAggrement, 14);
        sViewsWithIds.put(R.id.layoutPolicies, 15);
        sViewsWithIds.put(R.id.layoutPreInfoAggrement, 16);
        sViewsWithIds.put(R.id.llBottomSheetContainer, 17);
        sViewsWithIds.put(R.id.llCheckoutTotalPriceSticky, 18);
        sViewsWithIds.put(R.id.llInfoExist, 19);
        sViewsWithIds.put(R.id.paymentInfoLL, 20);
        sViewsWithIds.put(R.id.rlToolBarBackground, 21);
        sViewsWithIds.put(R.id.scrlOrderConfirm, 22);
        sViewsWithIds.put(R.id.toolbarbase, 23);
        sViewsWithIds.put(R.id.tvAddEdit, 24);
        sViewsWithIds.put(R.id.tvAddressContainerTitle, 25);
        sViewsWithIds.put(R.id.tvAddressContent, 26);
        sViewsWithIds.put(R.id.tvAddressTitleAndName, 27);
        sViewsWithIds.put(R.id.tvCancellationDesc, 28);
        sViewsWithIds.put(R.id.tvCancellationTitle, 29);
        sViewsWithIds.put(R.id.tv_distant_sale_title, 30);
        sViewsWithIds.put(R.id.tv_kvkk_title, 31);
        sViewsWithIds.put(R.id.tvPageTitle, 32);
        sViewsWithIds.put(R.id.tv_policies_title, 33);
        sViewsWithIds.put(R.id.tv_pre_info_desc, 34);
        sViewsWithIds.put(R.id.tv_pre_info_title, 35);
        sViewsWithIds.put(R.id.tvTotal, 36);
        sViewsWithIds.put(R.id.tvTotalTitle, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array size: slot 0 for the root plus the 37 mapped ids. It must stay at least
        // one above the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never handling
        // one. A cast throws ClassCastException if the layout puts a different view class under
        // that id.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[24]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[25]
            , (com.telnedex.evmerel.utils.ui.ApTextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            );
        // The root has no entry in the id table and sits in slot 0. Its tag is cleared, and
        // setRootTag attaches this binding to root so that it can be found from the view later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks bindings as pending. This replaces the all-ones start value
            // from the field initializer.
            mDirtyFlags = 0x2L;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs, because the constructor
            // ends with invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel and false for any other id, so the caller can tell
        // that nothing was set. A value of another type throws ClassCastException at the cast;
        // null passes.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.telnedex.evmerel.ui.checkout.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.ui.checkout.CheckoutViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, since no view
        // expression reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values are pushed into views. Clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
