/*
 * Binds one MasterCartItem to a saved-card row: setItem stores the item, sets a dirty bit and
 * requests a rebind, and executeBindings reads the item and writes four values into five views.
 * mDirtyFlags is read and cleared under synchronized(this), so changes made during a pass are kept
 * for the next one. The constructor clears tags and calls invalidateAll, so the first pass writes
 * the views even before any item is set.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppTextView;
import com.telnedex.evmerel.model.MasterCartItem;
import com.telnedex.evmerel.model.MasterPassCardModel;
import com.telnedex.evmerel.now.ui.BindingAdapterKt;

public class ItemMasterpassSavedCardsBindingImpl extends ItemMasterpassSavedCardsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // btnDelete is found by its id and placed in slot 6; the other views are matched by tag
        // into slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnDelete, 6);
    }

    public ItemMasterpassSavedCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the bindings array, one slot per view including the root and the
        // delete button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMasterpassSavedCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 0 row, 1 checkbox, 2 card name, 3 card number, 4 icon, 5 name-surname text,
        // 6 delete button.
        super(bindingComponent, root, 0
            , (AppTextView) bindings[6]
            , (CheckBox) bindings[1]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (AppTextView) bindings[2]
            , (AppTextView) bindings[3]
            , (AppTextView) bindings[5]
            );
        // Only the tagged views have their tags cleared; btnDelete was found by id and is left as
        // is.
        this.cbMasterCard.setTag(null);
        this.ivCardIcon.setTag(null);
        this.layoutMasterCardItem.setTag(null);
        this.tvCardName.setTag(null);
        this.tvCardNumber.setTag(null);
        this.tvNameSurname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 1 falls inside mask 0x3, so a full invalidation makes the next pass rewrite
            // every bound view.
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
        // Stores the item, sets flag 0 under the lock, notifies id 70, then requests a rebind, so
        // the scheduled pass reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen in one locked step, so a setItem during the pass sets new bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MasterCartItem item = mItem;
        String itemMasterPassCardModelCardName = null;
        String itemName = null;
        String itemCardNumberDisplay = null;
        MasterPassCardModel itemMasterPassCardModel = null;
        boolean itemSelected = false;

        // After setItem the flags are 0x1, and 0x1 & 0x3 = 1, so the item's values are read; with
        // flags 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every value at its default: null texts and model, and
                // selected false.
                if (item != null) {
                    // read item.masterPassCardModel
                    itemMasterPassCardModel = item.getMasterPassCardModel();
                    // read item.cardNumberDisplay
                    itemCardNumberDisplay = item.getCardNumberDisplay();
                    // read item.name
                    itemName = item.getName();
                    // read item.selected
                    itemSelected = item.isSelected();
                }
                // cardName comes from the nested model and stays null when the model is absent.
                if (itemMasterPassCardModel != null) {
                    // read item.masterPassCardModel.cardName
                    itemMasterPassCardModelCardName = itemMasterPassCardModel.getCardName();
                }
        }
        // Writes happen under the same mask, so views change only in passes where the values above
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbMasterCard, itemSelected);
            // The icon is picked from the same cardNumberDisplay string that tvCardNumber shows.
            BindingAdapterKt.creditCardIcon(this.ivCardIcon, itemCardNumberDisplay);
            // tvCardName gets item.name, while tvNameSurname below gets the model's cardName.
            TextViewBindingAdapter.setText(this.tvCardName, itemName);
            TextViewBindingAdapter.setText(this.tvCardNumber, itemCardNumberDisplay);
            TextViewBindingAdapter.setText(this.tvNameSurname, itemMasterPassCardModelCardName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
