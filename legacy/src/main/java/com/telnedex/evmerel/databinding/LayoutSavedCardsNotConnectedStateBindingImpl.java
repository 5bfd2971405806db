/*
 * Binds a saved-cards empty-state layout to a SavedCardsViewModel so that the info text shows a
 * prompt string formatted with the phone number from the view model's current UI state. Three
 * events each set one bit in mDirtyFlags and request a rebind: setting the view model, an emission
 * from its uiState StateFlow, and invalidateAll. executeBindings later takes and clears those
 * bits, re-registers the flow, reads its value and writes the text. The flow is observed through
 * local field slot 0, so the superclass is given one local field and onFieldChange handles only
 * slot 0.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnedex.evmerel.R;

public class LayoutSavedCardsNotConnectedStateBindingImpl extends LayoutSavedCardsNotConnectedStateBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. Slot 0 is the root, and
        // tvSavedCardsEmptyStateInfo takes slot 1 without an entry here, being the view that
        // carries a binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icEmptyState, 2);
        sViewsWithIds.put(R.id.tvSavedCardsEmptyStateTitle, 3);
        sViewsWithIds.put(R.id.btnConnectMasterPass, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutSavedCardsNotConnectedStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 5 covers slots 0 to 4, which the private constructor casts one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSavedCardsNotConnectedStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[1]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[3]
            );
        // The root and the info text are the only views whose tags are cleared, matching the two
        // slots not found through the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSavedCardsEmptyStateInfo.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills the text even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 stands for a full refresh; any of the three
                // bits passes the 0x7 test in executeBindings.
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
        // 123 is the variable id this layout accepts for the view model; false is returned for any
        // other id.
        if (123 == variableId) {
            setViewModel((com.telnedex.evmerel.ui.membership.savedcards.SavedCardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.ui.membership.savedcards.SavedCardsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, so the next pass re-reads getUiState and moves the
            // flow registration to the new flow.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 123 that setVariable checks.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the uiState flow registered by updateStateFlowRegistration in
                // executeBindings.
                return onChangeViewModelUiState((kotlinx.coroutines.flow.StateFlow<com.telnedex.evmerel.ui.membership.savedcards.SavedCardsUiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(kotlinx.coroutines.flow.StateFlow<com.telnedex.evmerel.ui.membership.savedcards.SavedCardsUiState> ViewModelUiState, int fieldId) {
        // Only fieldId 0 counts as a change; returning true makes the binding schedule a rebind.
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
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateUserFormattedPhone = null;
        com.telnedex.evmerel.ui.membership.savedcards.SavedCardsViewModel viewModel = mViewModel;
        java.lang.String textPromptUserHaveMasterpassTvSavedCardsEmptyStateInfoAndroidStringTextPromptUserHaveMasterpassAndroidxDatabindingViewDataBindingSafeUnboxViewModelUiStateUserFormattedPhone = null;
        com.telnedex.evmerel.ui.membership.savedcards.SavedCardsUiState viewModelUiStateValue = null;
        kotlinx.coroutines.flow.StateFlow viewModelUiState = null;

        // Any of bits 0x1, 0x2 or 0x4 recomputes the text. For example, after setViewModel the
        // flags are 0x2, and 0x2 & 0x7 = 0x2, so the branch runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                // Runs even when viewModelUiState is null, keeping slot 0 in step with whatever
                // view model is current.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiState);


                // A null view model, flow or state leaves the phone null, and the string is still
                // formatted with that null argument.
                if (viewModelUiState != null) {
                    // read viewModel.uiState.value
                    viewModelUiStateValue = ((com.telnedex.evmerel.ui.membership.savedcards.SavedCardsUiState) viewModelUiState.getValue());
                }

                if (viewModelUiStateValue != null) {
                    // read viewModel.uiState.value.userFormattedPhone
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateUserFormattedPhone = viewModelUiStateValue.getUserFormattedPhone();
                }


                // read @string/text_prompt_user_have_masterpass with viewModel.uiState.value.userFormattedPhone
                textPromptUserHaveMasterpassTvSavedCardsEmptyStateInfoAndroidStringTextPromptUserHaveMasterpassAndroidxDatabindingViewDataBindingSafeUnboxViewModelUiStateUserFormattedPhone = tvSavedCardsEmptyStateInfo.getResources().getString(R.string.text_prompt_user_have_masterpass, androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateUserFormattedPhone);
            }
        // Uses the same mask as the computing branch, so the text is written on every pass that
        // computed it.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvSavedCardsEmptyStateInfo, textPromptUserHaveMasterpassTvSavedCardsEmptyStateInfoAndroidStringTextPromptUserHaveMasterpassAndroidxDatabindingViewDataBindingSafeUnboxViewModelUiStateUserFormattedPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
