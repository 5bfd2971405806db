/*
 * Binds a Filter to a row that shows the filter's display name and the text of its selected
 * attributes. The constructor maps six views from the root, and setItem marks the item dirty and
 * requests a rebind. executeBindings then reads both strings once and writes them into the two
 * text views, together with a visibility choice for the attributes text. invalidateAll and setItem
 * each set their own bit in one long, which is guarded by this instance's lock.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class ItemDialogFilterBindingImpl extends ItemDialogFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 are views found by plain IDs. Slot 0 is the root, and slots 1 and 2, the
        // two text views, are found from the layout, which gives the 6 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.layout_title, 3);
        sViewsWithIds.put(R.id.iv_sort_item, 4);
        sViewsWithIds.put(R.id.view9, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDialogFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDialogFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelectedAttributes.setTag(null);
        this.tvSortItem.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass runs and writes null texts when no item has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the invalidate bit. Mask 0x3 in executeBindings combines it with the
                // item bit 0x1.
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
        // Only ID 70, the item, is accepted. Any other ID returns false and changes nothing.
        if (70 == variableId) {
            setItem((com.telnedex.evmerel.model.Filter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telnedex.evmerel.model.Filter Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item is marked dirty before the notify and the rebind request, so the scheduled
            // pass sees bit 0x1.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps a concurrent setItem from
            // being cleared without being bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemDisplayName = null;
        java.lang.String itemSelectedAttributesText = null;
        boolean boolItemSelectedAttributesTextTvSelectedAttributesAndroidStringEmptyBooleanViewINVISIBLEViewGONE = false;
        com.telnedex.evmerel.model.Filter item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so both text views are cleared.
                if (item != null) {
                    // read item.displayName
                    androidxDatabindingViewDataBindingSafeUnboxItemDisplayName = item.getDisplayName();
                    // read item.selectedAttributesText
                    itemSelectedAttributesText = item.getSelectedAttributesText();
                }


                // read !(TextUtils.isEmpty(item.selectedAttributesText))
                boolItemSelectedAttributesTextTvSelectedAttributesAndroidStringEmptyBooleanViewINVISIBLEViewGONE = !(android.text.TextUtils.isEmpty(itemSelectedAttributesText));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility and text are both taken from the same snapshot of the item, so they
            // always agree.
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.tvSelectedAttributes, boolItemSelectedAttributesTextTvSelectedAttributesAndroidStringEmptyBooleanViewINVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedAttributes, itemSelectedAttributesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSortItem, androidxDatabindingViewDataBindingSafeUnboxItemDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
