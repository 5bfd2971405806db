/*
 * Binds a Product to one product list row: name, brand, prices, discount badge, campaign title and
 * two badge texts. setItem or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots the bits, reads each product property once, derives visibility
 * flags and texts, and writes all views in one pass. Intermediate decisions become extra bits in a
 * local copy of the flags, and later blocks run only when their bit is set, so each value is
 * worked out only on the branch that needs it. setPos stores the position, but executeBindings
 * never reads it.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class ItemProductListBindingImpl extends ItemProductListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These eight views are found by id and fill slots 15 to 22; slots 0 to 14 are views that
        // carry binding tags in the layout, which mapBindings locates from those tags.
        sViewsWithIds.put(R.id.ivRoot, 15);
        sViewsWithIds.put(R.id.ivProduct, 16);
        sViewsWithIds.put(R.id.rvProductListHopiBadgeContainer, 17);
        sViewsWithIds.put(R.id.iv_fav, 18);
        sViewsWithIds.put(R.id.layout_count_color, 19);
        sViewsWithIds.put(R.id.tv_color_count, 20);
        sViewsWithIds.put(R.id.tv_free_cargo, 21);
        sViewsWithIds.put(R.id.tv_quick_cargo, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The root (slot 0), the discount message (slot 12) and the campaign title (slot 14) have no
     * field in the base class, so they are held privately here.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;

    public ItemProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the total slot count: 15 tagged views plus the 8 mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that matches the base constructor's parameter order; swapping
        // two indices would give a field the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Tags on the mapped views are cleared so they no longer carry binding markers.
        this.appCompatTextViewProductListDiscount.setTag(null);
        this.layoutExistCampaignPrice.setTag(null);
        this.layoutNoExistCampaignPrice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.relativeLayoutProductListDiscount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceWithCampaign.setTag(null);
        this.tvProductBrand.setTag(null);
        this.tvProductItemLeftBadge.setTag(null);
        this.tvProductName.setTag(null);
        this.tvScrollingBadge.setTag(null);
        this.tvStrikePrice.setTag(null);
        this.tvStrikePriceWithCampaign.setTag(null);
        setRootTag(root);
        // Guarantees a first full bind even if no product is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full refresh bit and 0x1 the item bit; the 0x5 checks in
                // executeBindings accept either. The flag field starts with every bit set, and
                // this call replaces that value with 0x4.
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
        // Id 70 goes to the product and 88 to the position; any other id returns false.
        if (70 == variableId) {
            setItem((com.telnedex.evmerel.model.Product) variable);
        }
        else if (88 == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here reacts to field changes.
        return false;
    }

    @Override
    public void setItem(@Nullable com.telnedex.evmerel.model.Product Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any pending refresh bit, and the lock matches the one executeBindings
            // uses to take the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setPos(@Nullable java.lang.Integer Pos) {
        // Only the field changes here: no dirty bit is set and no rebind is requested.
        this.mPos = Pos;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take-and-clear under the lock, so updates made while binding set new bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each derived local starts at null, zero or false and keeps that default on any branch
        // that skips it.
        com.telnedex.evmerel.model.Product item = mItem;
        java.lang.String itemCampaignPriceWithTL = null;
        java.lang.String itemStrikePriceWithTL = null;
        java.lang.Double itemStrikeThroughPriceToShowOnScreen = null;
        java.lang.String itemBrandName = null;
        java.util.List<com.telnedex.evmerel.model.Campaign> itemCampaigns = null;
        java.lang.Integer itemDiscountRate = null;
        java.lang.Double itemActualPriceToShowOnScreen = null;
        java.lang.String itemFirstBadge = null;
        java.lang.String itemProductName = null;
        java.lang.String itemActualPriceWithTL = null;
        java.lang.String itemSecondBadge = null;
        java.lang.Double itemCampaignPrice = null;
        // These primitives come from safeUnbox, which maps a null Double or Integer to zero, so a
        // missing price never compares as positive.
        double itemStrikeThroughPriceToShowOnScreenPrimitive = 0.0;
        double itemActualPriceToShowOnScreenPrimitive = 0.0;
        double itemCampaignPricePrimitive = 0.0;
        int itemDiscountRatePrimitive = 0;
        // Plain string concatenation: a rate of 15 gives %15, and a null rate gives %null.
        java.lang.String discountRateText = null;
        boolean itemFirstBadgeNotNull = false;
        boolean itemSecondBadgeNotNull = false;
        // Kept apart from the unboxed value because null and 0.0 unbox alike, and noCampaignPrice
        // must treat null as having no campaign price.
        boolean itemCampaignPriceNull = false;
        int itemCampaignsSize = 0;
        boolean hasStrikePrice = false;
        boolean hasActualPrice = false;
        boolean hasCampaignPrice = false;
        boolean hasDiscountRate = false;
        boolean hasCampaigns = false;
        int campaignTitleVisibility = 0;
        // Five copies of the second badge joined by runs of five or six spaces. A null badge puts
        // the text null into each copy, while the view's visibility is passed
        // itemSecondBadgeNotNull separately.
        java.lang.String scrollingBadgeText = null;
        // Ends true only when the unboxed discount rate is non-zero; it chooses the formatted
        // per-rate message over the plain discount_in_basket string.
        boolean showDiscountAtBasketWith = false;
        // Ends true only when the strike price is above zero and the campaign price is zero,
        // negative or null.
        boolean strikeWithoutCampaignPrice = false;
        java.lang.String firstCampaignTitle = null;
        // Ends true when the campaign price is null or exactly zero.
        boolean noCampaignPrice = false;
        boolean positiveDiscountRate = false;
        java.lang.String discountAtBasketWithText = null;
        java.lang.String discountText = null;
        // Shows the percentage discount box only when strikeWithoutCampaignPrice holds and the
        // rate is above zero.
        boolean showDiscount = false;

        // With a null item all reads stay null and unbox to zero or false, so prices, campaign
        // layouts and the campaign title are hidden.
        if ((dirtyFlags & 0x5L) != 0) {



                // Each getter is called once per pass, and every later step uses these locals, so
                // the whole pass works from one snapshot of the product.
                if (item != null) {
                    // read item.campaignPriceWithTL
                    itemCampaignPriceWithTL = item.getCampaignPriceWithTL();
                    // read item.strikePriceWithTL
                    itemStrikePriceWithTL = item.getStrikePriceWithTL();
                    // read item.strikeThroughPriceToShowOnScreen
                    itemStrikeThroughPriceToShowOnScreen = item.getStrikeThroughPriceToShowOnScreen();
                    // read item.brandName
                    itemBrandName = item.getBrandName();
                    // read item.campaigns
                    itemCampaigns = item.getCampaigns();
                    // read item.discountRate
                    itemDiscountRate = item.getDiscountRate();
                    // read item.actualPriceToShowOnScreen
                    itemActualPriceToShowOnScreen = item.getActualPriceToShowOnScreen();
                    // read item.firstBadge
                    itemFirstBadge = item.getFirstBadge();
                    // read item.productName
                    itemProductName = item.getProductName();
                    // read item.actualPriceWithTL
                    itemActualPriceWithTL = item.getActualPriceWithTL();
                    // read item.secondBadge
                    itemSecondBadge = item.getSecondBadge();
                    // read item.campaignPrice
                    itemCampaignPrice = item.getCampaignPrice();
                }


                // read safeUnbox(item.strikeThroughPriceToShowOnScreen)
                itemStrikeThroughPriceToShowOnScreenPrimitive = androidx.databinding.ViewDataBinding.safeUnbox(itemStrikeThroughPriceToShowOnScreen);
                // read "%" + item.discountRate
                discountRateText = "%" + itemDiscountRate;
                // read safeUnbox(item.discountRate)
                itemDiscountRatePrimitive = androidx.databinding.ViewDataBinding.safeUnbox(itemDiscountRate);
                // read safeUnbox(item.actualPriceToShowOnScreen)
                itemActualPriceToShowOnScreenPrimitive = androidx.databinding.ViewDataBinding.safeUnbox(itemActualPriceToShowOnScreen);
                // read (item.firstBadge) != (null)
                itemFirstBadgeNotNull = (itemFirstBadge) != (null);
                // read (item.secondBadge) != (null)
                itemSecondBadgeNotNull = (itemSecondBadge) != (null);
                // read (item.campaignPrice) == (null)
                itemCampaignPriceNull = (itemCampaignPrice) == (null);
                // read safeUnbox(item.campaignPrice)
                itemCampaignPricePrimitive = androidx.databinding.ViewDataBinding.safeUnbox(itemCampaignPrice);
                // 0x80 marks a campaign price that is present, and it gates the comparison with
                // zero further down.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemCampaignPriceNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read item.campaigns.size
                itemCampaignsSize = (itemCampaigns != null) ? (itemCampaigns.size()) : (0);
                // read safeUnbox(item.strikeThroughPriceToShowOnScreen) > 0
                hasStrikePrice = (itemStrikeThroughPriceToShowOnScreenPrimitive) > (0);
                // read safeUnbox(item.discountRate) != 0
                hasDiscountRate = (itemDiscountRatePrimitive) != (0);
                // read safeUnbox(item.actualPriceToShowOnScreen) > 0
                hasActualPrice = (itemActualPriceToShowOnScreenPrimitive) > (0);
                // read safeUnbox(item.campaignPrice) > 0
                hasCampaignPrice = (itemCampaignPricePrimitive) > (0);
                // read item.campaigns.size > 0
                hasCampaigns = (itemCampaignsSize) > (0);
                // 0x400 is set only for a strike price above zero, and it gates the campaign price
                // check for strikeWithoutCampaignPrice.
                if((dirtyFlags & 0x5L) != 0) {
                    if(hasStrikePrice) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // 0x40 is set only for a non-zero unboxed rate, and it gates the null check below.
                if((dirtyFlags & 0x5L) != 0) {
                    if(hasDiscountRate) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // 0x1000 is set only for a list with at least one entry, so the get(0) below
                // cannot run on an empty or null list.
                if((dirtyFlags & 0x5L) != 0) {
                    if(hasCampaigns) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read item.campaigns.size > 0 ? View.VISIBLE : View.GONE
                campaignTitleVisibility = (hasCampaigns) ? View.VISIBLE : View.GONE;
                // second badge repeated five times for the scrolling badge
                scrollingBadgeText = itemSecondBadge + "      " + itemSecondBadge + "      " + itemSecondBadge + "     " + itemSecondBadge + "     " + itemSecondBadge;
        }
        // This block is reached only when the unboxed rate is non-zero, which rules out a null
        // rate, so the result here is true.
        if ((dirtyFlags & 0x40L) != 0) {
                // read (item.discountRate) != (null)
                showDiscountAtBasketWith = (itemDiscountRate) != (null);
        }
        // Example: strike 120.0 with a null campaign price unboxes to 0.0, which gives true; a
        // campaign price of 99.9 gives false.
        if ((dirtyFlags & 0x400L) != 0) {
                // read safeUnbox(item.campaignPrice) <= 0
                strikeWithoutCampaignPrice = (itemCampaignPricePrimitive) <= (0);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                com.telnedex.evmerel.model.Campaign itemCampaignsGet0 = null;
                if (itemCampaigns != null) {
                    // read item.campaigns.get(0)
                    itemCampaignsGet0 = itemCampaigns.get(0);
                }
                // A null first element leaves the title null, which clears the campaign title
                // text.
                if (itemCampaignsGet0 != null) {
                    // read item.campaigns.get(0).title
                    firstCampaignTitle = itemCampaignsGet0.getTitle();
                }
        }
        // Runs only for a non-null campaign price; the block below sets the null case to true.
        if ((dirtyFlags & 0x80L) != 0) {
                // read safeUnbox(item.campaignPrice) == 0
                noCampaignPrice = (itemCampaignPricePrimitive) == (0);
        }
        // Fixes the outcome of each branch whose gate bit was not set, so every flag holds a
        // defined value before the texts are chosen.
        if ((dirtyFlags & 0x5L) != 0) {
                if (!hasDiscountRate) {
                    showDiscountAtBasketWith = false;
                }
                if (itemCampaignPriceNull) {
                    noCampaignPrice = true;
                }
                if (!hasStrikePrice) {
                    strikeWithoutCampaignPrice = false;
                }
                if (!hasCampaigns) {
                    firstCampaignTitle = null;
                }
                // 0x10000 marks that the formatted per-rate discount message is needed.
                if((dirtyFlags & 0x5L) != 0) {
                    if(showDiscountAtBasketWith) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // 0x10 marks that the sign of the rate must be checked for showDiscount.
                if((dirtyFlags & 0x5L) != 0) {
                    if(strikeWithoutCampaignPrice) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        else {
                // Without the item or refresh bit no view is written below, so these resets only
                // keep the locals defined.
                noCampaignPrice = false;
                firstCampaignTitle = null;
                strikeWithoutCampaignPrice = false;
                showDiscountAtBasketWith = false;
        }
        // Example: a rate of 20 gives true, while 0 or a negative rate gives false.
        if ((dirtyFlags & 0x10L) != 0) {
                // read safeUnbox(item.discountRate) > 0
                positiveDiscountRate = (itemDiscountRatePrimitive) > (0);
        }
        // The rate is passed as the format argument of discount_at_basket_with, using the message
        // view's resources.
        if ((dirtyFlags & 0x10000L) != 0) {
                // read @string/discount_at_basket_with with item.discountRate
                discountAtBasketWithText = mboundView12.getResources().getString(R.string.discount_at_basket_with, itemDiscountRate);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Example: strike 100.0, no campaign price and rate 20 make
                // strikeWithoutCampaignPrice and positiveDiscountRate true, so the box is shown
                // with the text %20.
                showDiscount = (strikeWithoutCampaignPrice) ? (positiveDiscountRate) : (false);
                // A zero or null rate falls back to the discount_in_basket string.
                discountText = (showDiscountAtBasketWith) ? (discountAtBasketWithText) : (mboundView12.getResources().getString(R.string.discount_in_basket));
        }
        // The views are written only when the item or refresh bit was pending; otherwise they keep
        // their previous content.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextViewProductListDiscount, discountRateText);
            // The campaign price layout and its text follow hasCampaignPrice, while the layout for
            // rows without one follows noCampaignPrice; a negative campaign price makes both
            // false.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.layoutExistCampaignPrice, hasCampaignPrice);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.layoutNoExistCampaignPrice, noCampaignPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, discountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, firstCampaignTitle);
            // Visibility depends only on whether the campaign list is non-empty, not on whether
            // the first campaign has a title.
            this.mboundView14.setVisibility(campaignTitleVisibility);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.relativeLayoutProductListDiscount, showDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemActualPriceWithTL);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvPrice, hasActualPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceWithCampaign, itemCampaignPriceWithTL);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvPriceWithCampaign, hasCampaignPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductBrand, itemBrandName);
            // The flag is true for any non-null badge string, including an empty one.
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.tvProductItemLeftBadge, itemFirstBadgeNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductItemLeftBadge, itemFirstBadge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, itemProductName);
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.tvScrollingBadge, itemSecondBadgeNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScrollingBadge, scrollingBadgeText);
            // Both strike price views get the same text and the same hasStrikePrice flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStrikePrice, itemStrikePriceWithTL);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvStrikePrice, hasStrikePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStrikePriceWithCampaign, itemStrikePriceWithTL);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvStrikePriceWithCampaign, hasStrikePrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
