/*
 * Binds the saved cards full state layout: the root LinearLayout, an included button layout and a
 * card RecyclerView. The included layout's binding is registered as a child. Invalidation, pending
 * checks and the lifecycle owner are all forwarded to that child. A full rebind sets the button's
 * text from a string resource, then runs the child's own bindings. The viewModel variable is only
 * stored.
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
 * Binding for layout_saved_cards_full_state: every view is found by its id (included layouts by their tag); no view is bound to an expression.
 */
public class LayoutSavedCardsFullStateBindingImpl extends LayoutSavedCardsFullStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has one entry per slot (3). setIncludes(0, ...) declares that the root
        // contains one include, found by its tag. That include is stored in slot 1 and inflated
        // from R.layout.black_button_layout_with_end_image.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"black_button_layout_with_end_image"},
            new int[] {1},
            new int[] {R.layout.black_button_layout_with_end_image});
        sViewsWithIds = new SparseIntArray();
        // The list takes slot 2, after the include in slot 1.
        sViewsWithIds.put(R.id.tvCardList, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSavedCardsFullStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root, the included binding and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSavedCardsFullStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] holds the included layout's binding object rather than a View. bindings[2]
        // is cast to RecyclerView.
        super(bindingComponent, root, 0
            , (com.telnedex.evmerel.databinding.BlackButtonLayoutWithEndImageBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so the child's rebinds run as part of this
        // binding's.
        setContainedBinding(this.btnAddNewCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; setViewModel never sets a bit.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full invalidation also refreshes the included
        // layout's views.
        btnAddNewCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the child is dirty, so that a pending-bindings check
        // on this binding does not miss it.
        if (btnAddNewCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false and leave the model unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.telnedex.evmerel.ui.membership.savedcards.SavedCardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.ui.membership.savedcards.SavedCardsViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included binding, so both observe under one lifecycle.
        btnAddNewCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the add button's text is a constant, assigned on a full invalidation
        if ((dirtyFlags & 0x2L) != 0) {
            // After the constructor's invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x2 is nonzero,
            // so the text is set. In a pass where the flags are 0, this step is skipped.
            btnAddNewCard.setText(getRoot().getResources().getString(R.string.add_new_card));
        }
        // Runs the child's pending bindings after its text has been set, so the new text is
        // applied in this same pass.
        executeBindingsOn(btnAddNewCard);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
