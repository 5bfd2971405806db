/*
 * Fills one product card from a CmsProductModel: name, brand, image, discount rate and three
 * prices, plus which price rows, discount badge and label are visible. setProduct and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under a lock, records intermediate decisions as higher bits, and writes text,
 * images and visibility into the views. Any product change redraws every product-driven view.
 * Strike-through styling is applied only when the full-rebind bit is set.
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

public class LayoutItemCampaignProductWidgetBindingImpl extends LayoutItemCampaignProductWidgetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ivFav, which has an id but no binding expression, to slot 13 of the array that
     * mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivFav, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvDiscountLabel;

    public LayoutItemCampaignProductWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 14-slot array: tagged views at indices 0 to 12,
        // and ivFav at 13 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutItemCampaignProductWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The tags were only needed to find each view during mapBindings, so each located view has
        // its tag cleared.
        this.appCompatTextViewProductListDiscount.setTag(null);
        this.ivProduct.setTag(null);
        this.layoutExistCampaignPrice.setTag(null);
        this.layoutNoExistCampaignPrice.setTag(null);
        // The root and tvDiscountLabel are not exposed by the base class, so they are held here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDiscountLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.tvDiscountLabel.setTag(null);
        this.relativeLayoutProductListDiscount.setTag(null);
        this.textView34.setTag(null);
        this.textView35.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceWithCampaign.setTag(null);
        this.tvStrikePrice.setTag(null);
        this.tvStrikePriceWithCampaign.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which is also the one that applies the strike-through
        // styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending product bit is dropped; 0x2 alone still
                // passes every 0x3 check, so all views are redrawn anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setProduct or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, telling the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 90 is the id of the "product" variable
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
        // Written outside the lock; executeBindings reads it once into a local, so one pass sees a
        // single product.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        // Defers the view update to a later executeBindings pass rather than touching views here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor is given zero local fields, so nothing is observed; changes inside
        // a product already set appear only after another setProduct or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the lock that setProduct uses means a product set during
            // this pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CmsProductModel product = mProduct;
        Integer discountRate = null;
        double campaignPriceValue = 0.0;
        boolean campaignPriceMissing = false;
        String brandName = null;
        String discountRateText = null;
        int discountRateValue = 0;
        boolean hasDiscountRate = false;
        String productName = null;
        String strikePriceText = null;
        String image = null;
        boolean hasStrikePrice = false;
        String actualPriceText = null;
        String campaignPriceText = null;
        boolean hasActualPrice = false;
        boolean hasCampaignPrice = false;

        // Either bit means product values must be recomputed; with a null product all getters are
        // skipped, prices unbox to 0.0 and every price view is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            Discount discount = null;
            Double strikePrice = null;
            Brand brand = null;
            Double actualPrice = null;
            Double campaignPrice = null;
            if (product != null) {
                discount = product.getDiscount();
                strikePrice = product.getStrikeThroughPriceToShowOnScreen();
                productName = product.getProductName();
                brand = product.getBrand();
                actualPrice = product.getActualPriceToShowOnScreen();
                image = product.getImage();
                campaignPrice = product.getCampaignPrice();
            }
            if (discount != null) {
                discountRate = discount.getRate();
            }
            // safeUnbox turns a null Double into 0.0, so a missing price behaves like zero in the
            // > 0.0 visibility checks below.
            double strikePriceValue = ViewDataBinding.safeUnbox(strikePrice);
            double actualPriceValue = ViewDataBinding.safeUnbox(actualPrice);
            campaignPriceValue = ViewDataBinding.safeUnbox(campaignPrice);
            campaignPriceMissing = campaignPrice == null;
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x800/0x400 record which branch later expressions need, so they can test a
                // flag instead of re-reading the price.
                if (campaignPriceMissing) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            brandName = brand != null ? brand.getName() : null;
            // A rate of 15 gives "%15".
            discountRateText = "%" + discountRate;
            discountRateValue = ViewDataBinding.safeUnbox(discountRate);
            strikePriceText = DoubleExtKt.getPriceWithCurrency(strikePriceValue);
            hasStrikePrice = strikePriceValue > 0.0;
            hasActualPrice = actualPriceValue > 0.0;
            actualPriceText = DoubleExtKt.getPriceWithCurrency(actualPriceValue);
            campaignPriceText = DoubleExtKt.getPriceWithCurrency(campaignPriceValue);
            hasCampaignPrice = campaignPriceValue > 0.0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasStrikePrice) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            hasDiscountRate = discountRateValue != 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasDiscountRate) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        // These three start from the branch bits and are corrected in the block below.
        boolean showRateInBasketText = (dirtyFlags & 0x20L) != 0 && discountRate != null;
        // For example, strike 120.0 with a null campaign price sets 0x80, and 0.0 <= 0.0 gives
        // true.
        boolean noCampaignWithStrike = (dirtyFlags & 0x80L) != 0 && campaignPriceValue <= 0.0;
        // For example, a campaign price of 0.0 sets 0x400 and gives true, 49.9 gives false, and a
        // null price is forced to true below.
        boolean showNoCampaignLayout = (dirtyFlags & 0x400L) != 0 && campaignPriceValue == 0.0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (!hasDiscountRate) {
                showRateInBasketText = false;
            }
            if (!hasStrikePrice) {
                noCampaignWithStrike = false;
            }
            if (campaignPriceMissing) {
                showNoCampaignLayout = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showRateInBasketText) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (noCampaignWithStrike) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            // With neither product bit set, no product view is written, so these values are never
            // used.
            showNoCampaignLayout = false;
            noCampaignWithStrike = false;
            showRateInBasketText = false;
        }

        // The rate-specific basket text is built only when the rate is non-null and nonzero;
        // otherwise the generic discount_in_basket string is used below.
        String rateInBasketText = (dirtyFlags & 0x200L) != 0
                ? tvDiscountLabel.getResources().getString(R.string.discount_at_basket_with, discountRate) : null;
        boolean hasPositiveRate = (dirtyFlags & 0x8L) != 0 && discountRateValue > 0;
        String discountLabelText = null;
        boolean showDiscount = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // The badge needs a strike price, no positive campaign price and a rate above zero:
            // strike 120, null campaign and rate 15 show it, while rate 0 hides it.
            showDiscount = noCampaignWithStrike ? hasPositiveRate : false;
            discountLabelText = showRateInBasketText
                    ? rateInBasketText : tvDiscountLabel.getResources().getString(R.string.discount_in_basket);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.appCompatTextViewProductListDiscount, discountRateText);
            BindingAdapterKt.setLoadCustomPicassoUrl(this.ivProduct, image);
            // Campaign prices above 0.0 show the campaign layout; null or exactly 0.0 shows the
            // no-campaign layout instead.
            ViewExtKt.show(this.layoutExistCampaignPrice, hasCampaignPrice);
            ViewExtKt.show(this.layoutNoExistCampaignPrice, showNoCampaignLayout);
            TextViewBindingAdapter.setText(this.tvDiscountLabel, discountLabelText);
            ViewExtKt.show(this.relativeLayoutProductListDiscount, showDiscount);
            TextViewBindingAdapter.setText(this.textView34, brandName);
            TextViewBindingAdapter.setText(this.textView35, productName);
            TextViewBindingAdapter.setText(this.tvPrice, actualPriceText);
            ViewExtKt.show(this.tvPrice, hasActualPrice);
            TextViewBindingAdapter.setText(this.tvPriceWithCampaign, campaignPriceText);
            ViewExtKt.show(this.tvPriceWithCampaign, hasCampaignPrice);
            TextViewBindingAdapter.setText(this.tvStrikePrice, strikePriceText);
            ViewExtKt.show(this.tvStrikePrice, hasStrikePrice);
            // Both strike-price views always get the same text and visibility.
            TextViewBindingAdapter.setText(this.tvStrikePriceWithCampaign, strikePriceText);
            ViewExtKt.show(this.tvStrikePriceWithCampaign, hasStrikePrice);
        }
        // Runs only on a full rebind, not on setProduct, because the styling does not depend on
        // the product.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewExtKt.isStrike(this.tvStrikePrice, true);
            ViewExtKt.isStrike(this.tvStrikePriceWithCampaign, true);
        }
    }

    // bit 0: product changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
