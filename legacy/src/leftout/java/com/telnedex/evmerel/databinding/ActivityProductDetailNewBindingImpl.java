package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds the product detail screen. It holds views by index, passes lifecycle and invalidation on
 * to the two included layouts, and tracks which include changed in mDirtyFlags. It has no bound
 * expressions of its own, so j() only clears flags and hands off to the includes.
 */
public class ActivityProductDetailNewBindingImpl extends ActivityProductDetailNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 113 here must equal the count passed to o() in the public constructor. Indices 0 to
        // 3 of bindings go to the root, mboundView1 and the two includes. Indices 4 to 112 come
        // from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(113);
        // The loading indicator include sits in view 0, the root, and lands at bindings index 3,
        // later cast to LayoutLoadingIndicatorBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_indicator"},
            new int[] {3},
            new int[] {com.telnedex.evmerel.R.layout.layout_loading_indicator});
        // The toolbar include sits in view 1 and lands at index 2, cast to ToolbarbaseBinding.
        // Moving it in the layout means changing both the parent index and the slot here.
        sIncludes.setIncludes(1, 
            new String[] {"toolbarbase"},
            new int[] {2},
            new int[] {com.telnedex.evmerel.R.layout.toolbarbase});
        // Maps each view id to its slot in bindings. Each slot number is used once, and the casts
        // in the private constructor read by these numbers, so renumbering an entry means changing
        // its cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telnedex.evmerel.R.id.svPage, 4);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.llProductDetailContainer, 5);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.frameLayoutProductDetailImageContainer, 6);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.loopViewPagerProductImages, 7);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.circlePageIndicatorProductDetail, 8);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.ivProduct, 9);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutProductDetailDiscount, 10);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductDetailDiscount, 11);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutProductDetailFreeCargo, 12);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.llListOptionContainerProductDetail, 13);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.viewProductDetailBlurLayer, 14);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.rlProductDetails, 15);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutProductDetailProductNameAndFav, 16);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductDetailProductBrand, 17);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductDetailProductDescription, 18);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.imageViewProductDetailFav, 19);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.dividerBelowDetailDescription, 20);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutProductDetailCargoSection, 21);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductDetailCargoBottom, 22);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.dividerBelowCargoSection, 23);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutProductDetailCampaignSection, 24);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductDetailCampaignTitle, 25);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductDetailCampaignContent, 26);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.linearLayoutProductDetailCampaignSection, 27);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.linearLayoutProductDetailCampaignSectionTextNotVisible, 28);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductDetailCampaignCode, 29);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductDetailCampaignCopyCode, 30);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.linearLayoutProductDetailCampaignSectionTextVisible, 31);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductDetailCampaignTextVisible, 32);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutProductDetailCampaignShowAll, 33);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductDetailCampaignDummy, 34);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductDetailCampaignCount, 35);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutProductDetailCampaignSectionBottomView, 36);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutProductDetailColorInformation, 37);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutProductDetailColorInformationTitles, 38);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductDetailProductColorInfo, 39);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductDetailProductColorSize, 40);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.recyclerViewProductDetailColors, 41);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.linearLayoutSizeChartSection, 42);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutProductDetailExpandableProductInformation, 43);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductDetailSizeTitle, 44);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductInformationTitle, 45);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutSizesSection, 46);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.recyclerViewProductDetailSizesSection, 47);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutProductDetailSizesSection, 48);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewPickSizeDropDownTitle, 49);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductDetailLastStock, 50);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutProductDetailIsQuickCargo, 51);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewIsQuickCargo, 52);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutProductDetailIsQuickCargoBottomView, 53);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutProductDetailSeaside, 54);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.imageViewProductDetailSeasideIcon, 55);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.textViewProductDetailSeasideOrderLimit, 56);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.textViewProductDetailSeasideTimeLimit, 57);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.textViewProductDetailSeasideSizes, 58);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.imageViewProductDetailCanDeliverQuestionMarkSeaside, 59);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutProductDetailCanDeliver, 60);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.divider3, 61);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.imageViewProductDetailCanDeliver, 62);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.imageViewProductDetailCanDeliverQuestionMark, 63);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.divider4, 64);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutDescriptionContainerReadMoreLess, 65);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductDetailInfoTitle, 66);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutProductDetailInfoButton, 67);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.linearLayoutDescriptionContainer, 68);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.blurViewDescription, 69);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatButtonShowMoreLess, 70);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.dividerBelowInfoSection, 71);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutProductDetailShareSection, 72);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.dividerBelowShareSection, 73);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutProductDetailWhichStoreSection, 74);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.dividerBelowWhichStoreSection, 75);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.layout_category_brand_banner, 76);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.layout_brand_banner, 77);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tv_product_brand_list, 78);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.layout_category_banner, 79);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tv_product_category_list, 80);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.linearLayoutProductDetailVisilabsSuggestion, 81);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.recyclerViewProductDetailProductRecommendations, 82);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.divider2, 83);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.llBaughtTogether, 84);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.atvBaughtTogetherTitle, 85);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.rvBaughtTogether, 86);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.dividerBelowVisilabsLastSeen, 87);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.rlExpandableReturnConditions, 88);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.atvProductDeliveryAndReturnTitle, 89);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.ivAkordionReturnCondition, 90);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductDetailReturnConditions, 91);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.dividerReturnDelivery, 92);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.rlExpandableDeliveryTerms, 93);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.atvProductDeliveryTermsTitle, 94);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.ivAkordionDeliveryTerms, 95);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductDetailProductDeliveryTermsText, 96);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.divider6, 97);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.llCombineProduct, 98);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.atvCombineProductSuggestion, 99);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.atvCombineProductCount, 100);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.rvCombineProducts, 101);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.viewToolbarShadow, 102);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.cardViewProductDetailAddToCartSticky, 103);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.llDiscountRateContainer, 104);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvDiscountRateSticky, 105);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.linearLayoutProductDetailStickyPrice, 106);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductDetailStrikeThroughPriceSticky, 107);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductDetailTotalPriceSticky, 108);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.linearLayoutProductDetailCampaignPriceBox, 109);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatTextViewProductDetailCampaignPriceBox, 110);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatButtonProductDetailAddToCart, 111);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.loading_add_to_basket, 112);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityProductDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 113, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two includes, matching localFieldId 0
        // and 1 in p(). The arguments after it go to the base constructor by position, so their
        // order must follow its parameter list, not the index order.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[111]
            , (androidx.appcompat.widget.AppCompatButton) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[110]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[96]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[91]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[107]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[108]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[85]
            , (com.telnedex.evmerel.utils.ui.ApTextView) bindings[100]
            , (com.telnedex.evmerel.utils.ui.ApTextView) bindings[99]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[94]
            , (android.view.View) bindings[69]
            , (androidx.cardview.widget.CardView) bindings[103]
            , (me.relex.circleindicator.CircleIndicator) bindings[8]
            , (android.view.View) bindings[83]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[97]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[71]
            , (android.view.View) bindings[73]
            , (android.view.View) bindings[87]
            , (android.view.View) bindings[75]
            , (android.view.View) bindings[92]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[76]
            , (com.telnedex.evmerel.databinding.LayoutLoadingIndicatorBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[109]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[98]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[112]
            , (com.telnedex.evmerel.utils.ui.CircleIndicatorLoopPager) bindings[7]
            , (com.telnedex.evmerel.databinding.ToolbarbaseBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[82]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.view.View) bindings[36]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.view.View) bindings[53]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[93]
            , (android.widget.RelativeLayout) bindings[88]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[86]
            , (androidx.recyclerview.widget.RecyclerView) bindings[101]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[105]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[80]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[102]
            );
        setContainedBinding(this.layoutLoadingBar);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Root and mboundView1 are kept as private fields, not exposed like the views passed to
        // the base constructor. Their tags are cleared once they are picked out of bindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.productDetailToolbar);
        setRootTag(root);
        // Sets the initial dirty state, so hasPendingBindings() returns true until j() has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is neither include flag; it only makes mDirtyFlags nonzero, which is all
                // hasPendingBindings() checks. Assigning rather than OR-ing drops any include bits
                // already set, which is harmless since both includes are invalidated right after.
                mDirtyFlags = 0x8L;
        }
        // Each include keeps its own dirty state, so it has to be invalidated separately.
        productDetailToolbar.invalidateAll();
        layoutLoadingBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only mDirtyFlags is read under the lock. The include checks run after it is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productDetailToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutLoadingBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id but 18, so the caller knows the variable is not part of this
        // layout. A non-null value of another type throws ClassCastException at the cast; null
        // passes through.
        boolean variableSet = true;
        // 18 is the id of the viewModelProductDetailNew variable
        if (18 == variableId) {
            setViewModelProductDetailNew((com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelProductDetailNew(@Nullable com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity ViewModelProductDetailNew) {
        // Only stores the reference. No dirty bit is set and j() never reads it, so setting it
        // updates no view.
        this.mViewModelProductDetailNew = ViewModelProductDetailNew;
    }

    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.ui.productDetail.ProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setSelectedColor(@Nullable String SelectedColor) {
        this.mSelectedColor = SelectedColor;
    }

    @Override
    public void setProduct(@Nullable com.telnedex.evmerel.model.ProductDetailResult Product) {
        // Only stores the product; no view of this layout is bound to it.
        this.mProduct = Product;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to both includes so they observe with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        productDetailToolbar.setLifecycleOwner(lifecycleOwner);
        layoutLoadingBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the loading include and 1 the toolbar, as in the flag mapping below.
        // Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoadingBar((com.telnedex.evmerel.databinding.LayoutLoadingIndicatorBinding) object, fieldId);
            case 1 :
                return onChangeProductDetailToolbar((com.telnedex.evmerel.databinding.ToolbarbaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLoadingBar(com.telnedex.evmerel.databinding.LayoutLoadingIndicatorBinding LayoutLoadingBar, int fieldId) {
        // Only fieldId 0 sets the flag; any other field of the include leaves this binding clean
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductDetailToolbar(com.telnedex.evmerel.databinding.ToolbarbaseBinding ProductDetailToolbar, int fieldId) {
        // Same rule as for the loading include, but sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes are handled, so a change arriving during k()
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(productDetailToolbar);
        executeBindingsOn(layoutLoadingBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoadingBar
        flag 1 (0x2L): productDetailToolbar
    flag mapping end*/
}
