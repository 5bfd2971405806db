/*
 * Fills a product card from a CmsProductModel: image, brand name, product name, current price,
 * struck-through old price, and a discount label shown only for a positive rate. setItem stores
 * the model, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets 0x2.
 * executeBindings copies and clears the bits under the lock, reads every model field once, then
 * writes six views in one pass. ivArrow is held by the base class but is never updated here.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.utils.ext.ViewExtKt;

public class LayoutCmsPinBsfBindingImpl extends LayoutCmsPinBsfBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivArrow is found by id and placed at index 7, the last slot of the bindings array.
        sViewsWithIds.put(R.id.ivArrow, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCmsPinBsfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest index used, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutCmsPinBsfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[2]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[5]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[4]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[6]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[3]
            );
        this.ivProductImage.setTag(null);
        // The root ConstraintLayout has no field in the base class, so it is kept here and its tag
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBrand.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvOldPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProductName.setTag(null);
        setRootTag(root);
        // Starts a first pass, so the views show the null-item state until setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones initial value with a bit inside the 0x3 mask, so
                // every expression is evaluated.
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
        // Only id 70 is accepted, and it is also the id setItem reports; any other id returns
        // false.
        if (70 == variableId) {
            setItem((com.telnedex.evmerel.model.cms.CmsProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telnedex.evmerel.model.cms.CmsProductModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ed, so a pending full invalidation stays set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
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
            // Clearing under the lock lets a setItem made during binding schedule a new pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        com.telnedex.evmerel.model.cms.CmsProductModel item = mItem;
        java.lang.String dataOldPriceWithCurrency = null;
        java.lang.String itemDiscountRateText = null;
        java.lang.String dataProductName = null;
        com.telnedex.evmerel.model.cms.Brand dataBrand = null;
        java.lang.Integer dataDiscountRate = null;
        int dataDiscountRateIntegerValue = 0;
        java.lang.String dataImage = null;
        java.lang.String dataDisplayPriceWithCurrency = null;
        java.lang.String dataBrandName = null;
        boolean dataDiscountRatePositive = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.discountRate
                    dataDiscountRate = item.getDiscountRate();
                    // read item.brand
                    dataBrand = item.getBrand();
                    // read item.productName
                    dataProductName = item.getProductName();
                    // read item.image
                    dataImage = item.getImage();
                    // read item.oldPriceWithCurrency
                    dataOldPriceWithCurrency = item.getOldPriceWithCurrency();
                    // read item.displayPriceWithCurrency
                    dataDisplayPriceWithCurrency = item.getDisplayPriceWithCurrency();
                }

                // safeUnbox turns a null rate into 0, so a missing rate counts as not positive and
                // hides the discount label.
                dataDiscountRateIntegerValue = androidx.databinding.ViewDataBinding.safeUnbox(dataDiscountRate);
                // read ("%") + (item.discountRate)
                itemDiscountRateText = ("%") + (dataDiscountRate);
                // A missing brand leaves the brand name null, so tvBrand is cleared.
                if (dataBrand != null) {
                    // read item.brand.name
                    dataBrandName = dataBrand.getName();
                }
                // Traced: rate null or 0 gives false; rate 1 gives true.
                dataDiscountRatePositive = (dataDiscountRateIntegerValue) > (0);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                com.telnedex.evmerel.utils.ext.ImageViewExtKt.loadUrl(this.ivProductImage, dataImage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, dataBrandName);
                // Visibility and text are both applied on every pass. A later item with rate 0
                // therefore hides a label that an earlier item had shown.
                ViewExtKt.show(this.tvDiscount, dataDiscountRatePositive);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, itemDiscountRateText);
                // The old price goes through strikeThroughText instead of the plain setText
                // adapter used for the other texts.
                com.telnedex.evmerel.utils.ext.TextViewExtKt.strikeThroughText(this.tvOldPrice, dataOldPriceWithCurrency);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataDisplayPriceWithCurrency);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, dataProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
