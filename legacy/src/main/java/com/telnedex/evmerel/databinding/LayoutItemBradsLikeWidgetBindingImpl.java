/*
 * Fills the two views of the liked-brand item from a UILikedBrands. setLikedBrand or invalidateAll
 * sets a bit in mDirtyFlags and requests a rebind, and executeBindings then writes the brand's
 * logo URL and name into the image and text views. No observable is watched, so the views change
 * only when a model is set again.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.model.uimodel.UILikedBrands;

public class LayoutItemBradsLikeWidgetBindingImpl extends LayoutItemBradsLikeWidgetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every view is found through its tag: root in slot 0, image in slot
        // 1 and text in slot 2, which matches the size 3 passed to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutItemBradsLikeWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemBradsLikeWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange below has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView7.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView42.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; bit 0x1 is set by setLikedBrand.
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (72 == variableId) {
            setLikedBrand((UILikedBrands) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLikedBrand(@Nullable UILikedBrands LikedBrand) {
        this.mLikedBrand = LikedBrand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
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
        com.telnedex.evmerel.model.uimodel.UILikedBrands likedBrand = mLikedBrand;
        java.lang.String likedBrandBrandCoverLogoUrl = null;
        java.lang.String likedBrandBrandName = null;

        // Mask 0x3 covers both bits, so a new model (0x1) or invalidateAll (0x2) rebinds both
        // views; a null model passes null for both the URL and the name.
        if ((dirtyFlags & 0x3L) != 0) {



                if (likedBrand != null) {
                    // read likedBrand.brandCoverLogoUrl
                    likedBrandBrandCoverLogoUrl = likedBrand.getBrandCoverLogoUrl();
                    // read likedBrand.brandName
                    likedBrandBrandName = likedBrand.getBrandName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setLoadCustomPicassoUrl(this.imageView7, likedBrandBrandCoverLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView42, likedBrandBrandName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): likedBrand
        flag 1 (0x2L): null
    flag mapping end*/
}
