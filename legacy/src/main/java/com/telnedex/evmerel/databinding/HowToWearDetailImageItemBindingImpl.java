/*
 * Concrete binding for the detail image item: it shows the product's image in an image view and
 * sets a plain view's visibility from the selected flag. Each setter sets its own dirty bit,
 * notifies listeners and requests a rebind. executeBindings then copies and clears the bits and
 * updates only the views whose inputs changed. Bit 0x4, set by invalidateAll, forces both updates.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HowToWearDetailImageItemBindingImpl extends HowToWearDetailImageItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id, so mapBindings fills the three slots from
        // the layout alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public HowToWearDetailImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 is the image view, slot 0 the root and slot 2 the selection view; the local field
     * count is 0 because nothing here is observed, so onFieldChange always returns false.
     */
    private HowToWearDetailImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; it falls inside both masks in executeBindings,
                // so the next pass updates the selection view and reloads the image.
                mDirtyFlags = 0x4L;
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
            // Id 64 goes to setIsSelected and 90 to setProduct; any other id returns false.
            if (64 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (90 == variableId) {
            setProduct((com.telnedex.evmerel.model.HowToWearProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.telnedex.evmerel.model.HowToWearProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running after this point
        // leaves its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        com.telnedex.evmerel.model.HowToWearProduct product = mProduct;
        java.lang.String productImage = null;
        int isSelectedViewVISIBLEViewGONE = 0;
        boolean isSelected1 = false;

        // Mask 0x5 is the isSelected bit or the invalidate bit. For example, after only
        // setIsSelected(true) the flags are 0x1, so this block runs and the view becomes VISIBLE,
        // while 0x1 & 0x6 is 0 and the image is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null Boolean leaves isSelected1 false, so an unset selection hides the view
                // with GONE instead of failing on unboxing.
                if (isSelected != null) {
                    // read isSelected
                    isSelected1 = isSelected;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isSelected1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read isSelected ? View.VISIBLE : View.GONE
                isSelectedViewVISIBLEViewGONE = ((isSelected1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 is the product bit or the invalidate bit; with a null product the adapter is
        // still called, with a null image URL.
        if ((dirtyFlags & 0x6L) != 0) {



                if (product != null) {
                    // read product.image
                    productImage = product.getImage();
                }


                // read BindingAdapterKt.setLoadCustomPicassoUrl(imageView3, product.image)
                com.telnedex.evmerel.now.ui.BindingAdapterKt.setLoadCustomPicassoUrl(this.imageView3, productImage);
        }
        // Uses the same mask as the block that computed the value, so visibility is only set when
        // it was recomputed in this pass.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setVisibility(isSelectedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): product
        flag 2 (0x4L): null
        flag 3 (0x8L): android.view.View.GONE
        flag 4 (0x10L): android.view.View.VISIBLE
    flag mapping end*/
}
