/*
 * Completes the payment info binding: it locates the layout's views into a 39-slot array, marks
 * changed inputs as bits in mDirtyFlags, and refreshes views from PaymentInfoViewModel when
 * executeBindings runs. Changes enter through setViewModel, invalidateAll and onFieldChange, which
 * fires for the observed uiState StateFlow, the paymentType ObservableField and the nested gift
 * card binding; each sets a bit and leads to a rebind. executeBindings takes and clears the bits
 * under the instance lock, re-reads only the inputs whose bits are set, updates the matching
 * views, then runs the nested gift card binding.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.telnedex.evmerel.R;

public class FragmentPaymentInfoBindingImpl extends FragmentPaymentInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 39 is the size of the bindings array. It must match the count passed to mapBindings in
        // the public constructor and every slot index used below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // The view at slot 1 holds the included layout_gift_card_info. That layout's binding goes
        // to slot 8, which the constructor casts to LayoutGiftCardInfoBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_gift_card_info"},
            new int[] {8},
            new int[] {R.layout.layout_gift_card_info});
        // Maps view ids to slots 9 to 38 for views found by id alone. Slots 0 to 7 hold the views
        // that carry binding expressions; mapBindings finds those by tag, and the constructor
        // clears the tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_masterpass_prompt, 9);
        sViewsWithIds.put(R.id.btnLinkMasterPass, 10);
        sViewsWithIds.put(R.id.layout_masterpass_title, 11);
        sViewsWithIds.put(R.id.layout_master_card_content, 12);
        sViewsWithIds.put(R.id.rv_mastercard, 13);
        sViewsWithIds.put(R.id.layout_mastercard_installment, 14);
        sViewsWithIds.put(R.id.rv_mastercard_installments, 15);
        sViewsWithIds.put(R.id.layout_other_cards, 16);
        sViewsWithIds.put(R.id.layout_othercard_title, 17);
        sViewsWithIds.put(R.id.tvPayCreditBankCard, 18);
        sViewsWithIds.put(R.id.layout_other_card_content, 19);
        sViewsWithIds.put(R.id.etCardNumber, 20);
        sViewsWithIds.put(R.id.etNameOnCard, 21);
        sViewsWithIds.put(R.id.etExpireDate, 22);
        sViewsWithIds.put(R.id.etCvc, 23);
        sViewsWithIds.put(R.id.tvInstallmentInfo, 24);
        sViewsWithIds.put(R.id.layout_other_card_installment, 25);
        sViewsWithIds.put(R.id.rv_other_card_installments, 26);
        sViewsWithIds.put(R.id.cb3DSecurePayment, 27);
        sViewsWithIds.put(R.id.cbMasterPassAddCard, 28);
        sViewsWithIds.put(R.id.llPayAtDoor, 29);
        sViewsWithIds.put(R.id.layout_pay_at_door_title, 30);
        sViewsWithIds.put(R.id.llExpandablePayAtDoorLayout, 31);
        sViewsWithIds.put(R.id.tvPayAtDoorPrice, 32);
        sViewsWithIds.put(R.id.tv_pay_at_door_desc, 33);
        sViewsWithIds.put(R.id.llPayWithGiftCard, 34);
        sViewsWithIds.put(R.id.layoutPayWithGiftCardTitle, 35);
        sViewsWithIds.put(R.id.llExpandablePayWithGiftCard, 36);
        sViewsWithIds.put(R.id.ivGiftCardNumber, 37);
        sViewsWithIds.put(R.id.btnGiftApply, 38);
    }
    /**
     * The parent of the gift card include, at slot 1. The base class has no field for it, and it
     * is kept here only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the root hierarchy once and returns the 39-slot array that the private
     * constructor unpacks.
     */
    public FragmentPaymentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed slots: uiState at 0, paymentType at 1 and the gift card
        // binding at 2, matching the cases in onFieldChange. Each cast must agree with the view
        // type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[38]
            , (android.widget.Button) bindings[10]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (com.telnedex.evmerel.common.view.AppMasterPassInputView) bindings[20]
            , (com.telnedex.evmerel.common.view.AppMasterPassInputView) bindings[23]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[22]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[21]
            , (com.telnedex.evmerel.databinding.LayoutGiftCardInfoBinding) bindings[8]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[37]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[3]
            , (com.telnedex.evmerel.common.view.AppRecyclerView) bindings[13]
            , (com.telnedex.evmerel.common.view.AppRecyclerView) bindings[15]
            , (com.telnedex.evmerel.common.view.AppRecyclerView) bindings[26]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate the expression-bound views, so those views
        // hold no leftover tag values.
        this.cbCreditCard.setTag(null);
        this.cbMasterpass.setTag(null);
        this.cbPayAtDoor.setTag(null);
        this.cbPayWithGiftCard.setTag(null);
        // Links the nested gift card binding to this one, so its rebind requests are handled
        // through this binding.
        setContainedBinding(this.giftCardAppliedView);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlMasterPassCards.setTag(null);
        this.svFragmentPaymentInfoContainer.setTag(null);
        this.tvPromptMasterPass.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view can return
        // it.
        setRootTag(root);
        // Schedules the first binding pass; until it runs, the views show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 4 rather than OR-ing it in, and 0x10 is part of every mask tested
                // in executeBindings, so every branch runs: for example 0x10 & 0x19 is 0x10, which
                // is non-zero.
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated as well, so the gift card views also refresh in full.
        giftCardAppliedView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own flag is set or if the gift card binding has pending work of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (giftCardAppliedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 123, so the caller can tell the variable is not part of
     * this layout. The value is cast without a check, so a wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 123 is the generated id of the viewModel variable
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
            // Flag 3 (0x8) is in every mask tested in executeBindings, so a new model makes all
            // views re-read it. This includes moving the uiState and paymentType registrations to
            // the new model.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the viewModel property, then only schedules executeBindings; the
        // views change on the next binding pass, not here.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the nested binding, so it observes with the same lifecycle as this
        // one.
        giftCardAppliedView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateStateFlowRegistration or updateRegistration: 0 is
     * uiState, 1 is paymentType and 2 is the gift card binding. Returning true means a rebind is
     * needed, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((kotlinx.coroutines.flow.StateFlow<com.telnedex.evmerel.ui.checkout.paymentInfo.PaymentInfoUIState>) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeGiftCardAppliedView((com.telnedex.evmerel.databinding.LayoutGiftCardInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(kotlinx.coroutines.flow.StateFlow<com.telnedex.evmerel.ui.checkout.paymentInfo.PaymentInfoUIState> ViewModelUiState, int fieldId) {
        // Only fieldId 0, the whole-object change, counts. It sets flag 0 (0x1), which lies in
        // masks 0x1b and 0x19, so the saved cards visibility is recomputed on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPaymentType, int fieldId) {
        // Sets flag 1 (0x2), which lies only in masks 0x1b and 0x1a, so only the payment type
        // checkboxes are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftCardAppliedView(com.telnedex.evmerel.databinding.LayoutGiftCardInfoBinding GiftCardAppliedView, int fieldId) {
        // Sets flag 2 (0x4) and returns true so that a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags while holding the lock. A change that arrives during this
        // pass then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the model or a value is null: payment type 0
        // unchecks all four checkboxes, and the saved cards stay hidden.
        int viewModelPaymentTypeGet = 0;
        boolean androidBooleanViewModelPaymentTypeI1Int2 = false;
        java.lang.String tvPromptMasterPassAndroidStringTextPromptUserHaveMasterpassViewModelGetUserFormatedPhoneNumber = null;
        boolean androidBooleanViewModelPaymentTypeI4Int2 = false;
        boolean viewModelUiStateGetIsSavedCardsVisible = false;
        boolean androidBooleanViewModelPaymentTypeI1Int1 = false;
        boolean androidBooleanViewModelPaymentTypeI2Int2 = false;
        com.telnedex.evmerel.ui.checkout.paymentInfo.PaymentInfoViewModel viewModel = mViewModel;
        com.telnedex.evmerel.ui.checkout.paymentInfo.PaymentInfoUIState viewModelUiStateGetValue = null;
        kotlinx.coroutines.flow.StateFlow<com.telnedex.evmerel.ui.checkout.paymentInfo.PaymentInfoUIState> viewModelUiState = null;
        java.lang.String userFormatedPhoneNumber = null;
        java.lang.Integer viewModelPaymentTypeGet1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPaymentType = null;

        // 0x1b combines flags 0, 1, 3 and 4, which covers every reason to read from the model. A
        // change to flag 2 alone skips all model reads.
        if ((dirtyFlags & 0x1bL) != 0) {


                // 0x19 means a uiState change, a new model or a full invalidation.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.uiState
                            viewModelUiState = viewModel.getUiState();
                        }
                        // Called even when the flow is null, so the listener on a previous model's
                        // flow in slot 0 is dropped and a listener on the current flow, if any, is
                        // added.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiState);


                        if (viewModelUiState != null) {
                            // read viewModel.uiState.getValue()
                            viewModelUiStateGetValue = viewModelUiState.getValue();
                        }


                        // A null flow or a null state leaves the visibility false.
                        if (viewModelUiStateGetValue != null) {
                            // read viewModel.uiState.getValue().isSavedCardsVisible()
                            viewModelUiStateGetIsSavedCardsVisible = viewModelUiStateGetValue.isSavedCardsVisible();
                        }
                }
                // 0x18 means only a new model or a full invalidation. The phone number is not
                // observed, so a change to it appears only after setViewModel or invalidateAll.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getUserFormatedPhoneNumber()
                            userFormatedPhoneNumber = viewModel.getUserFormatedPhoneNumber();
                        }


                        // read @string/text_prompt_user_have_masterpass
                        tvPromptMasterPassAndroidStringTextPromptUserHaveMasterpassViewModelGetUserFormatedPhoneNumber = tvPromptMasterPass.getResources().getString(R.string.text_prompt_user_have_masterpass, userFormatedPhoneNumber);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentType
                        viewModelPaymentType = viewModel.getPaymentType();
                    }
                    // Moves the slot 1 listener to the current paymentType field, or removes it
                    // when there is no field.
                    updateRegistration(1, viewModelPaymentType);


                    // A null field or a null value becomes 0 through safeUnbox.
                    if (viewModelPaymentType != null) {
                        // read viewModel.paymentType.get()
                        viewModelPaymentTypeGet1 = viewModelPaymentType.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.paymentType.get())
                    viewModelPaymentTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaymentTypeGet1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.paymentType.get()) == 1
                    androidBooleanViewModelPaymentTypeI1Int1 = (viewModelPaymentTypeGet) == (1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.paymentType.get()) == 2
                    androidBooleanViewModelPaymentTypeI2Int2 = (viewModelPaymentTypeGet) == (2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.paymentType.get()) == 3
                    androidBooleanViewModelPaymentTypeI1Int2 = (viewModelPaymentTypeGet) == (3);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.paymentType.get()) == 4
                    androidBooleanViewModelPaymentTypeI4Int2 = (viewModelPaymentTypeGet) == (4);
                }
        }
        // For values 1 to 4 exactly one checkbox is checked, and for any other value none is: 1 is
        // cbMasterpass, 2 cbCreditCard, 3 cbPayAtDoor and 4 cbPayWithGiftCard. For example,
        // paymentType 3 checks only cbPayAtDoor and unchecks the other three.
        if ((dirtyFlags & 0x1aL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbCreditCard, androidBooleanViewModelPaymentTypeI2Int2);
            CompoundButtonBindingAdapter.setChecked(this.cbMasterpass, androidBooleanViewModelPaymentTypeI1Int1);
            CompoundButtonBindingAdapter.setChecked(this.cbPayAtDoor, androidBooleanViewModelPaymentTypeI1Int2);
            CompoundButtonBindingAdapter.setChecked(this.cbPayWithGiftCard, androidBooleanViewModelPaymentTypeI4Int2);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Passes the same model to the nested binding, which then updates its own views on its
            // pass.
            this.giftCardAppliedView.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromptMasterPass, tvPromptMasterPassAndroidStringTextPromptUserHaveMasterpassViewModelGetUserFormatedPhoneNumber);
        }
        // Shows rlMasterPassCards when the current state's isSavedCardsVisible is true, and
        // applies the false default otherwise.
        if ((dirtyFlags & 0x19L) != 0) {

            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.rlMasterPassCards, viewModelUiStateGetIsSavedCardsVisible);
        }
        // Runs the nested binding's pending work after this binding's views are set, within the
        // same pass.
        executeBindingsOn(giftCardAppliedView);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel.paymentType
        flag 2 (0x4L): giftCardAppliedView
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
