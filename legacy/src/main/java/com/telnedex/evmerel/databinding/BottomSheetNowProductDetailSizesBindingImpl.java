/*
 * Fills a product bottom sheet from one ProductDetailResult. setProduct or setVariable stores the
 * product and marks a dirty bit. The framework's rebind then runs executeBindings, which copies
 * and clears the bits under the lock, reads the product's names, prices and discount rate, derives
 * visibility booleans and discount texts, and writes them to the bound views. The static id table
 * and the constructor's single mapBindings pass must agree on array slots, because every view
 * reference is taken from that array. Bits 0x1 and 0x2 start work; the higher bits are scratch
 * values set only on the local copy inside executeBindings.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.utils.ext.ViewExtKt;

public class BottomSheetNowProductDetailSizesBindingImpl extends BottomSheetNowProductDetailSizesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are looked up through this table; there are
     * no included layouts, so sIncludes stays null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 31 come from this table, while slots 0 to 8 are the views carrying binding
        // tags, which mapBindings finds through those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.summaryShadow, 9);
        sViewsWithIds.put(R.id.sizePickLayout, 10);
        sViewsWithIds.put(R.id.tryOtherSizeBtn, 11);
        sViewsWithIds.put(R.id.warningIconImg, 12);
        sViewsWithIds.put(R.id.summaryLayoutInfo, 13);
        sViewsWithIds.put(R.id.productImg, 14);
        sViewsWithIds.put(R.id.closeBtn, 15);
        sViewsWithIds.put(R.id.linearLayout3, 16);
        sViewsWithIds.put(R.id.imageButton, 17);
        sViewsWithIds.put(R.id.bottomSheetProductInformationTitle, 18);
        sViewsWithIds.put(R.id.sizeTxt, 19);
        sViewsWithIds.put(R.id.linearLayoutProductDetailBottomSheetPriceBox, 20);
        sViewsWithIds.put(R.id.linearLayoutProductDetailStickyPrice, 21);
        sViewsWithIds.put(R.id.view5, 22);
        sViewsWithIds.put(R.id.nestedScrollViewBottomSheet, 23);
        sViewsWithIds.put(R.id.recyclerViewSize, 24);
        sViewsWithIds.put(R.id.bottomSheetProductDetailLastStock, 25);
        sViewsWithIds.put(R.id.parentStockOut, 26);
        sViewsWithIds.put(R.id.warningImg, 27);
        sViewsWithIds.put(R.id.outOfStockTxt, 28);
        sViewsWithIds.put(R.id.addToCartBtn, 29);
        sViewsWithIds.put(R.id.priceVisibleGroup, 30);
        sViewsWithIds.put(R.id.stockWarningBarrier, 31);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    public BottomSheetNowProductDetailSizesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array length, one more than the highest slot, 31, used in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private BottomSheetNowProductDetailSizesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes one slot from the array, in the order of the base-class constructor's
        // parameters; the 0 means no observable local fields, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.telnedex.evmerel.utils.ui.MaxHeightScrollView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[27]
            );
        // mapBindings has already read the binding tags on these bound views, so they are cleared
        // once the references are held.
        this.appCompatTextViewProductDetailCampaignPriceBox.setTag(null);
        this.appCompatTextViewProductDetailTotalPriceSticky.setTag(null);
        this.descriptionTxt.setTag(null);
        this.flBottomSheetRoot.setTag(null);
        this.linearLayoutProductDetailCampaignPriceBox.setTag(null);
        // Slot 7 has no field in the base class, so it is kept here; it shows the basket discount
        // text and also supplies the Resources used for string lookups.
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.titleTxt.setTag(null);
        this.tvBottomSheetProductDetailStrikeThroughPriceSticky.setTag(null);
        this.tvProductDetailDiscountRate.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then queues the first
        // executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, replacing the all-ones start value, so the first pass sees
                // the 0x3 mask as dirty even before any product is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending while any bit remains set; executeBindings resets every bit at its
        // start.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 90 is the only id accepted, and it is routed to setProduct; any other id returns false
        // so the caller knows it was not handled.
        if (90 == variableId) {
            setProduct((com.telnedex.evmerel.model.ProductDetailResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null product is accepted; executeBindings then treats every price and rate as zero and
     * every text from the product as null.
     */
    public void setProduct(@Nullable com.telnedex.evmerel.model.ProductDetailResult Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about the change before requestRebind schedules the pass that updates
        // the views.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setProduct and invalidateAll mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset inside the lock, so bits raised while this pass runs stay set
        // and cause another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnedex.evmerel.model.ProductDetailResult product = mProduct;
        java.lang.String productDisplayName = null;
        java.lang.String productActualPriceWithTL = null;
        java.lang.Double productStrikeThroughPriceToShowOnScreen = null;
        java.lang.String productCampaignPriceWithTL = null;
        java.lang.String productStrikePriceWithTL = null;
        java.lang.Integer productDiscountRate = null;
        java.lang.Double productActualPriceToShowOnScreen = null;
        java.lang.String productBrandName = null;
        java.lang.Double productCampaignPrice = null;
        java.lang.String discountRateText = null;
        int discountRateUnboxed = 0;
        double campaignPriceUnboxed = 0.0d;
        boolean strikeThroughPriceGt0 = false;
        boolean discountRateNot0 = false;
        boolean actualPriceGt0 = false;
        boolean campaignPriceGt0 = false;
        boolean campaignPriceLe0 = false;
        boolean discountRateNotNull = false;
        boolean strikeThroughWithoutCampaign = false;
        boolean hasBasketDiscountRate = false;
        boolean discountRateGt0 = false;
        java.lang.String discountAtBasketWithText = null;
        boolean showDiscountRate = false;
        java.lang.String basketDiscountText = null;

        // Runs when the product changed (0x1) or everything was invalidated (0x2); otherwise no
        // view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null product every local stays null, and safeUnbox turns the numbers into
                // 0 or 0.0 below.
                if (product != null) {
                    productDisplayName = product.getDisplayName();
                    productActualPriceWithTL = product.getActualPriceWithTL();
                    productStrikeThroughPriceToShowOnScreen = product.getStrikeThroughPriceToShowOnScreen();
                    productCampaignPriceWithTL = product.getCampaignPriceWithTL();
                    productStrikePriceWithTL = product.getStrikePriceWithTL();
                    productDiscountRate = product.getDiscountRate();
                    productActualPriceToShowOnScreen = product.getActualPriceToShowOnScreen();
                    productBrandName = product.getBrandName();
                    productCampaignPrice = product.getCampaignPrice();
                }

                double strikeThroughPriceUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(productStrikeThroughPriceToShowOnScreen);
                // String concatenation puts the literal in front of the boxed rate, so a rate of
                // 20 gives "-%20".
                discountRateText = ("-%") + (productDiscountRate);
                discountRateUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(productDiscountRate);
                double actualPriceUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(productActualPriceToShowOnScreen);
                campaignPriceUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(productCampaignPrice);

                // Each price must be strictly positive to count; both 0.0 and a missing price give
                // false.
                strikeThroughPriceGt0 = (strikeThroughPriceUnboxed) > (0.0);
                discountRateNot0 = (discountRateUnboxed) != (0);
                actualPriceGt0 = (actualPriceUnboxed) > (0.0);
                campaignPriceGt0 = (campaignPriceUnboxed) > (0.0);
            // Branch bits on the local copy record which side of each later ternary is taken, so
            // an operand is computed only when that side reads it: 0x8 or 0x4 for the
            // strike-through test, and 0x20 or 0x10 for the rate test.
            if((dirtyFlags & 0x3L) != 0) {
                if(strikeThroughPriceGt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(discountRateNot0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // campaignPriceLe0 is needed only when a strike-through price exists, because the ternary
        // below reads it only in that case.
        if ((dirtyFlags & 0x8L) != 0) {
                campaignPriceLe0 = (campaignPriceUnboxed) <= (0.0);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Computed only on the nonzero-rate branch, which is the one place
                // hasBasketDiscountRate reads it.
                discountRateNotNull = (productDiscountRate) != (null);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // the discount badge needs a strike-through price and no campaign price
                strikeThroughWithoutCampaign = ((strikeThroughPriceGt0) ? (campaignPriceLe0) : (false));
                // Example: a rate of 15 gives discountRateNot0 true and bit 0x20, so
                // discountRateNotNull is true, hasBasketDiscountRate is true and bit 0x200 is set;
                // a rate of null or 0 gives false and bit 0x100.
                hasBasketDiscountRate = ((discountRateNot0) ? (discountRateNotNull) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(strikeThroughWithoutCampaign) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasBasketDiscountRate) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {
                // discountRateGt0 is read only when the badge condition holds, so a negative rate
                // still hides the badge.
                discountRateGt0 = (discountRateUnboxed) > (0);
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // The format string receives the boxed rate as its argument; for example, 15 is
                // passed into discount_at_basket_with.
                discountAtBasketWithText = mboundView7.getResources().getString(R.string.discount_at_basket_with, productDiscountRate);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: strike-through 120.0, campaign 0.0 and rate 25 give bit 0x8, so
                // campaignPriceLe0 is true and strikeThroughWithoutCampaign is true; bit 0x80 then
                // makes discountRateGt0 true and the "-%25" badge is shown. Any campaign price
                // above 0 hides it.
                showDiscountRate = ((strikeThroughWithoutCampaign) ? (discountRateGt0) : (false));
                // Without a nonzero rate, the fixed discount_in_basket string is used in place of
                // the formatted one.
                basketDiscountText = ((hasBasketDiscountRate) ? (discountAtBasketWithText) : (mboundView7.getResources().getString(R.string.discount_in_basket)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Every text and visibility is written together, including unchanged ones, because
            // only the 0x3 bits decide whether this block runs; the campaign price text and its
            // container both use campaignPriceGt0.
            TextViewBindingAdapter.setText(this.appCompatTextViewProductDetailCampaignPriceBox, productCampaignPriceWithTL);
            ViewExtKt.show(this.appCompatTextViewProductDetailCampaignPriceBox, campaignPriceGt0);
            TextViewBindingAdapter.setText(this.appCompatTextViewProductDetailTotalPriceSticky, productActualPriceWithTL);
            ViewExtKt.show(this.appCompatTextViewProductDetailTotalPriceSticky, actualPriceGt0);
            TextViewBindingAdapter.setText(this.descriptionTxt, productDisplayName);
            ViewExtKt.show(this.linearLayoutProductDetailCampaignPriceBox, campaignPriceGt0);
            TextViewBindingAdapter.setText(this.mboundView7, basketDiscountText);
            TextViewBindingAdapter.setText(this.titleTxt, productBrandName);
            TextViewBindingAdapter.setText(this.tvBottomSheetProductDetailStrikeThroughPriceSticky, productStrikePriceWithTL);
            ViewExtKt.show(this.tvBottomSheetProductDetailStrikeThroughPriceSticky, strikeThroughPriceGt0);
            TextViewBindingAdapter.setText(this.tvProductDetailDiscountRate, discountRateText);
            ViewExtKt.show(this.tvProductDetailDiscountRate, showDiscountRate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
        flag 2 (0x4L): strike-through price > 0 ? ... : ... (false)
        flag 3 (0x8L): strike-through price > 0 ? ... : ... (true)
        flag 4 (0x10L): discount rate != 0 ? ... : ... (false)
        flag 5 (0x20L): discount rate != 0 ? ... : ... (true)
        flag 6 (0x40L): strike-through price without campaign price ? ... : ... (false)
        flag 7 (0x80L): strike-through price without campaign price ? ... : ... (true)
        flag 8 (0x100L): discount rate given for basket ? ... : ... (false)
        flag 9 (0x200L): discount rate given for basket ? ... : ... (true)
    flag mapping end*/
}
