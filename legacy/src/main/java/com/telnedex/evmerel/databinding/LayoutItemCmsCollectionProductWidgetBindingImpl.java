/*
 * Binds one CMS collection product to a list-item layout, filling in brand, name, image, up to
 * three formatted prices, and either a discount badge or a basket-discount caption. setProduct
 * stores the model, sets bit 0x1 of mDirtyFlags and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings later snapshots and clears those bits, reads the model once and derives
 * visibility booleans from the prices and the discount rate. It then pushes each text, image and
 * visibility to the views. Higher bits are set only inside a single pass, to carry which branch
 * each derived condition took, and each method that reads or writes mDirtyFlags does so in a
 * synchronized block.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

/**
 * Only one bindable variable, the inherited mProduct, is read here, and no observable fields are
 * tracked. Changes made inside the model reach the views only when setProduct or invalidateAll
 * runs again.
 */
public class LayoutItemCmsCollectionProductWidgetBindingImpl extends LayoutItemCmsCollectionProductWidgetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression are located by id. ivFav lands in slot 13 of
        // the 14-entry bindings array, which the constructor passes on as the LottieAnimationView
        // argument.
        sViewsWithIds.put(R.id.ivFav, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;

    public LayoutItemCmsCollectionProductWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-slot array (indices 0 to 13), from
        // which the private constructor picks views by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutItemCmsCollectionProductWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the one the layout assigned to that view, or these casts
        // throw ClassCastException or hand the wrong view to a field. The 0 tells the base class
        // there are no observable local fields.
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
        // Clears the tags that were used to locate each bound view during mapping; setRootTag then
        // links the root to this binding.
        this.appCompatTextViewProductListDiscount.setTag(null);
        this.ivProduct.setTag(null);
        this.layoutExistCampaignPrice.setTag(null);
        this.layoutNoExistCampaignPrice.setTag(null);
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
        // Marks everything dirty so the first executeBindings pass fills every view, including the
        // one-time strike-through styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped. That is harmless
                // because 0x2 alone already makes every product-dependent block run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit waits for executeBindings, which clears them all at its
            // start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 90 is the same id that setProduct announces through notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (90 == variableId) {
            setProduct((com.telnedex.evmerel.model.cms.CmsProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.telnedex.evmerel.model.cms.CmsProductModel Product) {
        this.mProduct = Product;
        // Bit 0x1 makes the 0x3-guarded blocks in executeBindings rerun with the new model.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to and this
        // always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are snapshotted and cleared under the lock. A setProduct that arrives while
        // views are being written then sets fresh bits and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnedex.evmerel.model.cms.CmsProductModel product = mProduct;
        com.telnedex.evmerel.model.cms.Discount productDiscount = null;
        java.lang.Double productStrikeThroughPriceToShowOnScreen = null;
        java.lang.String productProductName = null;
        com.telnedex.evmerel.model.cms.Brand productBrand = null;
        java.lang.Double productActualPriceToShowOnScreen = null;
        java.lang.String productImage = null;
        java.lang.Double productCampaignPrice = null;
        java.lang.Integer productDiscountRate = null;
        java.lang.String productBrandName = null;
        java.lang.String discountRateText = null;
        int productDiscountRateUnboxed = 0;
        double strikeThroughPriceUnboxed = 0.0;
        double actualPriceUnboxed = 0.0;
        double campaignPriceUnboxed = 0.0;
        boolean productCampaignPriceIsNull = false;
        boolean strikeThroughPriceIsPositive = false;
        boolean actualPriceIsPositive = false;
        boolean campaignPriceIsPositive = false;
        boolean discountRateIsNotZero = false;
        java.lang.String strikeThroughPriceText = null;
        java.lang.String actualPriceText = null;
        java.lang.String campaignPriceText = null;
        boolean showDiscountBadge = false;
        java.lang.String basketDiscountText = null;

        // With a null product every getter is skipped, so the prices unbox to 0.0 and the rate to
        // 0. Every price text view ends up hidden, the no-campaign layout is shown and the badge
        // stays off.
        if ((dirtyFlags & 0x3L) != 0) {
            if (product != null) {
                productDiscount = product.getDiscount();
                productStrikeThroughPriceToShowOnScreen = product.getStrikeThroughPriceToShowOnScreen();
                productProductName = product.getProductName();
                productBrand = product.getBrand();
                productActualPriceToShowOnScreen = product.getActualPriceToShowOnScreen();
                productImage = product.getImage();
                productCampaignPrice = product.getCampaignPrice();
            }

            if (productDiscount != null) {
                productDiscountRate = productDiscount.getRate();
            }

            // safeUnbox turns a null Double into 0.0, so a missing price is treated like a zero
            // price by each later > 0.0 check.
            strikeThroughPriceUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(productStrikeThroughPriceToShowOnScreen);
            actualPriceUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(productActualPriceToShowOnScreen);
            campaignPriceUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(productCampaignPrice);

            // Bit 0x200 records a null campaign price and 0x100 a present one; the
            // showNoCampaignLayout test below reads 0x100.
            productCampaignPriceIsNull = productCampaignPrice == null;
            if (productCampaignPriceIsNull) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }

            if (productBrand != null) {
                productBrandName = productBrand.getName();
            }

            // Example: a rate of 20 gives the badge text "%20".
            discountRateText = "%" + productDiscountRate;
            productDiscountRateUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(productDiscountRate);

            strikeThroughPriceText = com.telnedex.evmerel.utils.ext.DoubleExtKt.getPriceWithCurrency(strikeThroughPriceUnboxed);
            // Each price view is shown only for a strictly positive value, though its formatted
            // text is computed and set even for zero.
            strikeThroughPriceIsPositive = strikeThroughPriceUnboxed > 0.0;
            actualPriceIsPositive = actualPriceUnboxed > 0.0;
            actualPriceText = com.telnedex.evmerel.utils.ext.DoubleExtKt.getPriceWithCurrency(actualPriceUnboxed);
            campaignPriceText = com.telnedex.evmerel.utils.ext.DoubleExtKt.getPriceWithCurrency(campaignPriceUnboxed);
            campaignPriceIsPositive = campaignPriceUnboxed > 0.0;

            // Bit 0x20 or 0x10 records whether a struck-through price exists, and 0x20 gates
            // strikeThroughWithoutCampaign below.
            if (strikeThroughPriceIsPositive) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }

            discountRateIsNotZero = productDiscountRateUnboxed != 0;
            // Bit 0x80 marks a non-zero rate. A null rate unboxes to 0 and sets 0x40 instead.
            if (discountRateIsNotZero) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }

        // the discount badge is only shown for a struck-through price without a campaign price
        boolean hasDiscountRate = (dirtyFlags & 0x80L) != 0 && productDiscountRate != null;
        // Example: a strike price of 120.0 with a null campaign price (unboxed to 0.0) makes this
        // true, while a campaign price of 99.0 makes it false.
        boolean strikeThroughWithoutCampaign = (dirtyFlags & 0x20L) != 0 && campaignPriceUnboxed <= 0.0;
        // This is true only for a campaign price that is present and equal to 0.0. The null case
        // is added below, so the no-campaign layout shows when the campaign price is null or zero.
        boolean showNoCampaignLayout = (dirtyFlags & 0x100L) != 0 && campaignPriceUnboxed == 0.0;

        // Values computed from bits above are cleared when their source condition failed. Bits
        // 0x8/0x4 and 0x800/0x400 then record the final choices for the caption and badge steps
        // that follow.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!strikeThroughPriceIsPositive) {
                strikeThroughWithoutCampaign = false;
            }
            if (!discountRateIsNotZero) {
                hasDiscountRate = false;
            }
            if (productCampaignPriceIsNull) {
                showNoCampaignLayout = true;
            }
            if (strikeThroughWithoutCampaign) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
            if (hasDiscountRate) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
        }
        else {
            // Without 0x1 or 0x2 nothing is written to the views below, so these values only keep
            // the locals defined.
            strikeThroughWithoutCampaign = false;
            showNoCampaignLayout = false;
            hasDiscountRate = false;
        }

        // The formatted discount_at_basket_with string is built only for a non-zero rate, which is
        // passed as its format argument; for example, a rate of 15 passes 15.
        java.lang.String discountAtBasketText = (dirtyFlags & 0x800L) != 0
                ? mboundView11.getResources().getString(R.string.discount_at_basket_with, productDiscountRate) : null;
        // This is read only when a struck-through price exists without a positive campaign price,
        // and a negative rate keeps the badge hidden.
        boolean discountRateIsPositive = (dirtyFlags & 0x8L) != 0 ? productDiscountRateUnboxed > 0 : false;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: strike 120.0, campaign 0.0 and rate 20 show the badge, while rate 0 or
            // campaign 99.0 hides it.
            showDiscountBadge = strikeThroughWithoutCampaign ? discountRateIsPositive : false;
            // With a rate of 0 or null the caption falls back to the plain discount_in_basket
            // string; otherwise it uses the formatted text built above.
            basketDiscountText = !hasDiscountRate ? mboundView11.getResources().getString(R.string.discount_in_basket) : discountAtBasketText;
        }

        // One pass writes every view from the derived values. tvStrikePrice and
        // tvStrikePriceWithCampaign get the same text and visibility, and the two campaign layouts
        // decide which price row is visible.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextViewProductListDiscount, discountRateText);
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setLoadCustomPicassoUrl(this.ivProduct, productImage);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.layoutExistCampaignPrice, campaignPriceIsPositive);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.layoutNoExistCampaignPrice, showNoCampaignLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, basketDiscountText);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.relativeLayoutProductListDiscount, showDiscountBadge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView34, productBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView35, productProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, actualPriceText);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvPrice, actualPriceIsPositive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceWithCampaign, campaignPriceText);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvPriceWithCampaign, campaignPriceIsPositive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStrikePrice, strikeThroughPriceText);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvStrikePrice, strikeThroughPriceIsPositive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStrikePriceWithCampaign, strikeThroughPriceText);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvStrikePriceWithCampaign, strikeThroughPriceIsPositive);
        }
        // Strike-through styling needs no data, so it runs only on a full invalidation (bit 0x2)
        // and not on each setProduct.
        if ((dirtyFlags & 0x2L) != 0) {
            com.telnedex.evmerel.utils.ext.ViewExtKt.isStrike(this.tvStrikePrice, true);
            com.telnedex.evmerel.utils.ext.ViewExtKt.isStrike(this.tvStrikePriceWithCampaign, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
