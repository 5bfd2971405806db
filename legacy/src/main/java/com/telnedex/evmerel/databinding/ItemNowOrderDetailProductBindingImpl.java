/*
 * Binds one OrderItem to a product row: image, name, color, size, status, and a price that may be
 * paired with a struck-through second price. setProduct stores the item, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings then takes and clears those
 * bits under the object's lock and writes every view from the current item. Bits 0x4 to 0x80 live
 * only inside one executeBindings call and record which branch each price rule took, so later
 * steps read only the fields they need.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class ItemNowOrderDetailProductBindingImpl extends ItemNowOrderDetailProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any rebind runs; zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNowOrderDetailProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots: slot 0 is the root ConstraintLayout and slots 1 to 8 are
        // the tagged child views, which the private constructor casts in the order the superclass
        // expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemNowOrderDetailProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.colorTxt.setTag(null);
        this.isAlternative.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderStatusTxt.setTag(null);
        this.priceTxt.setTag(null);
        this.priceTxtStrikeThrough.setTag(null);
        this.productImg.setTag(null);
        this.productNameTxt.setTag(null);
        this.sizeTxt.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which is also the only path that sets bit 0x2 and so
        // applies the strike-through style.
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
        // Only variable id 90 is accepted and any other id returns false; the value is cast
        // without a check, so a non-OrderItem object throws ClassCastException.
        if (90 == variableId) {
            setProduct((com.telnedex.evmerel.model.OrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.telnedex.evmerel.model.OrderItem Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setProduct call made while
            // views are being written sets a fresh bit and gets its own rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnedex.evmerel.model.OrderItem product = mProduct;
        boolean productIsTrialProduct = false;
        boolean productIsTrialProductBool = false;
        boolean productIsTrialProduct1 = false;
        java.lang.String productDisplayName = null;
        java.lang.Double productSalePrice = null;
        java.lang.Double productStorePrice = null;
        java.lang.String productColor = null;
        java.lang.String productStorePriceWithCurrency = null;
        java.lang.String productSize = null;
        java.lang.String productImageUrl = null;
        double androidxDatabindingViewDataBindingSafeUnboxProductSalePrice = 0;
        java.lang.String colorTxtAndroidStringColorNProductColor = null;
        java.lang.String sizeTxtAndroidStringSizeNProductSize = null;
        boolean productSalePriceDiffers = false;
        boolean productSalePricePositive = false;
        boolean productStrikeThroughAllowed = false;
        java.lang.String productPriceText = null;
        boolean productIsTwoPriceSame = false;
        boolean productIsTwoPriceSameNot = false;
        boolean priceTxtStrikeThroughVisible = false;

        // Either bit 0x1 (new product) or bit 0x2 (full invalidate) rewrites every view. With a
        // null product, every field keeps its default, so the texts are null, the item is not a
        // trial, and both prices are null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (product != null) {
                    // read product.isTrialProduct
                    productIsTrialProduct = product.getIsTrialProduct();
                    // read product.displayName
                    productDisplayName = product.getDisplayName();
                    // read product.salePrice
                    productSalePrice = product.getSalePrice();
                    // read product.isTrialProduct
                    productIsTrialProductBool = product.getIsTrialProduct();
                    // read product.color
                    productColor = product.getColor();
                    // read product.storePriceWithCurrency
                    productStorePriceWithCurrency = product.getStorePriceWithCurrency();
                    // read product.size
                    productSize = product.getSize();
                    // read product.imageUrl
                    productImageUrl = product.getImageUrl();
                    // read product.storePrice
                    productStorePrice = product.getStorePrice();
                }


                // read !product.isTrialProduct
                productIsTrialProduct1 = !productIsTrialProduct;
                // read ViewDataBinding.safeUnbox(product.salePrice)
                androidxDatabindingViewDataBindingSafeUnboxProductSalePrice = androidx.databinding.ViewDataBinding.safeUnbox(productSalePrice);
                // read @android:string/color_n@{product.color}
                colorTxtAndroidStringColorNProductColor = colorTxt.getResources().getString(R.string.color_n, productColor);
                // read @android:string/size_n@{product.size}
                sizeTxtAndroidStringSizeNProductSize = sizeTxt.getResources().getString(R.string.size_n, productSize);
            // read product.salePrice != product.storePrice
            productSalePriceDiffers = !java.util.Objects.equals(productSalePrice, productStorePrice);
            // Chooses the price text: 0x8 when the sale and store prices differ, 0x4 when they are
            // equal, including when both are null, since Objects.equals treats two nulls as equal.
            if((dirtyFlags & 0x3L) != 0) {
                if(productSalePriceDiffers) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read (product.salePrice > 0)
            productSalePricePositive = (androidxDatabindingViewDataBindingSafeUnboxProductSalePrice) > (0.0);
            // safeUnbox turns a null sale price into 0, so null or 0.0 take bit 0x10 and, for
            // example, 49.9 takes bit 0x20.
            if((dirtyFlags & 0x3L) != 0) {
                if(productSalePricePositive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The strike-through is first allowed only for a positive sale price on a non-trial item.
        if ((dirtyFlags & 0x20L) != 0) {

                // read !product.isTrialProduct
                productStrikeThroughAllowed = !productIsTrialProductBool;
        }
        // The sale price text is read only when the two prices differ; otherwise the store price
        // text replaces it in the next block.
        if ((dirtyFlags & 0x8L) != 0) {

                if (product != null) {
                    // read product.salePriceWithCurrency
                    productPriceText = product.getSalePriceWithCurrency();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // equal prices show the store price instead of the sale price
            if(!productSalePriceDiffers) {
                productPriceText = productStorePriceWithCurrency;
            }
            // A sale price that is null, zero or negative forbids the strike-through even if the
            // earlier step allowed it.
            if(!productSalePricePositive) {
                productStrikeThroughAllowed = false;
            }
            // Bit 0x80 means isTwoPriceSame must still be checked; bit 0x40 keeps the
            // strike-through hidden without reading it.
            if((dirtyFlags & 0x3L) != 0) {
                if(productStrikeThroughAllowed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            productPriceText = null;
            productStrikeThroughAllowed = false;
        }
        // Worked case: sale 80.0, store 100.0, not trial sets bits 0x8, 0x20 and 0x80. The price
        // text becomes the sale price, and the store price shows struck through unless
        // isTwoPriceSame returns true.
        if ((dirtyFlags & 0x80L) != 0) {

                if (product != null) {
                    // read product.isTwoPriceSame
                    productIsTwoPriceSame = product.isTwoPriceSame();
                }
                productIsTwoPriceSameNot = !productIsTwoPriceSame;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The struck-through view is visible only when the strike-through is allowed and the
            // item does not report two equal prices.
            priceTxtStrikeThroughVisible = productStrikeThroughAllowed ? productIsTwoPriceSameNot : false;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorTxt, colorTxtAndroidStringColorNProductColor);
                // The alternative label and the price text have opposite visibility: a trial item
                // shows the label and hides the price.
                com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.isAlternative, productIsTrialProductBool);
                // The status adapter receives the whole item, possibly null, and decides both the
                // text and the visibility itself.
                com.telnedex.evmerel.now.ui.BindingAdapterKt.setStatusTextAndVisibility(this.orderStatusTxt, product);
                com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.priceTxt, productIsTrialProduct1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTxt, productPriceText);
                com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.priceTxtStrikeThrough, priceTxtStrikeThroughVisible);
                // The struck-through view always receives the store price text, even while it is
                // hidden.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTxtStrikeThrough, productStorePriceWithCurrency);
                com.telnedex.evmerel.utils.ext.ImageViewExtKt.loadUrl(this.productImg, productImageUrl);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTxt, productDisplayName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeTxt, sizeTxtAndroidStringSizeNProductSize);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // Only a full invalidation applies the strike-through styling; setProduct sets
                // only bit 0x1 and leaves the styling from the first bind in place.
                com.telnedex.evmerel.common.databinding.ViewBindingAdapter.addStrikethroughText(this.priceTxtStrikeThrough, true);
        }
    }
}
