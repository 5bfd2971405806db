/*
 * Connects one CmsItemModel to the layout's text view and shows the item's text in upper case.
 * Setting the item or calling invalidateAll only sets bits in mDirtyFlags and requests a rebind.
 * Later, executeBindings takes the bits and clears them under the lock, and it writes the view
 * only when a relevant bit is set. The flag mapping comment at the end of the class gives the
 * meaning of each bit.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutSurpriseDiscountInBasketBtnItemBindingImpl extends LayoutSurpriseDiscountInBasketBtnItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutSurpriseDiscountInBasketBtnItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: the root at index 0 and the text view at index 1. Both
        // static tables are null because this layout has no included layouts and no views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutSurpriseDiscountInBasketBtnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the text view gets filled even if setCmsItem is never called; in
        // that case it receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: it drops any earlier bits and keeps only
                // the full-refresh bit, which every mask in executeBindings includes.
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
        // 14 is the variable id this class pairs with setCmsItem and passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (14 == variableId) {
            setCmsItem((com.telnedex.evmerel.model.cms.CmsItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCmsItem(@Nullable com.telnedex.evmerel.model.cms.CmsItemModel CmsItem) {
        this.mCmsItem = CmsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter that runs meanwhile
            // marks its bits for the next pass and they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cmsItemModelTextToUpperCase = null;
        com.telnedex.evmerel.model.cms.CmsItemModel cmsItem = mCmsItem;

        // Mask 0x3 covers the cmsItem bit and the full-refresh bit. For example, after setCmsItem
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the text is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cmsItem != null) {
                    // read cmsItem.text
                    java.lang.String cmsItemModelText = cmsItem.getText();


                    // If the item or its text is null, the value stays null and the text view is
                    // set to null, so it does not keep showing earlier text.
                    if (cmsItemModelText != null) {
                        // read cmsItem.text.toUpperCase()
                        cmsItemModelTextToUpperCase = cmsItemModelText.toUpperCase();
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cmsItemModelTextToUpperCase);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cmsItem
        flag 1 (0x2L): null
    flag mapping end*/
}
