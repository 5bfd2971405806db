/*
 * Binds a Product to a product list row, turning its prices, badges, discount rate and campaigns
 * into text and visibility for the row's views. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. A later executeBindings call takes and clears
 * the flags under a lock, and when either bit is set it rereads the whole item. During that pass
 * it adds bits 0x4 to 0x8000 to its local copy of the flags to record which branch each test took,
 * and later steps read those bits back. The views are resolved once in the constructor from the
 * array that mapBindings fills.
 */
package com.telnedex.evmerel.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.databinding.ViewBindingAdapter;
import com.telnedex.evmerel.model.Campaign;
import com.telnedex.evmerel.model.Product;
import com.telnedex.evmerel.now.ui.BindingAdapterKt;
import com.telnedex.evmerel.utils.ext.ViewExtKt;

import java.util.List;

public class ItemTrendProductListBindingImpl extends ItemTrendProductListBinding  {

    /**
     * No other layouts are included in this row, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots 18 through 22 of the bindings array; these views are found by id,
     * and executeBindings never writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_count_color, 18);
        sViewsWithIds.put(R.id.tv_color_count, 19);
        sViewsWithIds.put(R.id.rvProductListHopiBadgeContainer, 20);
        sViewsWithIds.put(R.id.ivFav, 21);
        sViewsWithIds.put(R.id.tv_free_cargo, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text view in slot 14 that shows either the formatted basket discount or the plain basket
     * discount string; its resources are also used to load both strings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    /**
     * Text view in slot 17 that shows the first campaign's title and is set to GONE when the item
     * has no campaigns.
     */
    @NonNull
    private final android.widget.TextView mboundView17;

