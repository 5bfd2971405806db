/*
 * Binds a CmsProductModel to a product card: image, brand and product name, plain, strike-through
 * and campaign prices, a percent discount label and a basket-discount text. setProduct or
 * invalidateAll sets dirty bits and requests a rebind. executeBindings later snapshots those bits,
 * reads the product once, derives texts and visibilities, and writes them to the views. Bits above
 * 0x2 record which branch each boolean took, so dependent expressions run only on that branch.
 * mDirtyFlags is shared by these methods and guarded by synchronizing on the binding.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.cms.Brand;
import com.telnedex.evmerel.model.cms.CmsProductModel;
import com.telnedex.evmerel.model.cms.Discount;
import com.telnedex.evmerel.now.ui.BindingAdapterKt;
import com.telnedex.evmerel.utils.ext.DoubleExtKt;
import com.telnedex.evmerel.utils.ext.ViewExtKt;

public class ItemHomeVisilabsProductBindingImpl extends ItemHomeVisilabsProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives ivFav, which has an id but no binding expression, slot 13 in the bindings array so
        // the base class still receives it.
        sViewsWithIds.put(R.id.ivFav, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;

    public ItemHomeVisilabsProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array: slots 0 to 12 are the tagged bound views and slot 13
        // is ivFav from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemHomeVisilabsProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields; each slot is cast to the view type the base
        // constructor expects, in its parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tags that marked each bound view for mapBindings, leaving the view tags free.
        this.appCompatTextViewProductListDiscount.setTag(null);
        this.ivProduct.setTag(null);
        this.layoutExistCampaignPrice.setTag(null);
        this.layoutNoExistCampaignPrice.setTag(null);
        // The root layout and the slot-11 text view are held only here because the base class has
        // no fields for them; slot 11 receives the basket discount text.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.relativeLayoutProductListDiscount.setTag(null);
        this.textView34.setTag(null);
        this.textView35.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceWithCampaign.setTag(null);
        this.tvStrikePrice.setTag(null);
        this.tvStrikePriceWithCampaign.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone suffices because executeBindings tests dirtyFlags & 0x3, forcing a
                // full recompute even with no product set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones starting value, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 90 is routed to setProduct; any other id returns false so the caller
        // knows this layout lacks that variable.
        if (90 == variableId) {
            setProduct((com.telnedex.evmerel.model.cms.CmsProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.telnedex.evmerel.model.cms.CmsProductModel Product) {
        // Stores the product, then sets bit 0x1 under the lock; the views change later in
        // executeBindings, not here.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock; a setProduct running meanwhile sets fresh
        // bits that schedule the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CmsProductModel product = mProduct;
        Integer productDiscountRate = null;
        double productCampaignPrice = 0.0;
        boolean campaignPriceIsNull = false;
        String productBrandName = null;
        String productProductName = null;
        String productImage = null;
        String discountLabel = null;
        int productDiscountRateUnboxed = 0;
        boolean hasRate = false;
        String strikePriceText = null;
        boolean hasStrikePrice = false;
        boolean showStrikePrice = false;
        String priceText = null;
        boolean hasPrice = false;
        String campaignPriceText = null;
        boolean hasCampaignPrice = false;
        boolean showExistCampaignPrice = false;
        // Runs when the product changed (0x1) or after invalidateAll (0x2); otherwise the derived
        // values keep their defaults and the view-writing block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            Discount productDiscount = null;
            Double productStrikeThroughPrice = null;
            Brand productBrand = null;
            Double productActualPrice = null;
            Double productCampaignPriceBoxed = null;

            // A null product leaves every read null; after safeUnbox all prices are 0.0, so the
            // price views are hidden.
            if (product != null) {
                // read product.discount
                productDiscount = product.getDiscount();
                // read product.strikeThroughPriceToShowOnScreen
                productStrikeThroughPrice = product.getStrikeThroughPriceToShowOnScreen();
                // read product.productName
                productProductName = product.getProductName();
                // read product.brand
                productBrand = product.getBrand();
                // read product.actualPriceToShowOnScreen
                productActualPrice = product.getActualPriceToShowOnScreen();
                // read product.image
                productImage = product.getImage();
                // read product.campaignPrice
                productCampaignPriceBoxed = product.getCampaignPrice();
            }
            if (productDiscount != null) {
                // read product.discount.rate
                productDiscountRate = productDiscount.getRate();
            }
            double strikePrice = ViewDataBinding.safeUnbox(productStrikeThroughPrice);
            double actualPrice = ViewDataBinding.safeUnbox(productActualPrice);
            productCampaignPrice = ViewDataBinding.safeUnbox(productCampaignPriceBoxed);
            // Tested on the boxed value because after unboxing a missing campaign price and an
            // explicit 0.0 look the same.
            campaignPriceIsNull = productCampaignPriceBoxed == null;
            if (campaignPriceIsNull) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
            if (productBrand != null) {
                // read product.brand.name
                productBrandName = productBrand.getName();
            }
            // read "-%" + product.discount.rate
            discountLabel = "-%" + productDiscountRate;
            // A null rate unboxes to 0, making hasRate false and hiding the discount box; the
            // label above then reads "-%null" but is not shown.
            productDiscountRateUnboxed = ViewDataBinding.safeUnbox(productDiscountRate);
            strikePriceText = DoubleExtKt.getPriceWithCurrency(strikePrice);
            // Both strike-price flags come from the same test, strikePrice above zero; likewise
            // the two campaign-price flags below.
            hasStrikePrice = (0 < strikePrice);
            showStrikePrice = (0 < strikePrice);
            hasPrice = (0 < actualPrice);
            priceText = DoubleExtKt.getPriceWithCurrency(actualPrice);
            campaignPriceText = DoubleExtKt.getPriceWithCurrency(productCampaignPrice);
            hasCampaignPrice = (0 < productCampaignPrice);
            showExistCampaignPrice = (0 < productCampaignPrice);
            if (hasStrikePrice) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            // A rate of 0 or null counts as no rate.
            hasRate = productDiscountRateUnboxed != 0;
            if (hasRate) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        // Each derived boolean is first computed only if its guarding branch bit is set, then
        // settled by the ternaries below.
        boolean showRateText = (dirtyFlags & 0x80L) != 0 && productDiscountRate != null;
        // strike price present and no campaign price
        boolean onlyStrikePrice = (dirtyFlags & 0x20L) != 0 && productCampaignPrice <= 0;
        // The no-campaign layout also shows when a campaign price is present but exactly 0.0; a
        // negative non-null campaign price shows neither campaign layout.
        boolean showNoExistCampaignPrice = (dirtyFlags & 0x100L) != 0 && productCampaignPrice == 0;
        if ((dirtyFlags & 0x3L) != 0) {
            onlyStrikePrice = hasStrikePrice ? onlyStrikePrice : false;
            showRateText = hasRate ? showRateText : false;
            // A missing campaign price always shows the no-campaign layout.
            showNoExistCampaignPrice = campaignPriceIsNull ? true : showNoExistCampaignPrice;
            // Bits 0x8 and 0x800 decide below whether the positive-rate check and the formatted
            // rate string are computed.
            if (onlyStrikePrice) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
            if (showRateText) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
        }
        else {
            onlyStrikePrice = false;
            showNoExistCampaignPrice = false;
            showRateText = false;
        }
        String discountAtBasketWithRate = null;
        // Formats the basket string with the rate only when showRateText is true, so a null rate
        // never reaches getString.
        if ((dirtyFlags & 0x800L) != 0) {
            // read @string/discount_at_basket_with
            discountAtBasketWithRate = mboundView11.getResources().getString(R.string.discount_at_basket_with, productDiscountRate);
        }
        // Example: strike 150.0, actual 120.0, no campaign price, rate 10 sets 0x20, 0x80 and
        // 0x200; onlyStrikePrice and showRateText become true, so 10 > 0 shows the discount box,
        // the basket text is discount_at_basket_with formatted with 10, and the no-campaign layout
        // shows.
        boolean hasPositiveRate = (dirtyFlags & 0x8L) != 0 && productDiscountRateUnboxed > 0;
        boolean showDiscount = false;
        String basketDiscountText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // The discount box needs a strike price, no positive campaign price and a rate above
            // zero.
            showDiscount = onlyStrikePrice ? hasPositiveRate : false;
            // read showRateText ? @string/discount_at_basket_with : @string/discount_in_basket
            basketDiscountText = showRateText ? discountAtBasketWithRate : mboundView11.getResources().getString(R.string.discount_in_basket);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both strike-price text views below get the same text and the same visibility.
            TextViewBindingAdapter.setText(this.appCompatTextViewProductListDiscount, discountLabel);
            BindingAdapterKt.setLoadCustomPicassoUrl(this.ivProduct, productImage);
            ViewExtKt.show(this.layoutExistCampaignPrice, showExistCampaignPrice);
            ViewExtKt.show(this.layoutNoExistCampaignPrice, showNoExistCampaignPrice);
            TextViewBindingAdapter.setText(this.mboundView11, basketDiscountText);
            ViewExtKt.show(this.relativeLayoutProductListDiscount, showDiscount);
            TextViewBindingAdapter.setText(this.textView34, productBrandName);
            TextViewBindingAdapter.setText(this.textView35, productProductName);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            ViewExtKt.show(this.tvPrice, hasPrice);
            TextViewBindingAdapter.setText(this.tvPriceWithCampaign, campaignPriceText);
            ViewExtKt.show(this.tvPriceWithCampaign, hasCampaignPrice);
            TextViewBindingAdapter.setText(this.tvStrikePrice, strikePriceText);
            ViewExtKt.show(this.tvStrikePrice, showStrikePrice);
            TextViewBindingAdapter.setText(this.tvStrikePriceWithCampaign, strikePriceText);
            ViewExtKt.show(this.tvStrikePriceWithCampaign, hasStrikePrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
        flag 2 (0x4L): onlyStrikePrice is false
        flag 3 (0x8L): onlyStrikePrice is true
        flag 4 (0x10L): hasStrikePrice is false
        flag 5 (0x20L): hasStrikePrice is true
        flag 6 (0x40L): hasRate is false
        flag 7 (0x80L): hasRate is true
        flag 8 (0x100L): campaignPriceIsNull is false
        flag 9 (0x200L): campaignPriceIsNull is true
        flag 10 (0x400L): showRateText is false
        flag 11 (0x800L): showRateText is true
    flag mapping end*/
}
