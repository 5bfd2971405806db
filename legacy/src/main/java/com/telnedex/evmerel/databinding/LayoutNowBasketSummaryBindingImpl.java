/*
 * Fills a basket summary panel from two inputs, a Basket and a PickupLocationInfo, by setting
 * amount texts, a shipping text colour and the visibility of each amount/title pair. Each setter
 * stores its value, sets its own bit in mDirtyFlags (0x1 basket, 0x2 storeInfo), notifies
 * listeners and asks for a rebind. invalidateAll instead sets 0x4, which both masks used later
 * (0x5 and 0x6) include, so every view is refreshed. executeBindings takes a snapshot of the flags
 * and clears them under a lock, reads the model values into locals and then writes to the views.
 * The basket-driven views and the store-driven views are updated independently of each other.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class LayoutNowBasketSummaryBindingImpl extends LayoutNowBasketSummaryBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six views listed here have ids but no expressions. They take slots 13 to 18, after
        // the twelve bound views in slots 1 to 12 and the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.summaryShadow, 13);
        sViewsWithIds.put(R.id.summaryLayout, 14);
        sViewsWithIds.put(R.id.topSeparator, 15);
        sViewsWithIds.put(R.id.summaryTitle, 16);
        sViewsWithIds.put(R.id.basketAmountTitle, 17);
        sViewsWithIds.put(R.id.shippingAmountTitle, 18);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutNowBasketSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 19 slots, one for each slot
        // number used above and in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutNowBasketSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers are not in field order, for example the second argument is
        // bindings[17]. Each cast must match the parent constructor's parameter at that position.
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[1]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[17]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[3]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[2]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[7]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[6]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[9]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[8]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[11]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[10]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[4]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[5]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[13]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[16]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[12]
            , (android.view.View) bindings[15]
            );
        // The tags are cleared after lookup so that the layout's binding tags do not remain on
        // views that app code might inspect.
        this.basketAmount.setTag(null);
        this.basketGiftPackageAmount.setTag(null);
        this.basketGiftPackageTitle.setTag(null);
        this.discountAmount.setTag(null);
        this.discountTitle.setTag(null);
        this.hopiEarningAmount.setTag(null);
        this.hopiEarningTitle.setTag(null);
        this.hopiSpendingAmount.setTag(null);
        this.hopiSpendingTitle.setTag(null);
        // Slot 0 is the root FrameLayout. It is kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shippingAmount.setTag(null);
        this.shippingAmountDiscount.setTag(null);
        this.textViewOptionsInfo.setTag(null);
        // setRootTag links the root view back to this binding, so DataBindingUtil can find the
        // binding from the view.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, the views hold only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is assigned rather than OR-ed, and it passes both masks: 0x4 & 0x5 = 0x4 and
                // 0x4 & 0x6 = 0x4. Both update blocks therefore run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a setter bit raised after the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on numeric variable ids. Going by the inline labels, 9 is basket and 112 is
        // storeInfo. Any other id returns false so the caller knows this layout has no such
        // variable.
        boolean variableSet = true;
        // basket
        if (9 == variableId) {
            setBasket((com.telnedex.evmerel.model.Basket) variable);
        }
        // storeInfo
        else if (112 == variableId) {
            setStoreInfo((com.telnedex.evmerel.model.PickupLocationInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBasket(@Nullable com.telnedex.evmerel.model.Basket Basket) {
        // The field is written before the flag is set, so a pass that sees bit 0x1 also sees the
        // new basket.
        this.mBasket = Basket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding are told that property 9 changed before the rebind
        // is requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setStoreInfo(@Nullable com.telnedex.evmerel.model.PickupLocationInfo StoreInfo) {
        // Works like setBasket, with bit 0x2 and property id 112.
        this.mStoreInfo = StoreInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a setter that runs during this pass
            // sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean storeInfoFreeCargo = null;
        boolean storeInfoFreeCargoRoot = false;
        boolean basketFreeCargoGet = false;
        int shippingAmountTextColor = 0;
        java.lang.String basketTotalCampaignDiscountGet = null;
        boolean basketThereAlternativesGet = false;
        // The model fields are read once into locals so the whole pass works on one consistent
        // pair of inputs.
        com.telnedex.evmerel.model.Basket basket = mBasket;
        java.lang.Boolean storeInfoFreeCargoBoolean = null;
        boolean basketTotalCampaignDiscountDoublePrice0 = false;
        com.telnedex.evmerel.model.PickupLocationInfo storeInfo = mStoreInfo;
        double basketGiftPackTotalDoublePrice = 0.0;
        boolean basketGiftPackTotalDoublePrice0 = false;
        java.lang.String basketBonusAmountGet = null;
        double basketTotalCampaignDiscountDoublePrice = 0.0;
        java.lang.String basketCargoStringGet = null;
        java.lang.String storeInfoCargoToggleTextGet = null;
        java.lang.String basketGiftPackTotalGet = null;
        java.lang.String basketTotalCampaingCouponHopiBonusGet = null;
        double basketTotalCampaingCouponHopiBonusDoublePrice = 0.0;
        boolean basketTotalCampaingCouponHopiBonusDoublePrice0 = false;
        java.lang.String basketSubTotalGet = null;
        double basketBonusAmountDoublePrice = 0.0;
        boolean basketBonusAmountDoublePrice0 = false;

        // Runs when the basket changed (0x1) or on full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null basket every string stays null and every boolean stays false. The
                // values passed to getDoublePrice are then null, and the visibility flags and
                // colour are computed from those defaults.
                if (basket != null) {
                    // read basket.totalCampaignDiscount
                    basketTotalCampaignDiscountGet = basket.getTotalCampaignDiscount();
                    // read basket.bonusAmount
                    basketBonusAmountGet = basket.getBonusAmount();
                    // read basket.cargoFree
                    basketFreeCargoGet = basket.isCargoFree();
                    // read basket.thereAlternatives
                    basketThereAlternativesGet = basket.isThereAlternatives();
                    // read basket.giftPackTotal
                    basketGiftPackTotalGet = basket.getGiftPackTotal();
                    // read basket.cargoString
                    basketCargoStringGet = basket.getCargoString();
                    // read basket.totalCampaingCouponHopiBonus
                    basketTotalCampaingCouponHopiBonusGet = basket.getTotalCampaingCouponHopiBonus();
                    // read basket.subTotal
                    basketSubTotalGet = basket.getSubTotal();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(basketFreeCargoGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Utils.getDoublePrice(basket.totalCampaignDiscount)
                basketTotalCampaignDiscountDoublePrice = com.telnedex.evmerel.utils.Utils.getDoublePrice(basketTotalCampaignDiscountGet);
                // read Utils.getDoublePrice(basket.bonusAmount)
                basketBonusAmountDoublePrice = com.telnedex.evmerel.utils.Utils.getDoublePrice(basketBonusAmountGet);
            // read basket.cargoFree ? @color/niagara : @color/dgCodGray
            shippingAmountTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(shippingAmount, basketFreeCargoGet ? R.color.niagara : R.color.dgCodGray);
                // read Utils.getDoublePrice(basket.giftPackTotal)
                basketGiftPackTotalDoublePrice = com.telnedex.evmerel.utils.Utils.getDoublePrice(basketGiftPackTotalGet);
                // read Utils.getDoublePrice(basket.totalCampaingCouponHopiBonus)
                basketTotalCampaingCouponHopiBonusDoublePrice = com.telnedex.evmerel.utils.Utils.getDoublePrice(basketTotalCampaingCouponHopiBonusGet);

                // read Utils.getDoublePrice(basket.totalCampaignDiscount) > 0.0
                basketTotalCampaignDiscountDoublePrice0 = (basketTotalCampaignDiscountDoublePrice) > (0.0);
                // read Utils.getDoublePrice(basket.bonusAmount) > 0.0
                basketBonusAmountDoublePrice0 = (basketBonusAmountDoublePrice) > (0.0);


                // read Utils.getDoublePrice(basket.giftPackTotal) > 0.0
                basketGiftPackTotalDoublePrice0 = (basketGiftPackTotalDoublePrice) > (0.0);


                // read Utils.getDoublePrice(basket.totalCampaingCouponHopiBonus) > 0.0
                basketTotalCampaingCouponHopiBonusDoublePrice0 = (basketTotalCampaingCouponHopiBonusDoublePrice) > (0.0);
        }
        // Runs when storeInfo changed (0x2) or on full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // A null storeInfo leaves both the boxed freeCargo flag and the toggle text null.
                if (storeInfo != null) {
                    // read storeInfo.freeCargo
                    storeInfoFreeCargo = storeInfo.isFreeCargo();
                    // read storeInfo.cargoToggleText
                    storeInfoCargoToggleTextGet = storeInfo.getCargoToggleText();
                }


                // safeUnbox turns a null Boolean into false, so a missing storeInfo or a null
                // freeCargo hides shippingAmountDiscount rather than failing.
                storeInfoFreeCargoBoolean = storeInfoFreeCargo;
            // read androidx.databinding.ViewDataBinding.safeUnbox(storeInfo.freeCargo)
            storeInfoFreeCargoRoot = androidx.databinding.ViewDataBinding.safeUnbox(storeInfoFreeCargoBoolean);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The subtotal is always shown as text, with no visibility rule.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketAmount, basketSubTotalGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketGiftPackageAmount, basketGiftPackTotalGet);
            // Each amount view is shown together with its title only when Utils.getDoublePrice of
            // that amount string is strictly above 0.0. For example, a gift pack total that yields
            // 0.0 hides both the gift package amount and its title.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.basketGiftPackageAmount, basketGiftPackTotalDoublePrice0);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.basketGiftPackageTitle, basketGiftPackTotalDoublePrice0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountAmount, basketTotalCampaignDiscountGet);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.discountAmount, basketTotalCampaignDiscountDoublePrice0);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.discountTitle, basketTotalCampaignDiscountDoublePrice0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hopiEarningAmount, basketTotalCampaingCouponHopiBonusGet);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.hopiEarningAmount, basketTotalCampaingCouponHopiBonusDoublePrice0);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.hopiEarningTitle, basketTotalCampaingCouponHopiBonusDoublePrice0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hopiSpendingAmount, basketBonusAmountGet);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.hopiSpendingAmount, basketBonusAmountDoublePrice0);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.hopiSpendingTitle, basketBonusAmountDoublePrice0);
            // The shipping text comes from basket.getCargoString.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAmount, basketCargoStringGet);
            // The colour was resolved through shippingAmount's context: the niagara colour when
            // basket.isCargoFree() is true, otherwise dgCodGray.
            this.shippingAmount.setTextColor(shippingAmountTextColor);
            // The options info line is visible only when the basket reports alternatives.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.textViewOptionsInfo, basketThereAlternativesGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The toggle text is set even when the view is then hidden because freeCargo is false
            // or null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAmountDiscount, storeInfoCargoToggleTextGet);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.shippingAmountDiscount, storeInfoFreeCargoRoot);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x4 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): basket
        flag 1 (0x2L): storeInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
