/*
 * Concrete binding for the five-image item: it maps the inflated views into five image fields and
 * reloads all five images from the first five list entries. This happens whenever the product list
 * is set or everything is invalidated. The list setter is the only input: it sets one dirty bit
 * and schedules a rebind. executeBindings copies and clears the bits before updating the views.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HowToWearItemBindingImpl extends HowToWearItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id, so all six slots come from the layout
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HowToWearItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HowToWearItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: image1 takes slot 3, image2 slot 4, image3 slot 5, image4
        // slot 1 and image5 slot 2, with the root in slot 0. The local field count is 0 because
        // nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.image4.setTag(null);
        this.image5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it falls inside the 0x3 mask in executeBindings,
                // so the next pass reloads all five images even if no list was ever set.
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
            // Only id 94 is recognised; the value is cast to List, so a non-list object fails with
            // a ClassCastException, and any other id returns false.
            if (94 == variableId) {
            setProducts((java.util.List<com.telnedex.evmerel.model.HowToWearProduct>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProducts(@Nullable java.util.List<com.telnedex.evmerel.model.HowToWearProduct> Products) {
        this.mProducts = Products;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 94 before requesting the rebind that applies the new
        // list.
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setProducts call during this pass
        // keeps its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.telnedex.evmerel.model.HowToWearProduct> products = mProducts;

        // The local names do not follow list positions: product holds get(0), product2 get(1),
        // product4 get(2), product3 get(3) and product5 get(4).
        com.telnedex.evmerel.model.HowToWearProduct product5 = null;
        com.telnedex.evmerel.model.HowToWearProduct product2 = null;
        com.telnedex.evmerel.model.HowToWearProduct product3 = null;
        java.lang.String product2Image = null;
        com.telnedex.evmerel.model.HowToWearProduct product4 = null;
        java.lang.String product4Image = null;
        com.telnedex.evmerel.model.HowToWearProduct product = null;
        java.lang.String product1Image = null;
        java.lang.String product5Image = null;
        java.lang.String product3Image = null;

        // Runs when the list bit 0x1 or the invalidate bit 0x2 is set; both share this one block,
        // so any change reloads all five images.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null list leaves every product null, so all five views get a null URL; a
                // non-null list needs at least five entries, since List.get throws
                // IndexOutOfBoundsException for a missing index.
                if (products != null) {
                    // read products.get(4)
                    product5 = products.get(4);
                    // read products.get(1)
                    product2 = products.get(1);
                    // read products.get(3)
                    product3 = products.get(3);
                    // read products.get(0)
                    product = products.get(0);
                    // read products.get(2)
                    product4 = products.get(2);
                }

                // Any single entry may be null, in which case only its view receives a null URL.
                if (product5 != null) {
                    // read products.get(4).image
                    product5Image = product5.getImage();
                }
                if (product2 != null) {
                    // read products.get(1).image
                    product2Image = product2.getImage();
                }
                if (product3 != null) {
                    // read products.get(3).image
                    product3Image = product3.getImage();
                }
                if (product != null) {
                    // read products.get(0).image
                    product1Image = product.getImage();
                }
                if (product4 != null) {
                    // read products.get(2).image
                    product4Image = product4.getImage();
                }


                // read BindingAdapterKt.setLoadCustomPicassoUrl(image1, products.get(1).image)
                com.telnedex.evmerel.now.ui.BindingAdapterKt.setLoadCustomPicassoUrl(this.image1, product2Image);
                // read BindingAdapterKt.setLoadCustomPicassoUrl(image2, products.get(2).image)
                com.telnedex.evmerel.now.ui.BindingAdapterKt.setLoadCustomPicassoUrl(this.image2, product4Image);
                // read BindingAdapterKt.setLoadCustomPicassoUrl(image3, products.get(3).image)
                com.telnedex.evmerel.now.ui.BindingAdapterKt.setLoadCustomPicassoUrl(this.image3, product3Image);
                // read BindingAdapterKt.setLoadCustomPicassoUrl(image4, products.get(0).image)
                com.telnedex.evmerel.now.ui.BindingAdapterKt.setLoadCustomPicassoUrl(this.image4, product1Image);
                // read BindingAdapterKt.setLoadCustomPicassoUrl(image5, products.get(4).image)
                com.telnedex.evmerel.now.ui.BindingAdapterKt.setLoadCustomPicassoUrl(this.image5, product5Image);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): products
        flag 1 (0x2L): null
    flag mapping end*/
}
