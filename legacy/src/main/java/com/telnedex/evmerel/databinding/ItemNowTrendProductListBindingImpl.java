/*
 * Binds one Product to a trend product list row: it fills the name, brand, image, badge and price
 * texts, and decides which price, discount and campaign views are visible. setItem or
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object's lock and reads every Product field once. It derives extra
 * bits in a local copy of the flags to pick branches. Views are found once through mapBindings in
 * the constructor, and one slot array feeds both the base class fields and the private ones. Only
 * the item variable is bindable, and no observable fields are watched.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.databinding.ViewBindingAdapter;
import com.telnedex.evmerel.model.Campaign;
import com.telnedex.evmerel.now.ui.BindingAdapterKt;
import com.telnedex.evmerel.utils.ext.ViewExtKt;

import java.util.List;

public class ItemNowTrendProductListBindingImpl extends ItemNowTrendProductListBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings has nothing extra to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 18 to 23 for views reached only by id that carry no
     * expression; mapBindings fills the other slots of the 24 from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_count_color, 18);
        sViewsWithIds.put(R.id.tv_color_count, 19);
        sViewsWithIds.put(R.id.rvProductListHopiBadgeContainer, 20);
        sViewsWithIds.put(R.id.ivFav, 21);
        sViewsWithIds.put(R.id.tv_strike_price, 22);
        sViewsWithIds.put(R.id.tv_free_cargo, 23);
    }
    /**
     * These four views are bound here but are not fields of the base class, so this subclass keeps
     * them privately in slots 0, 12, 14 and 17.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout strikePriceLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView discountInBasketText;
    @NonNull
    private final android.widget.TextView campaignTitleText;

    /**
     * mapBindings walks the root and returns a 24-slot array, which the private constructor splits
     * between base class fields and private ones.
     */
    public ItemNowTrendProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemNowTrendProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which matches onFieldChange always returning false;
        // each cast must match the view's real type or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clears each bound view's tag once it has been found, so the tags used for mapping do not
        // stay on the views.
        this.appCompatTextViewProductListDiscount.setTag(null);
        this.ivProduct.setTag(null);
        this.layoutExistCampaignPrice.setTag(null);
        this.layoutNoExistCampaignPrice.setTag(null);
        this.llListOptionContainer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.strikePriceLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.strikePriceLayout.setTag(null);
        this.discountInBasketText = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.discountInBasketText.setTag(null);
        this.campaignTitleText = (android.widget.TextView) bindings[17];
        this.campaignTitleText.setTag(null);
        this.relativeLayoutProductListDiscount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceWithCampaign.setTag(null);
        this.tvProductBrand.setTag(null);
        this.tvProductItemLeftBadge.setTag(null);
        this.tvProductName.setTag(null);
        this.tvQuickCargo.setTag(null);
        this.tvScrollingBadge.setTag(null);
        this.tvStrikePriceWithCampaign.setTag(null);
        // Links the root view back to this binding and then queues the first full bind; this must
        // come after every field is assigned because executeBindings writes to all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it, which replaces the all-ones start value; bit
                // 0x2 alone passes the 0x3 test in executeBindings, so every view is rewritten
                // even when item is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still set, that is between a setItem or invalidateAll and
        // the next executeBindings.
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
        // Only variable id 70 is handled, the same id that setItem passes to
        // notifyPropertyChanged; any other id is reported back as false, and a value of the wrong
        // type for id 70 makes the cast throw.
        if (70 == variableId) {
            setItem((com.telnedex.evmerel.model.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telnedex.evmerel.model.Product Item) {
        this.mItem = Item;
        // Bit 0x1 marks the item as changed; it is set under the same lock executeBindings uses to
        // take and clear the flags, so a change that arrives during a bind is kept for the next
        // pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setItem and invalidateAll can start a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes mDirtyFlags in one step; later bits are added only to the local copy
        // and just choose branches within this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every derived value in this pass comes from the same Product
        // even if setItem runs in the meantime.
        com.telnedex.evmerel.model.Product item = mItem;
        java.lang.String itemCampaignPriceWithTL = null;
        java.lang.String itemStrikePriceWithTL = null;
        java.lang.String itemBrandName = null;
        java.lang.String itemDisplayName = null;
        List<Campaign> itemCampaigns = null;
        java.lang.Integer itemDiscountRate = null;
        java.lang.String itemFirstBadge = null;
        java.lang.String itemActualPriceWithTL = null;
        java.lang.String itemFirstProductImageURL = null;
        java.lang.String itemSecondBadge = null;
        java.lang.String discountRateText = null;
        int itemDiscountRateUnboxed = 0;
        double itemCampaignPriceUnboxed = 0.0;
        boolean itemCampaignPriceIsNull = false;
        boolean itemFirstBadgeIsNotNull = false;
        boolean itemSecondBadgeIsNotNull = false;
        boolean itemHasFastDeliveryUnboxed = false;
        boolean itemStrikePriceGT0 = false;
        boolean itemDiscountRateNot0 = false;
        boolean itemActualPriceGT0 = false;
        boolean itemCampaignPriceGT0 = false;
        boolean itemCampaignsNotEmpty = false;
        int strikePriceLayoutVisibility = 0;
        int campaignTitleVisibility = 0;

        // Bit 0x1 or 0x2 means the item must be read again; with a null item every read stays
        // null, and safeUnbox turns null numbers and Boolean into 0 and false, so every comparison
        // below comes out false.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.Double itemStrikePrice = null;
            java.lang.Double itemActualPriceToShowOnScreen = null;
            java.lang.Boolean itemHasFastDelivery = null;
            java.lang.Double itemCampaignPrice = null;

            if (item != null) {
                // read item.campaignPriceWithTL
                itemCampaignPriceWithTL = item.getCampaignPriceWithTL();
                // read item.strikePriceWithTL
                itemStrikePriceWithTL = item.getStrikePriceWithTL();
                // read item.strikeThroughPriceToShowOnScreen
                itemStrikePrice = item.getStrikeThroughPriceToShowOnScreen();
                // read item.brandName
                itemBrandName = item.getBrandName();
                // read item.displayName
                itemDisplayName = item.getDisplayName();
                // read item.campaigns
                itemCampaigns = item.getCampaigns();
                // read item.discountRate
                itemDiscountRate = item.getDiscountRate();
                // read item.actualPriceToShowOnScreen
                itemActualPriceToShowOnScreen = item.getActualPriceToShowOnScreen();
                // read item.firstBadge
                itemFirstBadge = item.getFirstBadge();
                // read item.hasFastDelivery
                itemHasFastDelivery = item.getHasFastDelivery();
                // read item.actualPriceWithTL
                itemActualPriceWithTL = item.getActualPriceWithTL();
                // read item.firstProductImageURL
                itemFirstProductImageURL = item.getFirstProductImageURL();
                // read item.secondBadge
                itemSecondBadge = item.getSecondBadge();
                // read item.campaignPrice
                itemCampaignPrice = item.getCampaignPrice();
            }

                // read ("%") + (item.discountRate)
                discountRateText = ("%") + (itemDiscountRate);
                // read safe_unbox(item.discountRate)
                itemDiscountRateUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemDiscountRate);
                // read (item.firstBadge) != (null)
                itemFirstBadgeIsNotNull = (itemFirstBadge) != (null);
                // read (item.secondBadge) != (null)
                itemSecondBadgeIsNotNull = (itemSecondBadge) != (null);
                // read safe_unbox(item.hasFastDelivery)
                itemHasFastDeliveryUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemHasFastDelivery);
                // read (item.campaignPrice) == (null)
                itemCampaignPriceIsNull = (itemCampaignPrice) == (null);
                // read safe_unbox(item.campaignPrice)
                itemCampaignPriceUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemCampaignPrice);
            // Records whether campaignPrice is missing; in the 0x100 branch below, a price that is
            // present but exactly zero is treated the same as a missing one.
            if (itemCampaignPriceIsNull) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }

            // read item.campaigns.size()
            int itemCampaignsSize = (itemCampaigns != null) ? itemCampaigns.size() : 0;

                // read safe_unbox(item.strikeThroughPriceToShowOnScreen) > 0
                itemStrikePriceGT0 = androidx.databinding.ViewDataBinding.safeUnbox(itemStrikePrice) > 0;
                // read safe_unbox(item.discountRate) != 0
                itemDiscountRateNot0 = itemDiscountRateUnboxed != 0;
                // read safe_unbox(item.actualPriceToShowOnScreen) > 0
                itemActualPriceGT0 = androidx.databinding.ViewDataBinding.safeUnbox(itemActualPriceToShowOnScreen) > 0;
                // read safe_unbox(item.campaignPrice) > 0
                itemCampaignPriceGT0 = itemCampaignPriceUnboxed > 0;
                // read item.campaigns.size() > 0
                itemCampaignsNotEmpty = (itemCampaignsSize) > (0);
            // A strike price above zero sets 0x800, which allows strikePriceWithoutCampaign below;
            // for example 200.0 sets 0x800, while null or 0 sets 0x400.
            if (itemStrikePriceGT0) {
                dirtyFlags |= 0x800L | 0x8000L;
            } else {
                dirtyFlags |= 0x400L | 0x4000L;
            }
            // A non-zero discount rate sets 0x20, which leads to the formatted
            // discount_at_basket_with text; 0 or null sets 0x10.
            if (itemDiscountRateNot0) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            // A non-empty campaigns list sets 0x2000 so the first campaign's title is read below;
            // an empty or null list sets 0x1000.
            if (itemCampaignsNotEmpty) {
                dirtyFlags |= 0x2000L | 0x20000L;
            } else {
                dirtyFlags |= 0x1000L | 0x10000L;
            }
                // INVISIBLE keeps the space of the strike price area in the row when there is no
                // strike price, while the campaign title uses GONE and collapses.
                strikePriceLayoutVisibility = itemStrikePriceGT0 ? View.VISIBLE : View.INVISIBLE;
                campaignTitleVisibility = itemCampaignsNotEmpty ? View.VISIBLE : View.GONE;
            }

        // True only for a non-zero, non-null discount rate; it is gated again by
        // itemDiscountRateNot0 further down.
        boolean discountAtBasketVisible = (dirtyFlags & 0x20L) != 0 && itemDiscountRate != null;
        // A strike price with no positive campaign price: strike 200.0 with campaign null (unboxed
        // 0.0) gives true, and strike 200.0 with campaign 150.0 gives false.
        boolean strikePriceWithoutCampaign = (dirtyFlags & 0x800L) != 0 && itemCampaignPriceUnboxed <= 0;
        java.lang.String itemCampaignTitle = null;
        // get(0) cannot go out of range here because 0x2000 is set only when the list size is
        // above zero.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read item.campaigns == null ? null : item.campaigns.get(0)
                Campaign itemFirstCampaign = ((itemCampaigns) == (null)) ? (null) : (itemCampaigns.get(0));

                // read (item.campaigns == null ? null : item.campaigns.get(0))?.title
                itemCampaignTitle = (itemFirstCampaign != null) ? itemFirstCampaign.getTitle() : null;
        }
        // Together with the null check below, this makes noCampaignPrice true for a campaign price
        // that is null or exactly 0; for example 0.0 gives true and 99.9 gives false.
        boolean noCampaignPrice = (dirtyFlags & 0x100L) != 0 && itemCampaignPriceUnboxed == 0;
        // Gates each derived value again by the condition that chose its bit, then records two
        // more branch bits: 0x80 for the basket discount text and 0x8 for the discount rate check.
        if ((dirtyFlags & 0x3L) != 0) {
            discountAtBasketVisible = itemDiscountRateNot0 ? discountAtBasketVisible : false;
            noCampaignPrice = itemCampaignPriceIsNull ? true : noCampaignPrice;
            strikePriceWithoutCampaign = itemStrikePriceGT0 ? strikePriceWithoutCampaign : false;
            itemCampaignTitle = itemCampaignsNotEmpty ? itemCampaignTitle : null;
            if (discountAtBasketVisible) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            if (strikePriceWithoutCampaign) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        } else {
            // With neither 0x1 nor 0x2 set, no view is written, so the derived values are only
            // reset.
            itemCampaignTitle = null;
            strikePriceWithoutCampaign = false;
            noCampaignPrice = false;
            discountAtBasketVisible = false;
        }

        java.lang.String discountAtBasketWithText = null;
        // Formats discount_at_basket_with with the discount rate itself, for example 25 when
        // discountRate is 25; this runs only when the rate is non-zero and not null.
        if ((dirtyFlags & 0x80L) != 0) {
            discountAtBasketWithText = discountInBasketText.getResources().getString(R.string.discount_at_basket_with, itemDiscountRate);
        }
        boolean itemDiscountRateGT0 = false;
        // The discount rate is compared with 0 only when a strike price exists without a positive
        // campaign price.
        if ((dirtyFlags & 0x8L) != 0) {
            itemDiscountRateGT0 = itemDiscountRateUnboxed > 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The discount badge layout shows only for a strike price above 0, a campaign price
            // that is null or not above 0, and a discount rate above 0; for example strike 200, no
            // campaign and rate 20 shows it with the text "%20".
            boolean discountLayoutVisible = strikePriceWithoutCampaign ? itemDiscountRateGT0 : false;
            // The basket text always gets a value: the formatted rate when one exists, otherwise
            // the fixed discount_in_basket string.
            java.lang.String discountInBasketValue = discountAtBasketVisible ? discountAtBasketWithText
                    : discountInBasketText.getResources().getString(R.string.discount_in_basket);

            // Every view is written on each pass that has 0x1 or 0x2 set, whether or not its value
            // changed.
            TextViewBindingAdapter.setText(this.appCompatTextViewProductListDiscount, discountRateText);
            BindingAdapterKt.setLoadCustomPicassoUrl(this.ivProduct, itemFirstProductImageURL);
            ViewExtKt.show(this.layoutExistCampaignPrice, itemCampaignPriceGT0);
            ViewExtKt.show(this.layoutNoExistCampaignPrice, noCampaignPrice);
            // The option container's visibility follows whether a second badge exists, and that
            // badge's text goes to tvScrollingBadge further down.
            ViewBindingAdapter.setVisibilityByBool(this.llListOptionContainer, itemSecondBadgeIsNotNull);
            this.strikePriceLayout.setVisibility(strikePriceLayoutVisibility);
            TextViewBindingAdapter.setText(this.discountInBasketText, discountInBasketValue);
            TextViewBindingAdapter.setText(this.campaignTitleText, itemCampaignTitle);
            this.campaignTitleText.setVisibility(campaignTitleVisibility);
            ViewExtKt.show(this.relativeLayoutProductListDiscount, discountLayoutVisible);
            TextViewBindingAdapter.setText(this.tvPrice, itemActualPriceWithTL);
            // tvPrice and tvPriceWithCampaign each depend only on their own price being above
            // zero, so both can show at once when the actual and campaign prices are both
            // positive.
            ViewExtKt.show(this.tvPrice, itemActualPriceGT0);
            TextViewBindingAdapter.setText(this.tvPriceWithCampaign, itemCampaignPriceWithTL);
            ViewExtKt.show(this.tvPriceWithCampaign, itemCampaignPriceGT0);
            TextViewBindingAdapter.setText(this.tvProductBrand, itemBrandName);
            ViewBindingAdapter.setVisibilityByBool(this.tvProductItemLeftBadge, itemFirstBadgeIsNotNull);
            TextViewBindingAdapter.setText(this.tvProductItemLeftBadge, itemFirstBadge);
            TextViewBindingAdapter.setText(this.tvProductName, itemDisplayName);
            ViewExtKt.show(this.tvQuickCargo, itemHasFastDeliveryUnboxed);
            TextViewBindingAdapter.setText(this.tvScrollingBadge, itemSecondBadge);
            TextViewBindingAdapter.setText(this.tvStrikePriceWithCampaign, itemStrikePriceWithTL);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2 before
     * the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
