/*
 * Implements the layout binding: it collects the views of the inflated tree into an array, stores
 * them in the base fields, then recomputes view text and visibility from the three variables
 * whenever they change. Each setter stores its value, sets one bit in mDirtyFlags, notifies
 * listeners and requests a rebind. executeBindings later copies and clears those bits under the
 * object lock, and only touches the views tied to the bits that were set. The product result
 * drives the name, price, discount and campaign views, the view model drives the last-stock label,
 * and the image URL drives the product image. invalidateAll sets a bit that refreshes all three
 * groups.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class BottomSheetProductDetailSizesBindingImpl extends BottomSheetProductDetailSizesBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slots 11 to 22 are views that only have an
     * id. Slots 0 to 10 are absent here because they are the views the bound expressions write to,
     * and mapBindings finds those by their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewBottomSheetProductClose, 11);
        sViewsWithIds.put(R.id.linearLayoutProductDetailBottomSheetPriceBox, 12);
        sViewsWithIds.put(R.id.linearLayoutProductDetailStickyPrice, 13);
        sViewsWithIds.put(R.id.appCompatTextViewBottomSheetProductSizeText, 14);
        sViewsWithIds.put(R.id.llSizeChart, 15);
        sViewsWithIds.put(R.id.imageButton, 16);
        sViewsWithIds.put(R.id.bottomSheetProductInformationTitle, 17);
        sViewsWithIds.put(R.id.view5, 18);
        sViewsWithIds.put(R.id.nestedScrollViewBottomSheet, 19);
        sViewsWithIds.put(R.id.recyclerViewBottomSheetProductSizes, 20);
        sViewsWithIds.put(R.id.appCompatTextViewBottomSheetProductDetailIsQuickCargo, 21);
        sViewsWithIds.put(R.id.appCompatButtonBottomSheetProductDetailAddToCart, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;
    /**
     * Kept private because only the bindings write to it. It takes its text from the discount
     * label choice in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView appCompatTextViewDiscountInBasket;

    /**
     * 23 is the slot count, one more than the highest index (22) used in sViewsWithIds and in the
     * casts below.
     */
    public BottomSheetProductDetailSizesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot that holds the matching base-constructor parameter. For example,
     * bindings[22] is the add-to-cart button, because sViewsWithIds maps that id to 22.
     */
    private BottomSheetProductDetailSizesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (com.telnedex.evmerel.utils.ui.MaxHeightScrollView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[18]
            );
        // Clears the layout tags that mapBindings used to find views 0 to 10, so those tags do not
        // remain on the views once binding is set up.
        this.appCompatTextViewBottomSheetProductDesc.setTag(null);
        this.appCompatTextViewBottomSheetProductDetailLastStock.setTag(null);
        this.appCompatTextViewBottomSheetProductTitle.setTag(null);
        this.appCompatTextViewProductDetailCampaignPriceBox.setTag(null);
        this.appCompatTextViewProductDetailTotalPriceSticky.setTag(null);
        this.imageViewBottomSheetProductImage.setTag(null);
        this.linearLayoutProductDetailCampaignPriceBox.setTag(null);
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.appCompatTextViewDiscountInBasket = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.appCompatTextViewDiscountInBasket.setTag(null);
        this.tvBottomSheetProductDetailStrikeThroughPriceSticky.setTag(null);
        this.tvProductDetailDiscountRate.setTag(null);
        // setRootTag comes before invalidateAll so the root already points back to this binding
        // when the first rebind is requested.
        setRootTag(root);
        // Without this call nothing is dirty until a setter runs, and views that depend only on
        // null variables would never receive their initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is safe because 0x8 alone falls inside every mask
                // (0x9, 0xc, 0xa) that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is waiting, whether set by a setter or by invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each id is the same one the matching setter passes to notifyPropertyChanged, for example 91
     * for the product result. An unknown id returns false and changes nothing. A value of the
     * wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (91 == variableId) {
            setProductDetailResult((com.telnedex.evmerel.model.ProductDetailResult) variable);
        }
        else if (32 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (123 == variableId) {
            setViewModel((com.telnedex.evmerel.ui.productDetail.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the bit is set. The rebind then reads the new object even if it
     * runs as soon as requestRebind is called.
     */
    public void setProductDetailResult(@Nullable com.telnedex.evmerel.model.ProductDetailResult ProductDetailResult) {
        this.mProductDetailResult = ProductDetailResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    /**
     * Bit 0x2 affects only the product image, since 0xa is the only mask that tests it.
     */
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Bit 0x4 affects only the last-stock label, through the 0xc mask.
     */
    public void setViewModel(@Nullable com.telnedex.evmerel.ui.productDetail.ProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * Always false: with a local field count of 0 there are no observed fields, so no field change
     * can mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock so that setters running during the pass set
     * fresh bits for the next pass instead of being lost. The local dirtyFlags then gains extra
     * bits (0x10 to 0x2000) that record which branch each derived boolean took, and later steps
     * test those bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnedex.evmerel.model.ProductDetailResult productDetailResult = mProductDetailResult;
        java.lang.String imageUrl = mImageUrl;
        com.telnedex.evmerel.ui.productDetail.ProductDetailViewModel viewModel = mViewModel;
        java.lang.String actualPriceWithTL = null;
        java.lang.String strikePriceWithTL = null;
        java.lang.String campaignPriceWithTL = null;
        java.lang.String productDetailResultBrandName = null;
        java.lang.String productDetailResultDisplayName = null;
        java.lang.Integer discountRate = null;
        java.lang.Double strikeThroughPriceToShowOnScreen = null;
        java.lang.Double actualPriceToShowOnScreen = null;
        java.lang.Double campaignPrice = null;
        double strikeThroughPriceToShowOnScreen2 = 0.0;
        double actualPriceToShowOnScreen2 = 0.0;
        double campaignPrice2 = 0.0;
        int discountRate2 = 0;
        java.lang.String stringValueOf = null;
        boolean strikePriceVisible = false;
        boolean actualPriceVisible = false;
        boolean campaignPriceVisible = false;
        boolean discountRateNotZero = false;
        boolean viewModelIsAlmostNoStock = false;
        int viewModelIsAlmostNoStockViewVISIBLEViewGONE = 0;
        boolean strikePriceWithoutCampaignPrice = false;
        boolean discountRateNotNull = false;
        boolean discountRatePositive = false;
        java.lang.String stringDiscountAtBasketWith = null;
        java.lang.String stringDiscountRateLabelValue = null;
        boolean discountRateVisible = false;

        // Runs when the product result changed or everything was invalidated. If the result is
        // null, every getter value stays null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (productDetailResult != null) {
                    // read productDetailResult.campaignPriceWithTL
                    campaignPriceWithTL = productDetailResult.getCampaignPriceWithTL();
                    // read productDetailResult.strikePriceWithTL
                    strikePriceWithTL = productDetailResult.getStrikePriceWithTL();
                    // read productDetailResult.strikeThroughPriceToShowOnScreen
                    strikeThroughPriceToShowOnScreen = productDetailResult.getStrikeThroughPriceToShowOnScreen();
                    // read productDetailResult.discountRate
                    discountRate = productDetailResult.getDiscountRate();
                    // read productDetailResult.actualPriceToShowOnScreen
                    actualPriceToShowOnScreen = productDetailResult.getActualPriceToShowOnScreen();
                    // read productDetailResult.campaignPrice
                    campaignPrice = productDetailResult.getCampaignPrice();
                    // read productDetailResult.brandName
                    productDetailResultBrandName = productDetailResult.getBrandName();
                    // read productDetailResult.displayName
                    productDetailResultDisplayName = productDetailResult.getDisplayName();
                    // read productDetailResult.actualPriceWithTL
                    actualPriceWithTL = productDetailResult.getActualPriceWithTL();
                }

                // safeUnbox turns a null wrapper into 0, so a missing price or rate reads as 0 and
                // the > 0 and != 0 checks below come out false.
                strikeThroughPriceToShowOnScreen2 = androidx.databinding.ViewDataBinding.safeUnbox(strikeThroughPriceToShowOnScreen);
                discountRate2 = androidx.databinding.ViewDataBinding.safeUnbox(discountRate);
                // read "-%" + productDetailResult.discountRate
                stringValueOf = "-%" + discountRate;
                actualPriceToShowOnScreen2 = androidx.databinding.ViewDataBinding.safeUnbox(actualPriceToShowOnScreen);
                campaignPrice2 = androidx.databinding.ViewDataBinding.safeUnbox(campaignPrice);
            // read productDetailResult.strikeThroughPriceToShowOnScreen > 0
            strikePriceVisible = (strikeThroughPriceToShowOnScreen2) > (0);
            // read productDetailResult.discountRate != 0
            discountRateNotZero = discountRate2 != 0;
            // read productDetailResult.actualPriceToShowOnScreen > 0
            actualPriceVisible = (actualPriceToShowOnScreen2) > (0);
            // read productDetailResult.campaignPrice > 0
            campaignPriceVisible = (campaignPrice2) > (0);
        // 0x80 records that the strike price is above 0 and 0x40 that it is not. Only 0x80 is
        // tested later.
        if((dirtyFlags & 0x9L) != 0) {
            if(strikePriceVisible) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
            // 0x800 records a non-zero discount rate. It gates the null check below, so a rate of
            // 0 never reaches the basket-discount text.
            if((dirtyFlags & 0x9L) != 0) {
                if(discountRateNotZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Runs when the view model changed or everything was invalidated. A null view model leaves
        // viewModelIsAlmostNoStock false, which hides the label.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAlmostNoStock
                    viewModelIsAlmostNoStock = viewModel.isAlmostNoStock();
                }
            // Only 0x10 and 0x20 are recorded here. Neither bit is tested again, because the
            // visibility is computed directly below.
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsAlmostNoStock) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.isAlmostNoStock ? View.VISIBLE : View.GONE
                viewModelIsAlmostNoStockViewVISIBLEViewGONE = ((viewModelIsAlmostNoStock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // strike price shown and no campaign price
        if (((dirtyFlags & 0x80L) != 0) && (campaignPrice2) <= (0)) {
                // True only when the strike price is above 0 in this pass and the campaign price
                // is 0 or less. For example, strike 200 with campaign 0 gives true, and strike 200
                // with campaign 50 gives false.
                strikePriceWithoutCampaignPrice = true;
        }
        else {
                strikePriceWithoutCampaignPrice = false;
        }
        // Needs the non-zero bit 0x800 and a non-null boxed rate. When the rate is null, safeUnbox
        // gives 0, so 0x800 is never set.
        if (((dirtyFlags & 0x800L) != 0) && (discountRate) != null) {
                discountRateNotNull = true;
        }
        else {
                discountRateNotNull = false;
        }
        // Forces both derived flags false when their upstream condition failed, then records the
        // outcome: 0x2000 for a strike price without a campaign price, and 0x200 for a usable
        // discount rate.
        if ((dirtyFlags & 0x9L) != 0) {
            if (!strikePriceVisible) {
                strikePriceWithoutCampaignPrice = false;
            }
            if (!discountRateNotZero) {
                discountRateNotNull = false;
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(strikePriceWithoutCampaignPrice) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(discountRateNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            // When the product result was not dirty, these flags stay false. That is harmless
            // because the views they feed are only written under the same 0x9 mask.
            strikePriceWithoutCampaignPrice = false;
            discountRateNotNull = false;
        }
        // A rate is positive only inside the 0x2000 case. For example, strike 200, campaign 0 and
        // rate 15 give true, while rate -5 gives false.
        if (((dirtyFlags & 0x2000L) != 0) && (discountRate2) > (0)) {
                discountRatePositive = true;
        }
        else {
                discountRatePositive = false;
        }
        // Formats discount_at_basket_with with the boxed rate only when 0x200 confirmed it is
        // non-null and non-zero, so the resource never receives a null argument here.
        if ((dirtyFlags & 0x200L) != 0) {
                // read @string/discount_at_basket_with
                stringDiscountAtBasketWith = this.appCompatTextViewDiscountInBasket.getResources().getString(R.string.discount_at_basket_with, discountRate);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Uses the formatted basket text when a rate exists, otherwise the plain
                // discount_in_basket string. For example, rate 15 selects the formatted string
                // with 15 as its argument.
                stringDiscountRateLabelValue = ((discountRateNotNull) ? (stringDiscountAtBasketWith) : (this.appCompatTextViewDiscountInBasket.getResources().getString(R.string.discount_in_basket)));
                // The discount badge shows only for a positive rate on a strike price with no
                // campaign price. A campaign price above 0 hides it even when the rate is
                // positive.
                discountRateVisible = ((strikePriceWithoutCampaignPrice) ? (discountRatePositive) : (false));
        }
        // All product-result views are written together under the same mask that computed their
        // values, so no view receives values from a pass that did not compute them.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextViewBottomSheetProductDesc, productDetailResultDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextViewBottomSheetProductTitle, productDetailResultBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextViewProductDetailCampaignPriceBox, campaignPriceWithTL);
            // The campaign price text and its container both take campaignPriceVisible, so they
            // are shown or hidden together.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.appCompatTextViewProductDetailCampaignPriceBox, campaignPriceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextViewProductDetailTotalPriceSticky, actualPriceWithTL);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.appCompatTextViewProductDetailTotalPriceSticky, actualPriceVisible);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.linearLayoutProductDetailCampaignPriceBox, campaignPriceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextViewDiscountInBasket, stringDiscountRateLabelValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottomSheetProductDetailStrikeThroughPriceSticky, strikePriceWithTL);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvBottomSheetProductDetailStrikeThroughPriceSticky, strikePriceVisible);
            // The badge text is set even when discountRateVisible is false. Visibility alone
            // decides whether it is seen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductDetailDiscountRate, stringValueOf);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvProductDetailDiscountRate, discountRateVisible);
        }
        // Uses the VISIBLE or GONE value computed above, so when the label is hidden it takes no
        // space in the layout.
        if ((dirtyFlags & 0xcL) != 0) {
            this.appCompatTextViewBottomSheetProductDetailLastStock.setVisibility(viewModelIsAlmostNoStockViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs when the URL changed or on invalidateAll. A null URL is passed through as it
            // is.
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setLoadCustomPicassoUrl(this.imageViewBottomSheetProductImage, imageUrl);
        }
    }
    /* dirty flags
        0x1L: productDetailResult
        0x2L: imageUrl
        0x4L: viewModel
        0x8L: invalidateAll
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
