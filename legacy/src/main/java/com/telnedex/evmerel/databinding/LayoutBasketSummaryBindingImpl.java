/*
 * Fills the basket summary card from one Basket: subtotal, cargo text, gift package, campaign
 * discount, hopi spending and hopi earning. setBasket and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, reads
 * every value from the basket in one pass, then writes the texts and passes the row flags to
 * ViewExtKt.show. Each optional row has one flag that feeds both its title and its amount view, so
 * the two views of a row always receive the same flag.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Basket;
import com.telnedex.evmerel.utils.Utils;
import com.telnedex.evmerel.utils.ext.ViewExtKt;

public class LayoutBasketSummaryBindingImpl extends LayoutBasketSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 10 come from binding tags in the layout. The six id-only views take slots 11
        // to 16, so mapBindings gets an array size of 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.summaryShadow, 11);
        sViewsWithIds.put(R.id.summaryLayout, 12);
        sViewsWithIds.put(R.id.topSeparator, 13);
        sViewsWithIds.put(R.id.summaryTitle, 14);
        sViewsWithIds.put(R.id.basketAmountTitle, 15);
        sViewsWithIds.put(R.id.appCompatTextViewBasketFragmentCargoTitle, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutBasketSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutBasketSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in alphabetical order of field name, so the slot indices
        // here are out of sequence. Each cast selects the slot registered for the view behind that
        // field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The eleven tagged views, slots 0 to 10, have their binding tags cleared once mapped. The
        // id-only views are left as they are.
        this.basketAmount.setTag(null);
        this.discountAmount.setTag(null);
        this.discountTitle.setTag(null);
        this.hopiEarningAmount.setTag(null);
        this.hopiEarningTitle.setTag(null);
        this.hopiSpendingAmount.setTag(null);
        this.hopiSpendingTitle.setTag(null);
        // The outer FrameLayout at slot 0 has no field in the superclass, so this class keeps it
        // privately.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCargo.setTag(null);
        this.tvGiftPackagePrice.setTag(null);
        this.tvGiftPackageTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every row receives its text and flag even before a
        // basket is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask that executeBindings tests, since 0x2 & 0x3 = 2, so
                // the full update runs.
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
        // 9 is the id setBasket reports through notifyPropertyChanged. Any other id returns false.
        if (9 == variableId) {
            setBasket((com.telnedex.evmerel.model.Basket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBasket(@Nullable com.telnedex.evmerel.model.Basket Basket) {
        this.mBasket = Basket;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so both reasons are served by a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a basket set during this pass raises a new
            // bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Basket basket = mBasket;
        java.lang.Boolean basketHasGiftPack = null;
        java.lang.String basketSubTotal = null;
        java.lang.String basketTotalCampaignDiscount = null;
        java.lang.String basketBonusAmount = null;
        java.lang.String basketGiftPackTotal = null;
        java.lang.String basketCargoString = null;
        java.lang.String basketTotalCampaingCouponHopiBonus = null;
        boolean basketHasDiscount = false;
        boolean hasGiftPack = false;
        boolean showHopiSpending = false;
        boolean showHopiEarning = false;

        // The same 0x3 mask guards both the reads and the writes, so either bit refreshes every
        // view at once. There is no per-view update.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null basket, every string stays null and basketHasDiscount stays false.
                // The two hopi flags still come from Utils.getDoublePrice, which is called with
                // null.
                if (basket != null) {
                    basketHasGiftPack = basket.isHasGiftPack();
                    basketTotalCampaignDiscount = basket.getTotalCampaignDiscount();
                    basketBonusAmount = basket.getBonusAmount();
                    basketHasDiscount = basket.hasDiscount();
                    basketGiftPackTotal = basket.getGiftPackTotal();
                    basketCargoString = basket.getCargoString();
                    basketTotalCampaingCouponHopiBonus = basket.getTotalCampaingCouponHopiBonus();
                    basketSubTotal = basket.getSubTotal();
                }
                // safeUnbox turns a null Boolean into false, so a null isHasGiftPack yields false
                // instead of throwing on unboxing.
                hasGiftPack = ViewDataBinding.safeUnbox(basketHasGiftPack);
                // hopi rows are shown only for positive amounts
                showHopiSpending = Utils.getDoublePrice(basketBonusAmount) > 0.0;
                // Spending is driven by the bonus amount, and earning by the campaign-coupon
                // bonus. For example, if getDoublePrice gives 0.0 for the bonus string,
                // showHopiSpending is false; if it gives 12.5, it is true.
                showHopiEarning = Utils.getDoublePrice(basketTotalCampaingCouponHopiBonus) > 0.0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Texts are set in the same pass as their flags. A null string from a null basket is
            // passed to setText as it is.
            TextViewBindingAdapter.setText(this.basketAmount, basketSubTotal);
            TextViewBindingAdapter.setText(this.discountAmount, basketTotalCampaignDiscount);
            // Both discount views share basketHasDiscount, which comes from Basket.hasDiscount
            // rather than from the discount string.
            ViewExtKt.show(this.discountAmount, basketHasDiscount);
            ViewExtKt.show(this.discountTitle, basketHasDiscount);
            TextViewBindingAdapter.setText(this.hopiEarningAmount, basketTotalCampaingCouponHopiBonus);
            ViewExtKt.show(this.hopiEarningAmount, showHopiEarning);
            ViewExtKt.show(this.hopiEarningTitle, showHopiEarning);
            TextViewBindingAdapter.setText(this.hopiSpendingAmount, basketBonusAmount);
            ViewExtKt.show(this.hopiSpendingAmount, showHopiSpending);
            ViewExtKt.show(this.hopiSpendingTitle, showHopiSpending);
            TextViewBindingAdapter.setText(this.tvCargo, basketCargoString);
            TextViewBindingAdapter.setText(this.tvGiftPackagePrice, basketGiftPackTotal);
            // The gift package title and price share hasGiftPack, the unboxed isHasGiftPack.
            ViewExtKt.show(this.tvGiftPackagePrice, hasGiftPack);
            ViewExtKt.show(this.tvGiftPackageTitle, hasGiftPack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Basket
        flag 1 (0x2L): null
    flag mapping end*/
}
