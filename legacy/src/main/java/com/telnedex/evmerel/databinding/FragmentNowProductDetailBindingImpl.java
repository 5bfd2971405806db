/*
 * Connects the inflated fragment_now_product_detail tree to the base class's view fields, keeps
 * three included layouts in step with it, and stores five variables without applying any of them
 * to a view. The public constructor walks the tree once with mapBindings into an 84-slot array:
 * slot 0 is the root LinearLayout, slots 18, 43 and 54 hold the included bindings, and every other
 * slot from 1 to 83 is found through the id table. The private constructor casts each slot and
 * passes them to the base class in slot order. Invalidation, pending checks, the lifecycle owner
 * and execution pass from here to the three includes, and mDirtyFlags, under this object's lock,
 * is the only state.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.BR;
import com.telnedex.evmerel.R;

/**
 * Binding for fragment_now_product_detail: every view is found by its id (included layouts by their tag); no view is bound to an expression.
 */
public class FragmentNowProductDetailBindingImpl extends FragmentNowProductDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 84 matches the slot count given to mapBindings; both tables and that count have to
        // change together when a view gains or loses a slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(84);
        // Three parallel arrays under the root (slot 0): tag bottom_sheet_now_product_detail_sizes
        // goes with slot 18 and that layout, layout_loading_indicator with 43, and now_toolbarbase
        // with 54.
        sIncludes.setIncludes(0,
            new String[] {"bottom_sheet_now_product_detail_sizes", "layout_loading_indicator", "now_toolbarbase"},
            new int[] {18, 43, 54},
            new int[] {R.layout.bottom_sheet_now_product_detail_sizes, R.layout.layout_loading_indicator, R.layout.now_toolbarbase});
        // Ids are listed in ascending slot order, and 18, 43 and 54 are skipped because the
        // includes take them. An id that the inflated layout lacks leaves its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatButtonProductDetailAddToCart, 1);
        sViewsWithIds.put(R.id.appCompatButtonShowMoreLess, 2);
        sViewsWithIds.put(R.id.appCompatTextView4, 3);
        sViewsWithIds.put(R.id.appCompatTextViewInMinuteDeliveryText, 4);
        sViewsWithIds.put(R.id.appCompatTextViewPickSizeDropDownTitle, 5);
        sViewsWithIds.put(R.id.appCompatTextViewProductDetailCampaignPriceBox, 6);
        sViewsWithIds.put(R.id.appCompatTextViewProductDetailInfoTitle, 7);
        sViewsWithIds.put(R.id.appCompatTextViewProductDetailProductBrand, 8);
        sViewsWithIds.put(R.id.appCompatTextViewProductDetailProductColor, 9);
        sViewsWithIds.put(R.id.appCompatTextViewProductDetailProductColorInfo, 10);
        sViewsWithIds.put(R.id.appCompatTextViewProductDetailSizeTitle, 11);
        sViewsWithIds.put(R.id.appCompatTextViewProductDetailStrikeThroughPriceSticky, 12);
        sViewsWithIds.put(R.id.appCompatTextViewProductDetailTotalPriceSticky, 13);
        sViewsWithIds.put(R.id.appCompatTextViewProductInformationTitle, 14);
        sViewsWithIds.put(R.id.atvProductDeliveryAndReturnTitle, 15);
        sViewsWithIds.put(R.id.atvProductDeliveryTermsTitle, 16);
        sViewsWithIds.put(R.id.blurViewDescription, 17);
        // Slot 18, skipped between 17 and 19, holds the bottom sheet include.
        sViewsWithIds.put(R.id.cardViewProductDetailAddToCartSticky, 19);
        sViewsWithIds.put(R.id.cardViewProductDetailTryFirstPayLaterButton, 20);
        sViewsWithIds.put(R.id.circlePageIndicatorProductDetail, 21);
        sViewsWithIds.put(R.id.divider4, 22);
        sViewsWithIds.put(R.id.dividerBelowInfoSection, 23);
        sViewsWithIds.put(R.id.dividerBelowShareSection, 24);
        sViewsWithIds.put(R.id.dividerBetweenNewShoppingBadgeAndProductInfo, 25);
        sViewsWithIds.put(R.id.dividerCampaignBottomSp, 26);
        sViewsWithIds.put(R.id.dividerReturnDelivery, 27);
        sViewsWithIds.put(R.id.dividerTopCampaign, 28);
        sViewsWithIds.put(R.id.evaluationFl, 29);
        sViewsWithIds.put(R.id.evaluationParent, 30);
        sViewsWithIds.put(R.id.frameLayoutProductDetailImageContainer, 31);
        sViewsWithIds.put(R.id.imageBtn, 32);
        sViewsWithIds.put(R.id.ivAkordionDeliveryTerms, 33);
        sViewsWithIds.put(R.id.ivAkordionReturnCondition, 34);
        sViewsWithIds.put(R.id.ivCampaignIcon, 35);
        sViewsWithIds.put(R.id.ivCampaignInfo, 36);
        sViewsWithIds.put(R.id.ivProduct, 37);
        sViewsWithIds.put(R.id.ivWarningTxt, 38);
        sViewsWithIds.put(R.id.layout_brand_banner, 39);
        sViewsWithIds.put(R.id.layout_category_banner, 40);
        sViewsWithIds.put(R.id.layout_category_brand_banner, 41);
        sViewsWithIds.put(R.id.layoutEvaluation, 42);
        // Slot 43, skipped before this, holds the loading indicator include.
        sViewsWithIds.put(R.id.linearLayout4, 44);
        sViewsWithIds.put(R.id.linearLayoutDescriptionContainer, 45);
        sViewsWithIds.put(R.id.linearLayoutProductDetailCampaignPriceBox, 46);
        sViewsWithIds.put(R.id.linearLayoutProductDetailStickyPrice, 47);
        sViewsWithIds.put(R.id.linearLayoutSizeChartSection, 48);
        sViewsWithIds.put(R.id.llProductDetailContainer, 49);
        // Slot 50 is an AVLoadingIndicatorView view, apart from the layout_loading_indicator
        // include in slot 43.
        sViewsWithIds.put(R.id.loading_add_to_basket, 50);
        sViewsWithIds.put(R.id.loopViewPagerProductImages, 51);
        sViewsWithIds.put(R.id.lyDeliveryInfoBadge, 52);
        sViewsWithIds.put(R.id.lyEvaluating, 53);
        // Slot 54, skipped before this, holds the now_toolbarbase include.
        sViewsWithIds.put(R.id.ratingBarProductDetail, 55);
        sViewsWithIds.put(R.id.recyclerViewProductDetailColors, 56);
        sViewsWithIds.put(R.id.relativeLayout, 57);
        sViewsWithIds.put(R.id.relativeLayoutDescriptionContainerReadMoreLess, 58);
        sViewsWithIds.put(R.id.relativeLayoutProductDetailCampaignSection, 59);
        sViewsWithIds.put(R.id.relativeLayoutProductDetailCampaignSectionBottomView, 60);
        sViewsWithIds.put(R.id.relativeLayoutProductDetailColorInformation, 61);
        sViewsWithIds.put(R.id.relativeLayoutProductDetailColorInformationTitles, 62);
        sViewsWithIds.put(R.id.relativeLayoutProductDetailExpandableProductInformation, 63);
        sViewsWithIds.put(R.id.relativeLayoutProductDetailFreeCargo, 64);
        sViewsWithIds.put(R.id.relativeLayoutProductDetailInfoButton, 65);
        sViewsWithIds.put(R.id.relativeLayoutProductDetailShareSection, 66);
        sViewsWithIds.put(R.id.relativeLayoutProductDetailSizesSection, 67);
        sViewsWithIds.put(R.id.relativeLayoutSizesSection, 68);
        sViewsWithIds.put(R.id.rlExpandableDeliveryTerms, 69);
        sViewsWithIds.put(R.id.rlExpandableReturnConditions, 70);
        sViewsWithIds.put(R.id.rlProductDetails, 71);
        sViewsWithIds.put(R.id.svPage, 72);
        sViewsWithIds.put(R.id.tvCampaignTitle, 73);
        sViewsWithIds.put(R.id.tvDiscountAtBasket, 74);
        sViewsWithIds.put(R.id.tvEvaluating, 75);
        sViewsWithIds.put(R.id.tv_product_brand_list, 76);
        sViewsWithIds.put(R.id.tv_product_category_list, 77);
        sViewsWithIds.put(R.id.tvProductDesc, 78);
        sViewsWithIds.put(R.id.tvProductDetailDiscountRate, 79);
        sViewsWithIds.put(R.id.tvStrikePriceWithCampaign, 80);
        sViewsWithIds.put(R.id.viewProductDetailBlurLayer, 81);
        sViewsWithIds.put(R.id.viewToolbarShadow, 82);
        sViewsWithIds.put(R.id.warningImg, 83);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNowProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the view tree fills all 84 slots, the root included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slot array; being private, it gets that array only from the public
     * constructor.
     */
    private FragmentNowProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in slot order 1 to 83. Each cast must match the class of that view in the
        // layout, or construction throws ClassCastException; slots of the same class can be
        // swapped without any error, such as the run of AppCompatTextView in 3 to 16. Slots 18, 43
        // and 54 are cast to binding classes because mapBindings stores the included binding
        // there.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[17]
            , (com.telnedex.evmerel.databinding.BottomSheetNowProductDetailSizesBinding) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (me.relex.circleindicator.CircleIndicator) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (com.telnedex.evmerel.databinding.LayoutLoadingIndicatorBinding) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[49]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[50]
            , (com.telnedex.evmerel.utils.ui.CircleIndicatorLoopPager) bindings[51]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (com.telnedex.evmerel.databinding.NowToolbarbaseBinding) bindings[54]
            , (android.widget.RatingBar) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.view.View) bindings[60]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.core.widget.NestedScrollView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[79]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[80]
            , (android.view.View) bindings[81]
            , (android.view.View) bindings[82]
            , (android.widget.ImageView) bindings[83]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag from the layout; setRootTag below then records this binding on
        // root so lookups on that view return it.
        this.mboundView0.setTag(null);
        // Makes this binding the container of each include, so their rebinds are scheduled through
        // this one.
        setContainedBinding(this.bottomSheetSizePickView);
        setContainedBinding(this.layoutLoadingBar);
        setContainedBinding(this.productDetailToolbar);
        setRootTag(root);
        // mDirtyFlags' initializer runs after super() returns and before this body, so the
        // all-ones start value is replaced here by 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is 32, bit 5 alone; the code here relies only on its being nonzero until
            // executeBindings resets it.
            mDirtyFlags = 0x20L;
        }
        // Each include is invalidated before the single requestRebind, so the pass that follows
        // reaches them through executeBindingsOn.
        bottomSheetSizePickView.invalidateAll();
        layoutLoadingBar.invalidateAll();
        productDetailToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock, which is released before any include is asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are asked in the same order they are invalidated and executed; the first with
        // pending work ends the check with true.
        if (bottomSheetSizePickView.hasPendingBindings()) {
            return true;
        }
        if (layoutLoadingBar.hasPendingBindings()) {
            return true;
        }
        if (productDetailToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Five ids are accepted, each routed to its setter; any other id returns false and stores
        // nothing. A non-null value of the wrong type throws ClassCastException, for the two
        // String ids as well, and null is stored for any of them.
        if (BR.product == variableId) {
            setProduct((com.telnedex.evmerel.model.ProductDetailResult) variable);
        }
        else if (BR.productDetailViewModel == variableId) {
            setProductDetailViewModel((com.telnedex.evmerel.now.ui.productDetail.NowProductDetailViewModel) variable);
        }
        else if (BR.remoteConfig == variableId) {
            setRemoteConfig((com.telnedex.evmerel.utils.RemoteConfigUtil) variable);
        }
        else if (BR.selectedColor == variableId) {
            setSelectedColor((String) variable);
        }
        else if (BR.textScheduledDelivery == variableId) {
            setTextScheduledDelivery((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.telnedex.evmerel.model.ProductDetailResult Product) {
        // Like the other four setters, this only stores the reference: no flag is set and no
        // rebind is requested, so no view changes when it is set.
        this.mProduct = Product;
    }

    @Override
    public void setProductDetailViewModel(@Nullable com.telnedex.evmerel.now.ui.productDetail.NowProductDetailViewModel ProductDetailViewModel) {
        this.mProductDetailViewModel = ProductDetailViewModel;
    }

    @Override
    public void setRemoteConfig(@Nullable com.telnedex.evmerel.utils.RemoteConfigUtil RemoteConfig) {
        this.mRemoteConfig = RemoteConfig;
    }

    @Override
    public void setSelectedColor(@Nullable String SelectedColor) {
        this.mSelectedColor = SelectedColor;
    }

    @Override
    public void setTextScheduledDelivery(@Nullable String TextScheduledDelivery) {
        this.mTextScheduledDelivery = TextScheduledDelivery;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to the three includes, so they observe with the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        bottomSheetSizePickView.setLifecycleOwner(lifecycleOwner);
        layoutLoadingBar.setLifecycleOwner(lifecycleOwner);
        productDetailToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, inside the lock, so an invalidation that arrives during the include
            // work below sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // The pass here is only the includes running their pending bindings, in the order bottom
        // sheet, loading indicator, toolbar.
        executeBindingsOn(bottomSheetSizePickView);
        executeBindingsOn(layoutLoadingBar);
        executeBindingsOn(productDetailToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
