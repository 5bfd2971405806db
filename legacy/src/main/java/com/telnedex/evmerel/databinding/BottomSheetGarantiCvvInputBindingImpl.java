/*
 * Fills a card CVV sheet from a MasterCartItem: the card's display number goes to tvCardNumber,
 * its name to tvCardName, and its masked number to the creditCardIcon adapter for ivCardIcon.
 * setItem stores the item, sets bit 0 of mDirtyFlags and requests a rebind, while invalidateAll
 * sets bit 1. executeBindings snapshots and clears the flags under the lock, reads the three
 * strings through the item's MasterPassCardModel, and writes all three views when either bit is
 * set. The item is read only when these passes run, so changes inside the same item object are not
 * pushed to the views.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.MasterCartItem;

public class BottomSheetGarantiCvvInputBindingImpl extends BottomSheetGarantiCvvInputBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Lists the six views located by id, slots 4 to 9. Slots 0 to 3 (root, card icon, number
        // and name) are absent, and the array has 10 slots in all.
        sViewsWithIds.put(R.id.tv_title_pin, 4);
        sViewsWithIds.put(R.id.tvConfirmationInfo, 5);
        sViewsWithIds.put(R.id.flIconParent, 6);
        sViewsWithIds.put(R.id.etCvv, 7);
        sViewsWithIds.put(R.id.btnSendPin, 8);
        sViewsWithIds.put(R.id.pbPinDialog, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetGarantiCvvInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetGarantiCvvInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (com.telnedex.evmerel.common.view.AppMasterPassInputView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[3]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[4]
            );
        // The views cleared here are exactly those executeBindings writes to, plus the root.
        this.ivCardIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardName.setTag(null);
        this.tvCardNumber.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if no item is ever set. With a null
        // item, the null strings reach the adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending bit 0. That is harmless because both bits lead to
                // the same writes under the mask 0x3.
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
        // 70 is the id setItem reports through notifyPropertyChanged. Any other id returns false
        // and changes nothing, while a value of another type fails the cast.
        if (70 == variableId) {
            setItem((MasterCartItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MasterCartItem Item) {
        // The field is written outside the lock and the dirty bit inside it. executeBindings reads
        // mItem only after taking the flags, so it sees this value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setItem call made during this pass sets a new bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnedex.evmerel.model.MasterCartItem Item = mItem;
        java.lang.String tvCardNumberMaskedCardNumber = null;
        com.telnedex.evmerel.model.MasterPassCardModel masterPassCardModel = null;
        java.lang.String tvCardName = null;
        java.lang.String tvCardNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the model null, and the check below then skips all reads.
                if (Item != null) {
                    // read Item.masterPassCardModel
                    masterPassCardModel = Item.getMasterPassCardModel();
                }

                // Example: with an item whose model has a name, a display number and a masked
                // number, each string goes to its view. If the item or its model is null, all
                // three stay null and are still written.
                if (masterPassCardModel != null) {
                    // read Item.masterPassCardModel.cardNumberDisplay
                    tvCardNumber = masterPassCardModel.getCardNumberDisplay();
                    // read Item.masterPassCardModel.maskedCardNumber
                    tvCardNumberMaskedCardNumber = masterPassCardModel.getMaskedCardNumber();
                    // read Item.masterPassCardModel.cardName
                    tvCardName = masterPassCardModel.getCardName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon is chosen from the masked number, not the display number shown in
            // tvCardNumber.
            com.telnedex.evmerel.now.ui.BindingAdapterKt.creditCardIcon(this.ivCardIcon, tvCardNumberMaskedCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, tvCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNumber, tvCardNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
