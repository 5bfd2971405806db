/*
 * Binds an Attribute item to one row: the constructor finds the row's views in the inflated root,
 * setItem stores the item and marks it dirty, and the rebind it requests runs executeBindings,
 * which copies the item's value text into the title view. Dirty bits live in one long that is read
 * and written only while holding this instance's lock.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class ItemDialogAttributeBindingImpl extends ItemDialogAttributeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_check takes slot 2 of the bindings array. Slot 0 is the root, and slot 1, the title
        // view, is not listed here, so mapBindings finds it from the layout; that is why
        // mapBindings is given 3 slots.
        sViewsWithIds.put(R.id.iv_check, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemDialogAttributeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDialogAttributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvAttributeTitle.setTag(null);
        setRootTag(root);
        // Setting the invalidate bit last ensures the first pass runs and writes the current
        // item's text, which is null if setItem was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. The bit 0x4 on its own is enough, because
                // executeBindings tests it together with the item bit through mask 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the invalidate bit included, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an ID that matches neither slot, so the caller can tell the variable
        // does not belong to this layout.
        if (70 == variableId) {
            setItem((com.telnedex.evmerel.model.Attribute) variable);
        }
        else if (88 == variableId) {
            setPos((java.lang.Integer) variable);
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
            // Bit 0x1 marks the item dirty. notifyPropertyChanged reports ID 70, the same ID that
            // setVariable routes to setItem.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setPos(@Nullable java.lang.Integer Pos) {
        // Only stores the value. It sets no dirty bit and requests no rebind.
        this.mPos = Pos;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during the
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemValueText = null;
        com.telnedex.evmerel.model.Attribute item = mItem;

        // Mask 0x5 is the item bit 0x1 plus the invalidate bit 0x4. For example, after setItem the
        // flags are 0x1, and 0x1 & 0x5 = 0x1, so the text is read again. With a null item the text
        // stays null and the view is cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.valueText
                androidxDatabindingViewDataBindingSafeUnboxItemValueText = item.getValueText();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttributeTitle, androidxDatabindingViewDataBindingSafeUnboxItemValueText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): pos
        flag 2 (0x4L): null
    flag mapping end*/
}
