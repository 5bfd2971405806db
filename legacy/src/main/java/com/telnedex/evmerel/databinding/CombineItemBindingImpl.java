/*
 * Fills a product card from one Product. setCombineItem stores it, sets bit 0x1 and schedules a
 * rebind. executeBindings then takes a snapshot of the dirty bits and clears them, reads each
 * product field once, turns the prices into show flags and writes text, visibility, image and
 * variant count to the views. invalidateAll sets bit 0x4, so the first pass after construction
 * writes every bound view even if no product was set. The favorite, name and basket views are only
 * located through the id table and never written here.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class CombineItemBindingImpl extends CombineItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views carry only an id, so their slots 9 to 11 come from this table, while
        // slots 1 to 8 are found by mapBindings without it.
        sViewsWithIds.put(R.id.favIV, 9);
        sViewsWithIds.put(R.id.productNameTV, 10);
        sViewsWithIds.put(R.id.addToBasketTV, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CombineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: 0 for the root layout and 1 to 11 for the views passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CombineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order (slot 5 is the actual price text, slot 11 the
        // basket view), and each cast index must stay paired with the parameter it feeds, since
        // the superclass assigns fields by position.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Every view that executeBindings writes, plus the root, has its tag cleared here once
        // mapBindings has placed it in its slot; the three id-only views are left alone.
        this.actualPriceTV.setTag(null);
        this.appCompatTextViewProductDetailCampaignPriceBox.setTag(null);
        this.brandTV.setTag(null);
        this.colorCount.setTag(null);
        this.linearLayoutProductDetailCampaignPriceBox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceLine.setTag(null);
        this.productIV.setTag(null);
        this.strikelPriceTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x4, so it stands for a full refresh and passes the 0x5 test in
                // executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the same id that setCombineItem reports through notifyPropertyChanged; any id
        // other than 15 or 1 returns false, so a caller can tell the variable does not belong to
        // this layout.
        if (15 == variableId) {
            setCombineItem((com.telnedex.evmerel.model.response.Product) variable);
        }
        else if (1 == variableId) {
            setActive((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x1, which with 0x4 forms the 0x5 mask executeBindings checks, then notifies
     * observers of id 15 and schedules a rebind; several calls before the rebind runs end in one
     * pass that uses the last product stored.
     */
    public void setCombineItem(@Nullable com.telnedex.evmerel.model.response.Product CombineItem) {
        this.mCombineItem = CombineItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setActive(@Nullable java.lang.Boolean Active) {
        this.mActive = Active;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock the setter uses, so a setter racing with
        // this pass either lands in this snapshot or sets a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false, so a null product leaves every text null, every show
        // flag false and the variant count 0.
        java.lang.Double strikeThroughPriceToShowOnScreen = null;
        com.telnedex.evmerel.model.response.Product combineItem = mCombineItem;
        java.lang.String actualPriceWithTL = null;
        java.util.ArrayList<java.lang.Integer> combineItemVariantIds = null;
        int combineItemColorCountValue = 0;
        java.lang.String combineItemCampaignPriceWithTL = null;
        java.lang.String combineItemImage = null;
        java.lang.Double actualPriceToShowOnScreen = null;
        java.lang.String combineItemStrikePriceWithTL = null;
        double combineItemCampaignPriceValue = 0.0;
        double strikeThroughPriceAsDouble = 0.0;
        java.lang.String combineItemBrand = null;
        double actualPriceAsDouble = 0.0;
        boolean combineItemVariantIdsJavaLangObjectNull = false;
        boolean combineItemCampaignPriceValueGreaterThanZeroJavaLangDoubleDoubleDZero = false;
        boolean strikeThroughPriceAsDoubleGreaterThanZeroJavaLangDoubleDoubleDZero = false;
        boolean actualPriceAsDoubleGreaterThanZeroJavaLangDoubleDoubleDZero = false;
        java.lang.Double campaignPrice = null;

        // 0x5 covers a new product (0x1) and a full refresh (0x4); with neither bit set, nothing
        // is read and nothing is written.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null product all getters are skipped and the defaults above stand;
                // otherwise each getter is called once per pass.
                if (combineItem != null) {
                    // read combineItem.campaignPrice
                    campaignPrice = combineItem.getCampaignPrice();
                    // read combineItem.actualPriceWithTL
                    actualPriceWithTL = combineItem.getActualPriceWithTL();
                    // read combineItem.strikeThroughPriceToShowOnScreen
                    strikeThroughPriceToShowOnScreen = combineItem.getStrikeThroughPriceToShowOnScreen();
                    // read combineItem.actualPriceToShowOnScreen
                    actualPriceToShowOnScreen = combineItem.getActualPriceToShowOnScreen();
                    // read combineItem.campaignPriceWithTL
                    combineItemCampaignPriceWithTL = combineItem.getCampaignPriceWithTL();
                    // read combineItem.image
                    combineItemImage = combineItem.getImage();
                    // read combineItem.strikePriceWithTL
                    combineItemStrikePriceWithTL = combineItem.getStrikePriceWithTL();
                    // read combineItem.brand
                    combineItemBrand = combineItem.getBrand();
                    // read combineItem.variantIds
                    combineItemVariantIds = combineItem.getVariantIds();
                }


                // read safeUnbox(combineItem.campaignPrice)
                combineItemCampaignPriceValue = androidx.databinding.ViewDataBinding.safeUnbox(campaignPrice);
                // read safeUnbox(combineItem.strikeThroughPriceToShowOnScreen)
                strikeThroughPriceAsDouble = androidx.databinding.ViewDataBinding.safeUnbox(strikeThroughPriceToShowOnScreen);
                // read safeUnbox(combineItem.actualPriceToShowOnScreen)
                actualPriceAsDouble = androidx.databinding.ViewDataBinding.safeUnbox(actualPriceToShowOnScreen);
                // read (combineItem.variantIds) != null
                combineItemVariantIdsJavaLangObjectNull = (combineItemVariantIds) != (null);
                // read safeUnbox(combineItem.campaignPrice) > 0
                combineItemCampaignPriceValueGreaterThanZeroJavaLangDoubleDoubleDZero = (combineItemCampaignPriceValue) > (0.0);
                // read safeUnbox(combineItem.strikeThroughPriceToShowOnScreen) > 0
                strikeThroughPriceAsDoubleGreaterThanZeroJavaLangDoubleDoubleDZero = (strikeThroughPriceAsDouble) > (0.0);
                // read safeUnbox(combineItem.actualPriceToShowOnScreen) > 0
                actualPriceAsDoubleGreaterThanZeroJavaLangDoubleDoubleDZero = (actualPriceAsDouble) > (0.0);
            // safeUnbox turned null prices into 0.0 above, so a missing campaign price gives 0.0 >
            // 0.0, which is false and goes to show for the campaign box, while a strike price of
            // 129.9 gives true. The size is read only for a non-null list, so null variants count
            // as 0 and a list of three ids as 3.
            if (combineItemVariantIdsJavaLangObjectNull) {
                // read combineItem.variantIds.size()
                combineItemColorCountValue = combineItemVariantIds.size();
            }
        }
        // Same mask as the read block, so reads and writes always happen in the same pass.
        if ((dirtyFlags & 0x5L) != 0) {

            // Text and visibility come from different getters: the text from actualPriceWithTL,
            // the flag from actualPriceToShowOnScreen > 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actualPriceTV, actualPriceWithTL);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.actualPriceTV, actualPriceAsDoubleGreaterThanZeroJavaLangDoubleDoubleDZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextViewProductDetailCampaignPriceBox, combineItemCampaignPriceWithTL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandTV, combineItemBrand);
            com.telnedex.evmerel.ui.productDetail.SimilarProductAdapterKt.setSimilarVariantCount(this.colorCount, combineItemColorCountValue);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.linearLayoutProductDetailCampaignPriceBox, combineItemCampaignPriceValueGreaterThanZeroJavaLangDoubleDoubleDZero);
            // priceLine and strikelPriceTV get the same flag, so the line and the struck price
            // appear or disappear together.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.priceLine, strikeThroughPriceAsDoubleGreaterThanZeroJavaLangDoubleDoubleDZero);
            // The image URL is null when the product is null, and how that case is handled is up
            // to setLoadCustomPicassoUrl.
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setLoadCustomPicassoUrl(this.productIV, combineItemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.strikelPriceTV, combineItemStrikePriceWithTL);
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.strikelPriceTV, strikeThroughPriceAsDoubleGreaterThanZeroJavaLangDoubleDoubleDZero);
        }
    }
}