    /**
     * The 23 passed to mapBindings is the size of the bindings array, one slot for each index 0
     * through 22 used below.
     */
    public ItemTrendProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local observable fields, so onFieldChange has nothing to track; each cast takes the
     * view mapBindings stored in that slot, for example slot 21 holds the LottieAnimationView.
     */
    private ItemTrendProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // The views bound to data were located through their tags; each tag is set to null once
        // the view is captured.
        this.appCompatTextViewProductListDiscount.setTag(null);
        this.ivProduct.setTag(null);
        this.layoutExistCampaignPrice.setTag(null);
        this.layoutNoExistCampaignPrice.setTag(null);
        this.llListOptionContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.relativeLayoutProductListDiscount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceWithCampaign.setTag(null);
        this.tvProductBrand.setTag(null);
        this.tvProductItemLeftBadge.setTag(null);
        this.tvProductName.setTag(null);
        this.tvQuickCargo.setTag(null);
        this.tvScrollingBadge.setTag(null);
        this.tvStrikePrice.setTag(null);
        this.tvStrikePriceWithCampaign.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll queues a first full
        // pass, so a new row is filled even with no item: texts become null and most price views
        // are hidden.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x2, the full-rebind bit, which the 0x3 mask in executeBindings
     * handles the same way as an item change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, that is, between a setItem or invalidateAll and the
     * next executeBindings.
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
     * Accepts only variable id 70, the same id setItem passes to notifyPropertyChanged; any other
     * id returns false, and a value that is not a Product fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setItem((com.telnedex.evmerel.model.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock before requesting the rebind, so the scheduled executeBindings
     * sees the change; the item field itself is written outside the lock.
     */
    @Override
    public void setItem(@Nullable com.telnedex.evmerel.model.Product Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags together under the lock means a setItem that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product item = mItem;
        Integer itemDiscountRate = null;
        String itemDiscountRateText = null;
        int discountRateValue = 0;
        boolean itemHasFastDelivery = false;
        boolean campaignPriceNull = false;
        double campaignPriceValue = 0.0;
        boolean discountRateNotZero = false;
        boolean hasCampaigns = false;
        String itemBrandName = null;
        List<Campaign> itemCampaigns = null;
        boolean hasSecondBadge = false;
        String itemSecondBadge = null;
        boolean strikePriceVisible = false;
        boolean campaignPriceVisible = false;
        boolean hasFirstBadge = false;
        String itemFirstProductImageURL = null;
        String itemCampaignPriceWithTL = null;
        boolean actualPriceVisible = false;
        boolean existCampaignPriceVisible = false;
        String itemFirstBadge = null;
        String itemProductName = null;
        boolean strikePricePositive = false;
        String itemActualPriceWithTL = null;
        int campaignTitleVisibility = 0;
        String itemStrikePriceWithTL = null;

        // Bit 0x1 (item set) or 0x2 (invalidate all) means the item must be reread; with a null
        // item every getter result stays null, and the safeUnbox calls below turn those nulls into
        // 0, 0.0 or false.
        if ((dirtyFlags & 0x3L) != 0) {
            Double itemStrikeThroughPrice = null;
            Double itemActualPrice = null;
            Boolean itemFastDelivery = null;
            Double itemCampaignPrice = null;

            if (item != null) {
                itemCampaignPriceWithTL = item.getCampaignPriceWithTL();
                itemStrikePriceWithTL = item.getStrikePriceWithTL();
                itemStrikeThroughPrice = item.getStrikeThroughPriceToShowOnScreen();
                itemBrandName = item.getBrandName();
                itemCampaigns = item.getCampaigns();
                itemDiscountRate = item.getDiscountRate();
                itemActualPrice = item.getActualPriceToShowOnScreen();
                itemFirstBadge = item.getFirstBadge();
                itemProductName = item.getProductName();
                itemFastDelivery = item.getHasFastDelivery();
                itemActualPriceWithTL = item.getActualPriceWithTL();
                itemFirstProductImageURL = item.getFirstProductImageURL();
                itemSecondBadge = item.getSecondBadge();
                itemCampaignPrice = item.getCampaignPrice();
            }

            double strikeThroughPriceValue = safeUnbox(itemStrikeThroughPrice);
            // String concatenation turns a null rate into the text "%null"; a rate of 15 gives
            // "%15".
            itemDiscountRateText = "%" + itemDiscountRate;
            discountRateValue = safeUnbox(itemDiscountRate);
            double actualPriceValue = safeUnbox(itemActualPrice);
            hasFirstBadge = itemFirstBadge != null;
            itemHasFastDelivery = safeUnbox(itemFastDelivery);
            hasSecondBadge = itemSecondBadge != null;
            campaignPriceNull = itemCampaignPrice == null;
            campaignPriceValue = safeUnbox(itemCampaignPrice);
            // A null campaign price sets 0x200, and any non-null value, including 0.0, sets 0x100;
            // the no-campaign-price check below relies on 0x100 to treat an explicit zero as no
            // campaign price.
            if ((dirtyFlags & 0x3L) != 0) {
                if (campaignPriceNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // A null campaign list counts as empty, so hasCampaigns is false and no element is
            // read.
            int campaignsSize = itemCampaigns != null ? itemCampaigns.size() : 0;
            // A strike price of 0.0 or less, including a null one, hides both strike views.
            strikePriceVisible = strikeThroughPriceValue > 0.0;
            strikePricePositive = strikeThroughPriceValue > 0.0;
            discountRateNotZero = discountRateValue != 0;
            actualPriceVisible = actualPriceValue > 0.0;
            existCampaignPriceVisible = campaignPriceValue > 0.0;
            // Campaign price views show only for a price above zero; a negative price shows
            // neither the campaign layout nor the no-campaign layout.
            campaignPriceVisible = campaignPriceValue > 0.0;
            hasCampaigns = campaignsSize > 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (strikePricePositive) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (discountRateNotZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0x2000 is set only when the list has at least one element, which keeps the get(0)
            // below in range.
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasCampaigns) {
                        dirtyFlags |= 0x2000L | 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L | 0x4000L;
                }
            }
            campaignTitleVisibility = hasCampaigns ? View.VISIBLE : View.GONE;
        }

        // These first choices read the branch bits set above and are forced again further down:
        // the rate text needs a non-null, non-zero rate, and the strike-only discount needs a
        // positive strike price and a campaign price of zero or less.
        boolean showDiscountWithRate = (dirtyFlags & 0x20L) != 0 && itemDiscountRate != null;
        boolean strikeWithoutCampaign = (dirtyFlags & 0x800L) != 0 && campaignPriceValue <= 0.0;
        String campaignTitle = null;
        if ((dirtyFlags & 0x2000L) != 0) {
            Campaign firstCampaign = null;
            if (itemCampaigns != null) {
                firstCampaign = itemCampaigns.get(0);
            }
            if (firstCampaign != null) {
                campaignTitle = firstCampaign.getTitle();
            }
        }
        // Example: a campaign price of 0.0 sets 0x100 and gives a value of 0, so the no-campaign
        // layout shows; a null price sets 0x200 and is switched on by the null check just below.
        boolean noExistCampaignPriceVisible = (dirtyFlags & 0x100L) != 0 && campaignPriceValue == 0.0;

        // When neither 0x1 nor 0x2 is set, all derived values are reset, and the view writes
        // further down are skipped because they use the same mask.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!discountRateNotZero) {
                showDiscountWithRate = false;
            }
            if (campaignPriceNull) {
                noExistCampaignPriceVisible = true;
            }
            if (!strikePricePositive) {
                strikeWithoutCampaign = false;
            }
            if (!hasCampaigns) {
                campaignTitle = null;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x80 selects the formatted rate text and 0x40 the plain one; 0x8 enables the
                // positive-rate check for the discount badge.
                if (showDiscountWithRate) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (strikeWithoutCampaign) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        else {
            campaignTitle = null;
            strikeWithoutCampaign = false;
            noExistCampaignPriceVisible = false;
            showDiscountWithRate = false;
        }

        String discountWithRateText = null;
        if ((dirtyFlags & 0x80L) != 0) {
            // Formats discount_at_basket_with with the boxed rate; since 0x80 requires only a
            // non-null, non-zero rate, a rate of -5 also reaches this line.
            Resources resources = this.mboundView14.getResources();
            discountWithRateText = resources.getString(R.string.discount_at_basket_with, itemDiscountRate);
        }
        boolean discountRatePositive = false;
        // Computed only in the strike-without-campaign case and false otherwise. Example: strike
        // 120.0, no campaign price and rate 20 set 0x800, then 0x8, and 20 > 0 makes the discount
        // badge visible.
        if ((dirtyFlags & 0x8L) != 0) {
            discountRatePositive = discountRateValue > 0.0;
        }

        String discountText = null;
        boolean discountVisible = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // the discount badge is only shown for a struck-through price without a campaign price
            discountVisible = strikeWithoutCampaign ? discountRatePositive : false;
            discountText = showDiscountWithRate
                    ? discountWithRateText
                    : this.mboundView14.getResources().getString(R.string.discount_in_basket);
        }

        // Every view is rewritten on each pass that sees bit 0x1 or 0x2, so a row reused for
        // another product keeps no values from the previous one.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.appCompatTextViewProductListDiscount, itemDiscountRateText);
            BindingAdapterKt.setLoadCustomPicassoUrl(this.ivProduct, itemFirstProductImageURL);
            // The two campaign layouts use opposite tests: a price above zero shows the first, and
            // a null or exactly zero price shows the second.
            ViewExtKt.show(this.layoutExistCampaignPrice, existCampaignPriceVisible);
            ViewExtKt.show(this.layoutNoExistCampaignPrice, noExistCampaignPriceVisible);
            // The option container's visibility follows the second badge, which is also the text
            // of the scrolling badge.
            ViewBindingAdapter.setVisibilityByBool(this.llListOptionContainer, hasSecondBadge);
            TextViewBindingAdapter.setText(this.mboundView14, discountText);
            TextViewBindingAdapter.setText(this.mboundView17, campaignTitle);
            this.mboundView17.setVisibility(campaignTitleVisibility);
            ViewExtKt.show(this.relativeLayoutProductListDiscount, discountVisible);
            TextViewBindingAdapter.setText(this.tvPrice, itemActualPriceWithTL);
            ViewExtKt.show(this.tvPrice, actualPriceVisible);
            TextViewBindingAdapter.setText(this.tvPriceWithCampaign, itemCampaignPriceWithTL);
            ViewExtKt.show(this.tvPriceWithCampaign, campaignPriceVisible);
            TextViewBindingAdapter.setText(this.tvProductBrand, itemBrandName);
            ViewBindingAdapter.setVisibilityByBool(this.tvProductItemLeftBadge, hasFirstBadge);
            TextViewBindingAdapter.setText(this.tvProductItemLeftBadge, itemFirstBadge);
            TextViewBindingAdapter.setText(this.tvProductName, itemProductName);
            ViewExtKt.show(this.tvQuickCargo, itemHasFastDelivery);
            TextViewBindingAdapter.setText(this.tvScrollingBadge, itemSecondBadge);
            TextViewBindingAdapter.setText(this.tvStrikePrice, itemStrikePriceWithTL);
            ViewExtKt.show(this.tvStrikePrice, strikePriceVisible);
            // The strike view in the campaign layout gets the same text and visibility rule as the
            // plain one; whichever layout is visible decides which of the two the user sees.
            TextViewBindingAdapter.setText(this.tvStrikePriceWithCampaign, itemStrikePriceWithTL);
            ViewExtKt.show(this.tvStrikePriceWithCampaign, strikePricePositive);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
