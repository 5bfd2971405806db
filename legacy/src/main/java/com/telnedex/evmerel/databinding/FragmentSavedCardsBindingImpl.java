/*
 * Shows or hides three included state layouts according to flags read from the view model's
 * uiState flow. It also forwards the view model, the lifecycle owner, invalidation and
 * pending-binding checks to those included bindings. Six dirty bits record what has changed: the
 * three children, a new uiState value, the view model, and an initial bit. executeBindings takes
 * and clears these bits, then uses masks to decide whether to re-read the state and set visibility
 * and whether to pass the view model down. The uiState StateFlow is registered in observed slot 1,
 * so each emission reaches onFieldChange and sets its bit.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

public class FragmentSavedCardsBindingImpl extends FragmentSavedCardsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the four mapped slots. setIncludes(0, ...) places the three
        // includes directly under the view in slot 0, the root, filling slots 1, 2 and 3 in the
        // order empty, not connected, full.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_saved_cards_empty_state", "layout_saved_cards_not_connected_state", "layout_saved_cards_full_state"},
            new int[] {1, 2, 3},
            new int[] {com.telnedex.evmerel.R.layout.layout_saved_cards_empty_state,
                com.telnedex.evmerel.R.layout.layout_saved_cards_not_connected_state,
                com.telnedex.evmerel.R.layout.layout_saved_cards_full_state});
        // No plain views with ids need slots, so only the root and the includes are mapped.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSavedCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three included bindings at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSavedCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 4 observed slots matches local field ids 0 to 3 handled in onFieldChange. Note
        // the parameter order: empty takes slot 1, full takes slot 3 and not-connected takes slot
        // 2.
        super(bindingComponent, root, 4
            , (com.telnedex.evmerel.databinding.LayoutSavedCardsEmptyStateBinding) bindings[1]
            , (com.telnedex.evmerel.databinding.LayoutSavedCardsFullStateBinding) bindings[3]
            , (com.telnedex.evmerel.databinding.LayoutSavedCardsNotConnectedStateBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of each child, so a child's rebind request is routed
        // through this binding.
        setContainedBinding(this.layoutEmptyState);
        setContainedBinding(this.layoutFullState);
        setContainedBinding(this.layoutNotConnectedState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial bit 0x20. Both masks in executeBindings (0x32 and 0x30)
                // include it, so the first pass reads the state and pushes the view model even if
                // setViewModel was never called.
                mDirtyFlags = 0x20L;
        }
        // Each child is also marked fully dirty, so the executeBindingsOn calls at the end of the
        // pass redraw them.
        layoutEmptyState.invalidateAll();
        layoutNotConnectedState.invalidateAll();
        layoutFullState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding has dirty bits or any of the three children has work
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmptyState.hasPendingBindings()) {
            return true;
        }
        if (layoutNotConnectedState.hasPendingBindings()) {
            return true;
        }
        if (layoutFullState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 123 is the only variable id this binding accepts. Any other id leaves variableSet false,
        // so the caller learns the value was not used; a value of the wrong type fails at the
        // cast.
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
        // The value is stored before the bit is raised, so the next pass reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls inside both the 0x32 and the 0x30 masks, so a new view model triggers
            // a fresh state read and a view-model push to all three children.
            mDirtyFlags |= 0x10L;
        }
        // Tells property observers that variable 123 changed.
        notifyPropertyChanged(123);
        // Schedules a pass rather than running it now, so several changes before the pass are
        // applied together.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner, so the children observe with the lifecycle this
        // binding uses.
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmptyState.setLifecycleOwner(lifecycleOwner);
        layoutNotConnectedState.setLifecycleOwner(lifecycleOwner);
        layoutFullState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered under. Slot 1 holds the uiState flow
        // registered in executeBindings; slots 0, 2 and 3 hold the full, not-connected and empty
        // children.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFullState((com.telnedex.evmerel.databinding.LayoutSavedCardsFullStateBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUiState((kotlinx.coroutines.flow.StateFlow<com.telnedex.evmerel.ui.membership.savedcards.SavedCardsUiState>) object, fieldId);
            case 2 :
                return onChangeLayoutNotConnectedState((com.telnedex.evmerel.databinding.LayoutSavedCardsNotConnectedStateBinding) object, fieldId);
            case 3 :
                return onChangeLayoutEmptyState((com.telnedex.evmerel.databinding.LayoutSavedCardsEmptyStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFullState(com.telnedex.evmerel.databinding.LayoutSavedCardsFullStateBinding LayoutFullState, int fieldId) {
        // Only field id 0, which means the whole object changed, raises the bit and returns true.
        // Any other property id is ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiState(kotlinx.coroutines.flow.StateFlow<com.telnedex.evmerel.ui.membership.savedcards.SavedCardsUiState> ViewModelUiState, int fieldId) {
        // A flow emission arrives with field id 0 and sets 0x2, which only the 0x32 mask tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNotConnectedState(com.telnedex.evmerel.databinding.LayoutSavedCardsNotConnectedStateBinding LayoutNotConnectedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmptyState(com.telnedex.evmerel.databinding.LayoutSavedCardsEmptyStateBinding LayoutEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a change made during the pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These default to false, so a null view model or state hides all three layouts.
        boolean viewModelUiStateIsFullStateVisible = false;
        boolean viewModelUiStateIsEmptyStateVisible = false;
        boolean viewModelUiStateIsConnectStateVisible = false;
        com.telnedex.evmerel.ui.membership.savedcards.SavedCardsViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<com.telnedex.evmerel.ui.membership.savedcards.SavedCardsUiState> viewModelUiState = null;
        java.lang.Boolean viewModelUiStateIsFullStateVisibleGet = null;
        java.lang.Boolean viewModelUiStateIsEmptyStateVisibleGet = null;
        com.telnedex.evmerel.ui.membership.savedcards.SavedCardsUiState viewModelUiStateGetValue = null;
        java.lang.Boolean viewModelUiStateIsConnectStateVisibleGet = null;

        // 0x32 is 0x20 | 0x10 | 0x02: initial, view model or new state. For example, an emission
        // sets only 0x2 and this block runs, while a change in the empty child sets only 0x8 and
        // this block is skipped.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                // This is called even when the flow is null. Re-registering slot 1 swaps the
                // watched flow for the current view model's flow, or drops the old watch when
                // there is none.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelUiState);

                if (viewModelUiState != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiStateGetValue = viewModelUiState.getValue();
                }

                // A null state leaves the three Boolean values null, and safeUnbox then turns each
                // null into false.
                if (viewModelUiStateGetValue != null) {
                    // read viewModel.uiState.getValue().isFullStateVisible
                    viewModelUiStateIsFullStateVisibleGet = viewModelUiStateGetValue.isFullStateVisible();
                    // read viewModel.uiState.getValue().isEmptyStateVisible
                    viewModelUiStateIsEmptyStateVisibleGet = viewModelUiStateGetValue.isEmptyStateVisible();
                    // read viewModel.uiState.getValue().isConnectStateVisible
                    viewModelUiStateIsConnectStateVisibleGet = viewModelUiStateGetValue.isConnectStateVisible();
                }


                // read ViewModelisFullStateVisible = viewModel.uiState.getValue().isFullStateVisible
                viewModelUiStateIsFullStateVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateIsFullStateVisibleGet);
                // read ViewModelisEmptyStateVisible = viewModel.uiState.getValue().isEmptyStateVisible
                viewModelUiStateIsEmptyStateVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateIsEmptyStateVisibleGet);
                // read ViewModelisConnectStateVisible = viewModel.uiState.getValue().isConnectStateVisible
                viewModelUiStateIsConnectStateVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiStateIsConnectStateVisibleGet);
        }
        // 0x30 is 0x20 | 0x10. A state emission alone (0x2) redraws visibility without passing the
        // view model down again.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutEmptyState.setViewModel(viewModel);
            this.layoutFullState.setViewModel(viewModel);
            this.layoutNotConnectedState.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Each layout's visibility follows its own flag independently of the other two.
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.layoutEmptyState.getRoot(), viewModelUiStateIsEmptyStateVisible);
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.layoutFullState.getRoot(), viewModelUiStateIsFullStateVisible);
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.layoutNotConnectedState.getRoot(), viewModelUiStateIsConnectStateVisible);
        }
        // These run on every pass because the child bits 0x1, 0x4 and 0x8 are not tested by either
        // mask; this is where a child's pending changes are applied.
        executeBindingsOn(layoutEmptyState);
        executeBindingsOn(layoutNotConnectedState);
        executeBindingsOn(layoutFullState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutFullState
        flag 1 (0x2L): viewModel.uiState
        flag 2 (0x4L): layoutNotConnectedState
        flag 3 (0x8L): layoutEmptyState
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
