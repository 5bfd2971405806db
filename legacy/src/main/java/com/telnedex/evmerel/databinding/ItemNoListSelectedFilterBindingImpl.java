/*
 * Binds the selected-filter chip layout to an Attribute. setItem stores the attribute and raises
 * bit 0x1, requestRebind schedules executeBindings, and that pass copies the attribute's value
 * text into tvSelectedFilter. The constructor maps a three-slot array once: the root goes in slot
 * 0, the text view in slot 1 from its binding tag, and ivFilter in slot 2 from the id table.
 * mDirtyFlags is guarded by the object's lock and is shared by the setter, by invalidateAll (bit
 * 0x2) and by the binding pass.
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
 * Binding for item_no_list_selected_filter: the chip's words (tvSelectedFilter) are bound to item.valueText; its
 * cross is found by its id.
 */
public class ItemNoListSelectedFilterBindingImpl extends ItemNoListSelectedFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivFilter is found by id; the text view takes slot 1 from its binding tag because it
        // carries an expression.
        sViewsWithIds.put(R.id.ivFilter, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNoListSelectedFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNoListSelectedFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, image first and then text, which is
        // why slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The text view was found by its binding tag, so its tag is cleared here as the root's is.
        this.tvSelectedFilter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            // Throws ClassCastException if something other than an Attribute is passed for the
            // item id.
            setItem((com.telnedex.evmerel.model.Attribute) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telnedex.evmerel.model.Attribute Item) {
        this.mItem = Item;
        synchronized(this) {
            // Raised under the lock so a pass in progress either takes it or leaves it for the
            // next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mItem once into a local keeps the null check and getValueText on the same
        // object, even if setItem runs meanwhile.
        com.telnedex.evmerel.model.Attribute item = mItem;
        java.lang.String itemValueText = null;

        // Either bit triggers the read. For example, right after the constructor the flags are
        // 0x2, and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemValueText null, so the chip's text is cleared rather than
                // kept from a previous item.
                if (item != null) {
                    // read item.valueText
                    itemValueText = item.getValueText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedFilter, itemValueText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
