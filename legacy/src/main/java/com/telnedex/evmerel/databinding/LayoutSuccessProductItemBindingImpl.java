/*
 * Concrete binding for the success product item. It maps seven views into slots 0 to 6: itemRoot
 * and textCrossedPrice are the bound views whose tags are cleared, and the rest are found by id.
 * It declares no variables or observed fields. Its only bound effect is calling
 * ViewBindingAdapter.addStrikethroughText on textCrossedPrice with true during a full refresh.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class LayoutSuccessProductItemBindingImpl extends LayoutSuccessProductItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids for views that carry no bound value, placed in slots 2 to 6. Slot 0 (itemRoot) and
        // slot 1 (textCrossedPrice) are the ones the constructor untags.
        sViewsWithIds.put(R.id.imageProductIcon, 2);
        sViewsWithIds.put(R.id.textProductName, 3);
        sViewsWithIds.put(R.id.textEstimatedCargo, 4);
        sViewsWithIds.put(R.id.tv_attribute, 5);
        sViewsWithIds.put(R.id.textMainPrice, 6);
    }

    public LayoutSuccessProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSuccessProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[1]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[4]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[6]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[3]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[5]
            );
        this.itemRoot.setTag(null);
        this.textCrossedPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, and it is the bit executeBindings checks before
                // applying the strikethrough.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes from invalidateAll, which the constructor calls, or from the all-ones
        // starting value; nothing else here sets it. So the strikethrough is applied on the first
        // pass and again only after another invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.addStrikethroughText(this.textCrossedPrice, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
