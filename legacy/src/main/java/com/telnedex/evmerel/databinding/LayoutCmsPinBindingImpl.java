/*
 * Binds a CmsItemModel to the pin layout: it loads the model's image into ivImage and shows
 * tvShowAll only when the model's url is non-null and non-empty. setData stores the model, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * copies and clears the dirty bits under the object's lock, reads the model once and pushes the
 * values to the views. Several setData calls before a rebind are therefore applied once, with the
 * latest model.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class LayoutCmsPinBindingImpl extends LayoutCmsPinBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // clPinLayer is found by its id and placed at index 3 of the bindings array that the
        // private constructor reads.
        sViewsWithIds.put(R.id.clPinLayer, 3);
    }

    public LayoutCmsPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 lets mapBindings fill indices 0 to 3, which are the indices the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCmsPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Bound views carry a tag that mapBindings uses to find them; the tags are cleared once
        // the views are held in fields.
        this.clParent.setTag(null);
        this.ivImage.setTag(null);
        this.tvShowAll.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the views show the null-model state (no image, tvShowAll
        // hidden) until setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value with 0x2. That
                // bit is inside the 0x3 mask tested by executeBindings, so every expression is
                // evaluated.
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
        // Only id 19 is handled, and it is also the id setData reports; any other id returns
        // false. A value that is not a CmsItemModel throws ClassCastException on the cast.
        if (19 == variableId) {
            setData((com.telnedex.evmerel.model.cms.CmsItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.telnedex.evmerel.model.cms.CmsItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ed, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            // Taking and clearing the flags under the lock means a setData during binding sets
            // fresh bits and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnedex.evmerel.model.cms.CmsItemModel data = mData;
        java.lang.String dataImage = null;
        boolean dataUrlNotEmpty = false;
        java.lang.String dataUrl = null;
        boolean dataUrlNotNull = false;
        int dataUrlLength = 0;
        boolean dataUrlLengthPositive = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, image and url stay null, so loadUrl receives null and
                // tvShowAll is hidden.
                if (data != null) {
                    // read data.image
                    dataImage = data.getImage();
                    // read data.url
                    dataUrl = data.getUrl();
                }

                // read data.url != null
                dataUrlNotNull = (dataUrl) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUrlNotNull) {
                        // Bit 0x8 records that url is non-null, so its length is read below; bit
                        // 0x4 records the null branch, where the length is never read.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                if (dataUrl != null) {
                    // read data.url.length()
                    dataUrlLength = dataUrl.length();
                }

                // Example: for url "" the length is 0, so this is false; for "a" it is 1, so it is
                // true.
                dataUrlLengthPositive = (dataUrlLength) > (0);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // the "show all" link is visible only for a non-empty url
                dataUrlNotEmpty = ((dataUrlNotNull) ? (dataUrlLengthPositive) : (false));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                com.telnedex.evmerel.utils.ext.ImageViewExtKt.loadUrl(this.ivImage, dataImage);
                // Traced: url null gives dataUrlNotNull false and tvShowAll hidden; url "x" gives
                // length 1, dataUrlNotEmpty true and tvShowAll shown.
                com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvShowAll, dataUrlNotEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x3L): data.url != null ? data.url.length() > 0 : false
        flag 3 (0x4L): data.url != null ? data.url.length() > 0 : false
    flag mapping end*/
}
