/*
 * Binds one MasterCartItem to a card-choice row: setItem stores the item, marks it dirty and asks
 * for a rebind, and executeBindings later reads the item and pushes its values into five views.
 * Dirty state lives in mDirtyFlags, read and cleared under synchronized(this) so that updates made
 * while a rebind runs are kept for the next pass. The constructor clears view tags and calls
 * invalidateAll, so the first pass always writes every view, even with a null item.
 */
package com.telnedex.evmerel.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppTextView;
import com.telnedex.evmerel.model.MasterCartItem;
import com.telnedex.evmerel.model.MasterPassCardModel;
import com.telnedex.evmerel.now.ui.BindingAdapterKt;

public class ItemMasterpassCardOptionsBindingImpl extends ItemMasterpassCardOptionsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; the views are matched by tag, filling slots 0 to 4 of the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemMasterpassCardOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array to one slot per view, root included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMasterpassCardOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 0 row container, 1 checkbox, 2 card name, 3 card number, 4 icon; the order
        // matches the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (AppTextView) bindings[2]
            , (AppTextView) bindings[3]
            );
        // Clearing each tag removes the marker read during view mapping once the view is captured.
        this.cbMasterCard.setTag(null);
        this.ivCardIcon.setTag(null);
        this.layoutMasterCardItem.setTag(null);
        this.tvCardName.setTag(null);
        this.tvCardNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets flag 1, which executeBindings tests through mask 0x3, so a full invalidation
            // refreshes all five views.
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
        // Id 70 is the same id setItem reports to notifyPropertyChanged; any other id returns
        // false.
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
        // Stores the item, then sets flag 0 under the lock, notifies listeners of id 70, and
        // requests a rebind; the order ensures the pending pass sees the new item.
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
        // Takes a snapshot of the flags and clears them in one locked step, so a setItem arriving
        // during the pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MasterCartItem item = mItem;
        String itemMasterPassCardModelCardNumberDisplay = null;
        Drawable layoutMasterCardItemAndroidBackgroundDrawableJavaLangObjectNullLayoutMasterCardItemContextDrawableAppRecyclerItemBgSelectedStateAppRecyclerItemBgNormalState = null;
        String itemMasterPassCardModelCardName = null;
        boolean itemSelected = false;
        MasterPassCardModel itemMasterPassCardModel = null;
        String itemMasterPassCardModelMaskedCardNumber = null;

        // Mask 0x3 covers both item changes and full invalidation; for example, after setItem the
        // flags are 0x1, 0x1 & 0x3 = 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: null model and texts, and
                // selected false.
                if (item != null) {
                    // read item.masterPassCardModel
                    itemMasterPassCardModel = item.getMasterPassCardModel();
                    // read item.selected
                    itemSelected = item.isSelected();
                }


                // Marks which branch of the selected choice was taken on the local copy of the
                // flags only; mDirtyFlags is not changed.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // The three strings are read only when a card model exists; otherwise the texts
                // and the icon input stay null.
                if (itemMasterPassCardModel != null) {
                    // read item.masterPassCardModel.cardNumberDisplay
                    itemMasterPassCardModelCardNumberDisplay = itemMasterPassCardModel.getCardNumberDisplay();
                    // read item.masterPassCardModel.maskedCardNumber
                    itemMasterPassCardModelMaskedCardNumber = itemMasterPassCardModel.getMaskedCardNumber();
                    // read item.masterPassCardModel.cardName
                    itemMasterPassCardModelCardName = itemMasterPassCardModel.getCardName();
                }


                // read AppCompatResources.getDrawable(layoutMasterCardItem.getContext(), item.selected ? R.drawable.app_recycler_item_bg_selected_state : R.drawable.app_recycler_item_bg_normal_state)
                layoutMasterCardItemAndroidBackgroundDrawableJavaLangObjectNullLayoutMasterCardItemContextDrawableAppRecyclerItemBgSelectedStateAppRecyclerItemBgNormalState = AppCompatResources.getDrawable(layoutMasterCardItem.getContext(), itemSelected ? R.drawable.app_recycler_item_bg_selected_state : R.drawable.app_recycler_item_bg_normal_state);
        }
        // The same mask gates the view writes, so views are updated only in passes where the
        // values above were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item the checkbox is set unchecked because itemSelected defaults to
            // false.
            CompoundButtonBindingAdapter.setChecked(this.cbMasterCard, itemSelected);
            // The icon is chosen from the masked card number, not from the number text shown in
            // tvCardNumber.
            BindingAdapterKt.creditCardIcon(this.ivCardIcon, itemMasterPassCardModelMaskedCardNumber);
            // The drawable picked from itemSelected is applied; a null item gets the normal-state
            // background.
            ViewBindingAdapter.setBackground(this.layoutMasterCardItem, layoutMasterCardItemAndroidBackgroundDrawableJavaLangObjectNullLayoutMasterCardItemContextDrawableAppRecyclerItemBgSelectedStateAppRecyclerItemBgNormalState);
            TextViewBindingAdapter.setText(this.tvCardName, itemMasterPassCardModelCardName);
            TextViewBindingAdapter.setText(this.tvCardNumber, itemMasterPassCardModelCardNumberDisplay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.selected is false
        flag 3 (0x8L): item.selected is true
    flag mapping end*/
}
