/*
 * Binds a layout whose root is a CoordinatorLayout holding two included sub-layouts and 42 views
 * found by id. The public constructor walks the inflated tree once into a 45-slot array, and the
 * private constructor hands each slot to the parent class as a typed field. This binding has no
 * expressions of its own. Its dirty flags only record that an included binding changed, and each
 * rebind clears them and passes the work on to the two included bindings. Invalidation, lifecycle
 * owner and pending-state checks all reach those children the same way.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HowToWearDetailBindingImpl extends HowToWearDetailBinding {

    /**
     * Describes the two layouts included directly under the root in slot 0:
     * layout_loading_indicator goes into slot 1 and how_to_wear_size_picker into slot 2, so
     * mapBindings stores child bindings at those indices instead of raw views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, covering slots 3 through 44, so
     * mapBindings can place views it finds by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 45 must match the slot count passed to mapBindings and cover every index used:
        // the root at 0 through the last id entry at 44.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_indicator", "how_to_wear_size_picker"},
            new int[] {1, 2},
            new int[] {com.telnedex.evmerel.R.layout.layout_loading_indicator,
                com.telnedex.evmerel.R.layout.how_to_wear_size_picker});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers are the indices the private constructor reads; renumbering one means
        // changing the matching cast there, or a view lands in the wrong field or the cast fails.
        sViewsWithIds.put(com.telnedex.evmerel.R.id.svPage, 3);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.llProductDetailContainer, 4);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.productsImageRV, 5);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.frameLayoutProductDetailImageContainer, 6);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.loopViewPagerProductImages, 7);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.circlePageIndicatorProductDetail, 8);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.ivProduct, 9);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutProductDetailFreeCargo, 10);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutProductDetailDiscount, 11);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductDetailDiscount, 12);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.viewProductDetailBlurLayer, 13);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.rlProductDetails, 14);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutProductDetailProductNameAndFav, 15);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductDetailProductBrand, 16);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.imageViewProductDetailFav, 17);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutProductDetailColorInformation, 18);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutProductDetailColorInformationTitles, 19);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductDetailProductColorInfo, 20);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductDetailProductColorSize, 21);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.recyclerViewProductDetailColors, 22);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.linearLayoutSizeChartSection, 23);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutProductDetailExpandableProductInformation, 24);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductDetailSizeTitle, 25);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductInformationTitle, 26);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutSizesSection, 27);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutProductDetailSizesSection, 28);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewPickSizeDropDownTitle, 29);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutProductDetailIsQuickCargo, 30);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewIsQuickCargo, 31);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.goToDetailBtn, 32);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.toolbar, 33);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.closeButton, 34);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.cardViewProductDetailAddToCartSticky, 35);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.llDiscountRateContainer, 36);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvDiscountRateSticky, 37);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.linearLayoutProductDetailStickyPrice, 38);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductDetailStrikeThroughPriceSticky, 39);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductDetailTotalPriceSticky, 40);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.linearLayoutProductDetailCampaignPriceBox, 41);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductDetailCampaignPriceBox, 42);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatButtonProductDetailAddToCart, 43);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.loading_add_to_basket, 44);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Fills a 45-slot array from the inflated root using the include and id tables, then
     * delegates; every later field assignment reads from that array.
     */
    public HowToWearDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private HowToWearDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one per included binding, matching the two
        // localFieldId cases in onFieldChange; the casts must follow the parent constructor's
        // parameter order, so slot 43 is the first view argument and slot 13 the last.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (com.telnedex.evmerel.databinding.HowToWearSizePickerBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (me.relex.circleindicator.CircleIndicator) bindings[8]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (com.telnedex.evmerel.databinding.LayoutLoadingIndicatorBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[44]
            , (com.telnedex.evmerel.utils.ui.CircleIndicatorLoopPager) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[13]
            );
        // Registers each included binding as contained in this one; both are needed before
        // invalidateAll below, which calls into them.
        this.setContainedBinding(this.bottomSheetSizePickView);
        this.setContainedBinding(this.layoutLoadingBar);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag once it has been mapped; the root binding is recorded separately
        // by setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns one nonzero value rather than OR-ing, so earlier changes fold into a single full
     * rebind, then invalidates both included bindings so they rebind too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        layoutLoadingBar.invalidateAll();
        bottomSheetSizePickView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are set or either included binding has any;
     * only the own-flag check runs under the lock that guards mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLoadingBar.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetSizePickView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to both included bindings so any lifecycle-aware data they observe
     * follows the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutLoadingBar.setLifecycleOwner(lifecycleOwner);
        bottomSheetSizePickView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true only for variable id 90, which routes to setProduct; any other id returns false
     * so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (90 == variableId) {
            setProduct((com.telnedex.evmerel.model.ProductDetailResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty flag, sends no property notification and requests no
     * rebind, and executeBindings here never reads mProduct.
     */
    @Override
    public void setProduct(@Nullable com.telnedex.evmerel.model.ProductDetailResult Product) {
        this.mProduct = Product;
    }

    /**
     * localFieldId 0 is the loading-indicator include and 1 the size-picker include, matching the
     * flag mapping at the end of the class; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoadingBar((com.telnedex.evmerel.databinding.LayoutLoadingIndicatorBinding) object, fieldId);
            case 1 :
                return onChangeBottomSheetSizePickView((com.telnedex.evmerel.databinding.HowToWearSizePickerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the loading-bar bit 0x1 and returns true, so the change counts as
     * needing a rebind; any other field id is ignored and returns false.
     */
    private boolean onChangeLayoutLoadingBar(com.telnedex.evmerel.databinding.LayoutLoadingIndicatorBinding LayoutLoadingBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeLayoutLoadingBar, but sets bit 0x2 for the size-picker include.
     */
    private boolean onChangeBottomSheetSizePickView(com.telnedex.evmerel.databinding.HowToWearSizePickerBinding BottomSheetSizePickView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock before running the child passes, so a change that arrives
     * during them sets fresh bits that stay for the next pass. With no expressions of its own,
     * this only flushes the loading-bar binding and then the size-picker binding.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLoadingBar);
        executeBindingsOn(bottomSheetSizePickView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoadingBar
        flag 1 (0x2L): bottomSheetSizePickView
    flag mapping end*/
}
