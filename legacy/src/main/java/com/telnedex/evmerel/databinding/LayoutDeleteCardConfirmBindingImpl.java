/*
 * Binds a MasterCartItem to the delete-card confirmation layout. The item's display card number
 * feeds both the card-number text and the creditCardIcon adapter, and its name feeds the card-name
 * text. setItem, or setVariable with id 70, stores the item, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the
 * lock, reads the item once, and pushes values to the views whenever either bit is set.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class LayoutDeleteCardConfirmBindingImpl extends LayoutDeleteCardConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are not listed here; mapBindings fills them for the card name, number and
        // icon views that get values, and slot 0 holds the root.
        sViewsWithIds.put(R.id.icSavedCardDeleteConfirm, 4);
        sViewsWithIds.put(R.id.tvSavedCardDeleteConfirmTitle, 5);
        sViewsWithIds.put(R.id.masterCardItemParent, 6);
        sViewsWithIds.put(R.id.tvNameSurname, 7);
        sViewsWithIds.put(R.id.btnDelete, 8);
        sViewsWithIds.put(R.id.btnCancel, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDeleteCardConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, the three bound views and the six listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutDeleteCardConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[9]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[1]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[2]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[7]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[5]
            );
        // Lookup tags are cleared on the root and on the three views that receive values, because
        // mapping has already located them.
        this.ivCardIcon.setTag(null);
        // The base class has no field for the root view, so it is kept here as mboundView0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardName.setTag(null);
        this.tvCardNumber.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so the views show the null-item state until setItem supplies a
        // card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing a pending item bit; 0x2 still passes the
                // 0x3 test in executeBindings, so the views refresh either way.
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
        // 70 is the id this binding routes to setItem; any other id returns false as not handled.
        if (70 == variableId) {
            setItem((com.telnedex.evmerel.model.MasterCartItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telnedex.evmerel.model.MasterCartItem Item) {
        // The field is written before the lock, then bit 0x1 is set so the next executeBindings
        // reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners under the same id that setVariable accepts.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setItem that arrives during binding sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCardNumberDisplay = null;
        java.lang.String itemName = null;
        // The field is read once into a local, so the texts and the icon all use the same item
        // even if setItem runs meanwhile.
        com.telnedex.evmerel.model.MasterCartItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null, so both texts are set to null and the icon
                // adapter receives null.
                if (item != null) {
                    // read item.cardNumberDisplay
                    itemCardNumberDisplay = item.getCardNumberDisplay();
                    // read item.name
                    itemName = item.getName();
                }
        }
        // Example: after setItem alone dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the views update;
        // after invalidateAll it is 0x2, and 0x2 & 0x3 is 2, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {

            // The same display number drives both the icon and the number text.
            com.telnedex.evmerel.now.ui.BindingAdapterKt.creditCardIcon(this.ivCardIcon, itemCardNumberDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNumber, itemCardNumberDisplay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
