/*
 * Loads one full-size gallery image. setImageSet stores the Image, marks bit 0x1 and requests a
 * rebind; executeBindings then takes and clears the flags and passes the image path to a project
 * binding adapter for the zoomable view. Bit 0x2 is the full-rebind bit set by invalidateAll, so
 * the first pass after construction always loads the image.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutGalleryMainItemBindingImpl extends LayoutGalleryMainItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public LayoutGalleryMainItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 bound views: index 0 is the root LinearLayout passed as llImage, and index 1 is the
        // ZoomInImageView passed as ivImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutGalleryMainItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telnedex.evmerel.ui.utils.zoomInImageView.ZoomInImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.ivImage.setTag(null);
        this.llImage.setTag(null);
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
        // 30 is the BR id of imageSet; any other id returns false without changing state.
        if (30 == variableId) {
            setImageSet((com.telnedex.evmerel.model.Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageSet(@Nullable com.telnedex.evmerel.model.Image ImageSet) {
        this.mImageSet = ImageSet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
        com.telnedex.evmerel.model.Image imageSet = mImageSet;
        java.lang.String pathImageSet = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null imageSet leaves the path null, and that null still goes to the loader.
            if (imageSet != null) {
                pathImageSet = imageSet.getPath();
            }
        }
        // Mask 0x3 covers a new image or a full rebind. The path is read only at this point, so a
        // path changed inside the same Image shows only after setImageSet or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setLoadCustomPicassoUrl(this.ivImage, pathImageSet);
        }
    }
}
