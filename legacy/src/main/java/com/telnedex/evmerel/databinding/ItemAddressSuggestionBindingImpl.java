/*
 * Shows an address suggestion row: two text views display the title and description of the stored
 * item. setItem stores the item, sets bit 0 and requests a rebind. executeBindings then resets the
 * flags and writes both texts on every pass. Neither table is given, so the root and both text
 * views are found through the tags the layout puts on bound views, and no view is exposed to
 * callers.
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
 * Binding for item_address_suggestion: every view is found by its id; no view is bound to an expression.
 */
public class ItemAddressSuggestionBindingImpl extends ItemAddressSuggestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAddressSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddressSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags left by the layout on the root and both text views, freeing them for
        // other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Sets a nonzero flag so hasPendingBindings reports work until the scheduled pass resets
        // it.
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
        // Accepts only the item id; since the parameter type is Object, no cast can fail here.
        if (BR.item == variableId) {
            setItem((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.Object Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 is ORed in, so a full-rebind bit that is already set is kept.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are not checked here, so both texts are rewritten on every pass whichever
            // bit was set.
            mDirtyFlags = 0;
        }
        // the row shows the suggestion's title and description (item.title, item.description)
        com.telnedex.evmerel.model.AddressSuggestionModel item = mItem instanceof com.telnedex.evmerel.model.AddressSuggestionModel ? (com.telnedex.evmerel.model.AddressSuggestionModel) mItem : null;
        // Any item that is not an AddressSuggestionModel, including null, becomes null here, and
        // both texts are then set to null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item == null ? null : item.getTitle());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item == null ? null : item.getDescription());
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
