/*
 * Shows one gallery thumbnail. A single Image variable supplies the picture path, which goes to a
 * project binding adapter, and its selected state, which adds a gallery_img_selected background or
 * clears it. Dirty bit 0x1 marks a new image and 0x2 a full rebind. setImage sets its bit and
 * requests a rebind, and executeBindings takes and clears the bits before updating the image view.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class LayoutGalleryBottomItemBindingImpl extends LayoutGalleryBottomItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Kept as private fields because the abstract parent declares no view fields; index 0 is the
     * root LinearLayout and index 1 is the image.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * -1 marks everything as pending until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public LayoutGalleryBottomItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutGalleryBottomItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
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
        // 29 is the BR id of image; other ids return false, and a value that is not an Image fails
        // at the cast.
        if (29 == variableId) {
            setImage((com.telnedex.evmerel.model.Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable com.telnedex.evmerel.model.Image Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
        com.telnedex.evmerel.model.Image image = mImage;
        boolean isSelectedImage = false;
        java.lang.String pathImage = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableIvImageContextGallery_img_selected = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null image leaves the path null and isSelected false, so the view gets no
            // selection background and a null path is handed to the loader.
            if (image != null) {
                pathImage = image.getPath();
                isSelectedImage = image.isSelected();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isSelectedImage) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            // isSelected is read only here, and onFieldChange observes nothing, so a later change
            // inside the same Image is not seen; call setImage again or invalidateAll to refresh
            // the highlight.
            if (isSelectedImage) {
                androidxAppCompatResourcesGetDrawableIvImageContextGallery_img_selected = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.gallery_img_selected);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Setting a null background when the image is unselected clears a highlight left from
            // an earlier image if the view is reused for another item.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidxAppCompatResourcesGetDrawableIvImageContextGallery_img_selected);
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setLoadCustomPicassoUrl(this.mboundView1, pathImage);
        }
    }
}
