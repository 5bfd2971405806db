/*
 * Concrete binding for the surprise-discount widget. It resolves five views, holds the
 * CmsWidgetModel, and copies its subtitle, title and mobile image into two text views and an image
 * view. setCmsData or invalidateAll sets a dirty bit and calls requestRebind. The library later
 * runs executeBindings, which snapshots and clears the bits under the object's lock, reads the
 * model once and pushes the values to the views. The RecyclerView is only located here; nothing in
 * this class fills it.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class HomeWidgetSurpriseDiscountInBasketBindingImpl extends HomeWidgetSurpriseDiscountInBasketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView is found by resource id, at slot 4; the other views are found
        // through binding tags in the inflated layout, which is why it is the one view whose tag
        // the constructor does not clear.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvItemCategory, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a new cmsData value and bit 0x2 a full invalidation; executeBindings acts when
     * either bit is set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeWidgetSurpriseDiscountInBasketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the ConstraintLayout root, 1 to 3 are the tagged image and text views,
        // and 4 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeWidgetSurpriseDiscountInBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivMainCategory.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView19.setTag(null);
        this.textView20.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2, so executeBindings sees dirtyFlags & 0x3 = 2
                // and rewrites all three views.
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
        // 13 is the generated id of the cmsData variable
        if (13 == variableId) {
            setCmsData((com.telnedex.evmerel.model.CmsWidgetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCmsData(@Nullable com.telnedex.evmerel.model.CmsWidgetModel CmsData) {
        // The field is written before the flag, so the next executeBindings reads the new model;
        // notifyPropertyChanged(13) informs listeners of cmsData before the rebind is requested.
        this.mCmsData = CmsData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
        java.lang.String cmsDataTitle = null;
        com.telnedex.evmerel.model.CmsWidgetModel cmsData = mCmsData;
        java.lang.String cmsDataSubTitle = null;
        java.lang.String cmsDataMobileImage = null;

        // Example: after only setCmsData, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so the model is
        // read; a null model leaves all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cmsData != null) {
                    // read cmsData.title
                    cmsDataTitle = cmsData.getTitle();
                    // read cmsData.subTitle
                    cmsDataSubTitle = cmsData.getSubTitle();
                    // read cmsData.mobileImage
                    cmsDataMobileImage = cmsData.getMobileImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.telnedex.evmerel.now.ui.BindingAdapterKt.setLoadCustomPicassoUrl(this.ivMainCategory, cmsDataMobileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, cmsDataSubTitle);
            // The subtitle goes to textView19 and the title to textView20, and null values clear
            // those texts; the image view receives the URL, possibly null, through
            // setLoadCustomPicassoUrl.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, cmsDataTitle);
        }
    }
}
