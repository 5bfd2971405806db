/*
 * Connects the gift card info layout to a PaymentInfoViewModel. The constructor locates eighteen
 * views, and setViewModel or a uiState emission sets a dirty bit and asks for a rebind.
 * executeBindings later reads the current PaymentInfoUIState and pushes its amount text and three
 * visibility flags into the views. The bits in mDirtyFlags are shared by these paths under the
 * object's lock: 0x1 is a uiState emission, 0x2 a new view model and 0x4 a full invalidation. Any
 * one of them refreshes every bound view, because executeBindings tests all three together.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.telnedex.evmerel.R;

public class LayoutGiftCardInfoBindingImpl extends LayoutGiftCardInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression, each given a fixed slot from 6 to 17 in the
        // bindings array; slots 0 to 5 are filled by mapBindings from the tags on the views that
        // carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clGiftCardInfo, 6);
        sViewsWithIds.put(R.id.icGift, 7);
        sViewsWithIds.put(R.id.tvGiftCardTitle, 8);
        sViewsWithIds.put(R.id.ivCloseChangeGiftCard, 9);
        sViewsWithIds.put(R.id.tvAppliedAmountLabel, 10);
        sViewsWithIds.put(R.id.btnChange, 11);
        sViewsWithIds.put(R.id.btnRemoveRound, 12);
        sViewsWithIds.put(R.id.ivGiftCardNumberChange, 13);
        sViewsWithIds.put(R.id.groupGiftCardChange, 14);
        sViewsWithIds.put(R.id.groupDefaultButtons, 15);
        sViewsWithIds.put(R.id.tvPayWithOtherPayment, 16);
        sViewsWithIds.put(R.id.tvPayWithOtherPaymentInfo, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final com.telnedex.evmerel.common.view.AppTextView boundView1;
    @NonNull
    private final android.widget.LinearLayout boundView5;

    public LayoutGiftCardInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each index from 0 through 17 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutGiftCardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only field 0, the uiState StateFlow, is
        // ever registered.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[13]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[10]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[2]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[8]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[16]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[17]
            );
        // Clears the tags that mapBindings used to find the views carrying expressions, now that
        // each view is held in a field.
        this.btnGiftChangeApply.setTag(null);
        this.btnRemove.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (com.telnedex.evmerel.common.view.AppTextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView5 = (android.widget.LinearLayout) bindings[5];
        this.boundView5.setTag(null);
        this.tvAppliedGreenLabel.setTag(null);
        setRootTag(root);
        // Makes the first pass bind every view even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since the 0x4 bit alone already makes executeBindings
                // refresh all views.
                mDirtyFlags = 0x4L;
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
        if (123 == variableId) {
            setViewModel((com.telnedex.evmerel.ui.checkout.paymentInfo.PaymentInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.ui.checkout.paymentInfo.PaymentInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the view model only marks bit 0x2; its uiState flow is read and registered
            // later, in executeBindings, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the uiState StateFlow registered in executeBindings; no other id is
        // registered, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((kotlinx.coroutines.flow.StateFlow<com.telnedex.evmerel.ui.checkout.paymentInfo.PaymentInfoUIState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(kotlinx.coroutines.flow.StateFlow<com.telnedex.evmerel.ui.checkout.paymentInfo.PaymentInfoUIState> ViewModelUiState, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a
        // rebind; any other field id is ignored.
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
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelUiStateIsVisibleApplyChangeGiftBtn = false;
        boolean viewModelUiStateIsVisibleRemoveGiftBtn = false;
        kotlinx.coroutines.flow.StateFlow<com.telnedex.evmerel.ui.checkout.paymentInfo.PaymentInfoUIState> viewModelUiState = null;
        com.telnedex.evmerel.ui.checkout.paymentInfo.PaymentInfoUIState viewModelUiStateValue = null;
        com.telnedex.evmerel.ui.checkout.paymentInfo.PaymentInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelUiStateAppliedGiftCardAmountWithTL = null;
        java.lang.String tvAppliedGreenLabelAndroidStringAppliedAmountGiftCardViewModelUiStateAppliedGiftCardAmountWithTL = null;
        boolean viewModelUiStateShouldTopOffVisible = false;

        // 0x7 covers all three bits, so an emission (0x1), a new view model (0x2) or invalidateAll
        // (0x4) each recompute every value; for example dirtyFlags 0x2 gives 0x2 & 0x7 = 0x2,
        // which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                // Registers field 0 again on every pass so the binding follows the flow of
                // whatever view model is current; with no view model the call gets null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiState);

                if (viewModelUiState != null) {
                    // read viewModel.uiState.value
                    viewModelUiStateValue = viewModelUiState.getValue();
                }

                // With no view model, flow or state value, the three visibility booleans stay
                // false and the amount stays null.
                if (viewModelUiStateValue != null) {
                    // read viewModel.uiState.value.appliedGiftCardAmountWithTL
                    viewModelUiStateAppliedGiftCardAmountWithTL = viewModelUiStateValue.getAppliedGiftCardAmountWithTL();
                    // read viewModel.uiState.value.visibleRemoveGiftBtn
                    viewModelUiStateIsVisibleRemoveGiftBtn = viewModelUiStateValue.isVisibleRemoveGiftBtn();
                    // read viewModel.uiState.value.shouldTopOffVisible
                    viewModelUiStateShouldTopOffVisible = viewModelUiStateValue.getShouldTopOffVisible();
                    // read viewModel.uiState.value.visibleApplyChangeGiftBtn
                    viewModelUiStateIsVisibleApplyChangeGiftBtn = viewModelUiStateValue.isVisibleApplyChangeGiftBtn();
                }
                // Runs even when the amount is null, so the label is still formatted from the
                // applied_amount_gift_card resource with a null argument.
                tvAppliedGreenLabelAndroidStringAppliedAmountGiftCardViewModelUiStateAppliedGiftCardAmountWithTL = tvAppliedGreenLabel.getResources().getString(R.string.applied_amount_gift_card, viewModelUiStateAppliedGiftCardAmountWithTL);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Views are written only after all values are read; the apply button, the remove
            // button and boundView5 take their visibility from the three booleans.
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.btnGiftChangeApply, viewModelUiStateIsVisibleApplyChangeGiftBtn);
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.btnRemove, viewModelUiStateIsVisibleRemoveGiftBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, viewModelUiStateAppliedGiftCardAmountWithTL);
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.boundView5, viewModelUiStateShouldTopOffVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppliedGreenLabel, tvAppliedGreenLabelAndroidStringAppliedAmountGiftCardViewModelUiStateAppliedGiftCardAmountWithTL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
