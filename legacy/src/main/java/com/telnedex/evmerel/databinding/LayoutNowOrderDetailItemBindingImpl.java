/*
 * Fills one product row from a UIOrderProductItem. Brand, description, color, size, seller, image
 * URL and prices become strings and flags that executeBindings pushes into the row's views.
 * setProductItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the object's monitor and, when bit 0x1 or 0x2 is set,
 * recomputes and applies every value.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.uimodel.order.UIOrderProductItem;

public class LayoutNowOrderDetailItemBindingImpl extends LayoutNowOrderDetailItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Ids map linearLayout6 and textView25 to slots 9 and 10 of the
        // 11-slot array, and neither gets a value here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout6, 9);
        sViewsWithIds.put(R.id.textView25, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutNowOrderDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots. Slots 0–8 hold the views bound below, and the private
        // constructor casts them by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutNowOrderDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed. View arguments follow the parent
        // constructor's order; for example, slot 1 becomes imageView9 and slot 6 becomes
        // tvStrikePrice.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.imageView9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView23.setTag(null);
        this.textView24.setTag(null);
        this.textView26.setTag(null);
        this.textView28.setTag(null);
        this.textView43.setTag(null);
        this.tvProductEva.setTag(null);
        this.tvStrikePrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-refresh bit 0x2, which lies inside the 0x3 mask,
                // so the next pass redraws the whole row.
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
        // Only id 93 is accepted and cast to UIOrderProductItem; any other id returns false.
        if (93 == variableId) {
            setProductItem((UIOrderProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductItem(@Nullable UIOrderProductItem ProductItem) {
        // Stores the item before setting bit 0x1 so the requested pass reads it. Passing null
        // resets the row to defaults on that pass.
        this.mProductItem = ProductItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered local fields, no change report can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock lets a setter that runs during the pass keep its bit
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String productItemColorJavaLangStringSlash = null;
        com.telnedex.evmerel.model.uimodel.order.UIOrderProductItem productItem = mProductItem;
        java.lang.String productItemActualPriceJavaLangStringTL = null;
        java.lang.String productItemSize = null;
        java.lang.String productItemBrand = null;
        java.lang.String productItemColor = null;
        java.lang.String productItemDescJavaLangStringOne = null;
        java.lang.Boolean productItemGetIsRateAble = null;
        boolean productItemIsRateAble = false;
        java.lang.String productItemImgUrl = null;
        double productItemActualPrice = 0.0;
        boolean productItemActualPriceProductItemStrikePrice = false;
        java.lang.String productItemDesc = null;
        java.lang.String productItemStrikePriceJavaLangStringTL = null;
        java.lang.Double productItemStrikePrice = null;
        java.lang.String productItemSellerName = null;
        java.lang.String productItemColorJavaLangStringSlashProductItemSize = null;

        // The mask 0x3 covers the item bit and the full-refresh bit. With a null item every value
        // below keeps its default, and strings built from nulls carry the text "null".
        if ((dirtyFlags & 0x3L) != 0) {



                if (productItem != null) {
                    // read productItem.brand
                    productItemBrand = productItem.getBrand();
                    // read productItem.size
                    productItemSize = productItem.getSize();
                    // read productItem.isRateAble
                    productItemGetIsRateAble = productItem.getIsRateAble();
                    // read productItem.color
                    productItemColor = productItem.getColor();
                    // read productItem.sellerName
                    productItemSellerName = productItem.getSellerName();
                    // read productItem.actualPrice
                    productItemActualPrice = productItem.getActualPrice();
                    // read productItem.desc
                    productItemDesc = productItem.getDesc();
                    // read productItem.imgUrl
                    productItemImgUrl = productItem.getImgUrl();
                    // read productItem.strikePrice
                    productItemStrikePrice = productItem.getStrikePrice();
                }

                // safeUnbox turns a null isRateAble into false.
                productItemIsRateAble = safeUnbox(productItemGetIsRateAble);
                // read productItem.color + ' / '
                productItemColorJavaLangStringSlash = productItemColor + " / ";
                // read productItem.actualPrice + ' TL'
                productItemActualPriceJavaLangStringTL = productItemActualPrice + " TL";
                // read ' ' + productItem.desc
                productItemDescJavaLangStringOne = " " + productItemDesc;
                // read productItem.strikePrice + ' TL'
                productItemStrikePriceJavaLangStringTL = productItemStrikePrice + " TL";

                // read (productItemColorJavaLangStringSlash) + (productItemSize)
                productItemColorJavaLangStringSlashProductItemSize = (productItemColorJavaLangStringSlash) + (productItemSize);


                // read productItem.strikePrice != productItem.actualPrice
                productItemActualPriceProductItemStrikePrice = safeUnbox(productItemStrikePrice) != productItemActualPrice;
        }
        // Uses the same mask, so views change only when values were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.telnedex.evmerel.now.ui.BindingAdapterKt.setLoadCustomPicassoUrl(this.imageView9, productItemImgUrl);
            // The description is prefixed with a space: "Shirt" becomes " Shirt".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, productItemDescJavaLangStringOne);
            // Example: color "Red" and size "M" give "Red / M"; null color and size give "null /
            // null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, productItemColorJavaLangStringSlashProductItemSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, productItemSellerName);
            // The actual price is shown with the suffix: 49.9 becomes "49.9 TL".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, productItemActualPriceJavaLangStringTL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView43, productItemBrand);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvProductEva, productItemIsRateAble);
            // Example: strikePrice 59.9 and actualPrice 49.9 give true, and equal prices give
            // false. A null strikePrice unboxes to 0.0 here, so with actualPrice 49.9 the flag is
            // true.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvStrikePrice, productItemActualPriceProductItemStrikePrice);
            // The text is strikePrice + " TL", giving "59.9 TL", or "null TL" when strikePrice is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStrikePrice, productItemStrikePriceJavaLangStringTL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productItem
        flag 1 (0x2L): null
    flag mapping end*/
}
