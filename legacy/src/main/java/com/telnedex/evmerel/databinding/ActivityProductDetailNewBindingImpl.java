/*
 * Binds the product detail layout's views and its two included layouts. A static table gives each
 * view that has an id, and each include, a fixed slot in a 178-entry array. The public constructor
 * has mapBindings fill that array from the inflated root, and the private constructor casts each
 * slot and hands it to ActivityProductDetailNewBinding. Each of the four variable setters only
 * stores its value, and setVariable reaches only viewModelProductDetailNew. The only observed
 * state is the two includes: a change in either sets its bit in mDirtyFlags, and invalidateAll
 * sets a separate 0x8 bit. executeBindings binds nothing on this layout's own views; it clears the
 * flags and runs the two includes' pending bindings.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityProductDetailNewBindingImpl extends ActivityProductDetailNewBinding {

    /**
     * Records, per parent slot, the included layouts that parent holds, the slot each include's
     * binding lands in, and its layout resource. mapBindings uses it to create each include's own
     * binding object and store that object in its slot, rather than storing the include's root
     * view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 4 to 177, one per line
     * with no gaps or repeats, after the two tagged parent views (slots 0 and 1) and the two
     * include bindings (slots 2 and 3). A view whose id is missing here gets no slot, so the
     * constructor cannot reach it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 178 is the length of the bindings array, one entry for each index from 0 to 177. The
        // same count is passed to mapBindings in the public constructor, and every index the
        // constructor reads must stay below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(178);
        // The loading indicator include is a child of view 0 and is bound into slot 3. The
        // constructor casts slot 3 to LayoutLoadingIndicatorBinding and later registers it as
        // layoutLoadingBar.
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_indicator"},
            new int[] {3},
            new int[] {com.telnedex.evmerel.R.layout.layout_loading_indicator});
        // The fast delivery include sits in view 1 and lands at index 2, cast to LayoutItemFastDeliveryBinding.
        // Moving it in the layout means changing both the parent index and the slot here.
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_fast_delivery"},
            new int[] {2},
            new int[] {com.telnedex.evmerel.R.layout.layout_item_fast_delivery});
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.svPage maps to slot 4. mapBindings therefore stores the view with that id
        // at bindings[4], and the private constructor passes it on cast to NestedScrollView.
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
        // Slot 111, for appCompatButtonProductDetailAddToCart, is the first view argument the
        // constructor passes to the base, cast to AppCompatButton. The arguments follow the order
        // of the base constructor's parameters, not slot order, which is why slot numbers jump
        // around in the super call.
        sViewsWithIds.put(com.telnedex.evmerel.R.id.appCompatButtonProductDetailAddToCart, 111);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.loading_add_to_basket, 112);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.atvCampaigns, 113);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.atvHowToWearTitle, 114);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.complateMyCombineTV, 115);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.dividerBelowCombineSection, 116);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.dividerBoughtTogether, 117);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.dividerBoughtTogetherStroke, 118);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.dividerCampaignArea, 119);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.dividerCampaignBottom, 120);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.dividerColorStroke, 121);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.dividerCombine, 122);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.dividerCombineStroke, 123);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.dividerDetail, 124);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.dividerFastDeliveryLayoutStroke, 125);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.dividerStyleStroke, 126);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.dividerSuggestion, 127);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.dividerSuggestionStroke, 128);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.dividerToolbar, 129);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.dividerTopOtherLike, 130);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.dividerWhichStore, 131);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.dividerbunlariBegenebilirsinStroke, 132);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.evaluationFl, 133);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.imageButton, 134);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.imageViewChangeAtStore, 135);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.imageViewReceivePackage, 136);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.ivArrow, 137);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.ivCampaignIcon, 138);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.ivCampaignInfo, 139);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.ivCampaigns, 140);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.ivCloseProductDetail, 141);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.ivProductDetailHopiBadge, 142);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.ivShare, 143);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.linearLayout2, 144);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.llCombine, 145);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.llHowToWear, 146);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.llSimilarProducts, 147);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.lyEvaluating, 148);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.ratingBarInSec, 149);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.ratingBarProductDetail, 150);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relAddToBasket, 151);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayout, 152);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutAllEvaluationSection, 153);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.relativeLayoutProductDetailFastDelivery, 154);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.rlCampaign, 155);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.rlChangeAtStore, 156);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.rlProductDetailToolbar, 157);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.rlReceivePackage, 158);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.rlTiklaGel, 159);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.rvCombine, 160);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.rvHopiBadgeContainer, 161);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.rvHowToWear, 162);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.rvProductDetailPhoto, 163);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.rvSimilarProducts, 164);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.similarProductsTV, 165);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvAllEvaluation, 166);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvCampaignCount, 167);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvCampaignTitle, 168);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvDiscountAtBasket, 169);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvFavCount, 170);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvProductDetailDiscountRate, 171);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvRatingInSec, 172);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvSelectedColor, 173);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvStrikePriceWithCampaign, 174);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvTiklagel, 175);
        sViewsWithIds.put(com.telnedex.evmerel.R.id.tvTitleSuggesstion, 176);
        // Slot 177 is the last slot and the final argument of the super call, where it is cast to
        // plain View.
        sViewsWithIds.put(com.telnedex.evmerel.R.id.viewDividerAllEv, 177);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView0 is the CoordinatorLayout in slot 0 and mboundView1 is the RelativeLayout in slot
     * 1. Neither has an entry in sViewsWithIds; this class holds both privately instead of handing
     * them to the base.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks root and fills a 178-slot array. It places each view listed in
     * sViewsWithIds, the two tagged parent views and the two include bindings into their slots,
     * and the private constructor below unpacks that array.
     */
    public ActivityProductDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 178, sIncludes, sViewsWithIds));
    }
    /**
     * bindings must be the array mapped for this layout. Every index is cast to a fixed type, so a
     * slot that holds a different view class throws ClassCastException during construction.
     */
    private ActivityProductDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of locally observed fields, localFieldId 0 and 1, which are the two
        // includes that onFieldChange handles. ViewDataBinding reserves one observer entry for
        // each of them.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[111]
            , (androidx.appcompat.widget.AppCompatButton) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[110]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[107]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[108]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[85]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[113]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[114]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[94]
            , (android.view.View) bindings[69]
            , (androidx.cardview.widget.CardView) bindings[103]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[115]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[97]
            , (android.view.View) bindings[116]
            , (android.view.View) bindings[71]
            , (android.view.View) bindings[73]
            , (android.view.View) bindings[117]
            , (android.view.View) bindings[118]
            , (android.view.View) bindings[119]
            , (android.view.View) bindings[120]
            , (android.view.View) bindings[121]
            , (android.view.View) bindings[122]
            , (android.view.View) bindings[123]
            , (android.view.View) bindings[124]
            , (android.view.View) bindings[125]
            , (android.view.View) bindings[92]
            , (android.view.View) bindings[126]
            , (android.view.View) bindings[127]
            , (android.view.View) bindings[128]
            , (android.view.View) bindings[129]
            , (android.view.View) bindings[130]
            , (android.view.View) bindings[131]
            , (android.view.View) bindings[132]
            , (android.widget.FrameLayout) bindings[133]
            , (com.telnedex.evmerel.databinding.LayoutItemFastDeliveryBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageButton) bindings[134]
            , (android.widget.ImageView) bindings[135]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[59]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[136]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[137]
            , (android.widget.ImageView) bindings[138]
            , (android.widget.ImageView) bindings[139]
            , (android.widget.ImageView) bindings[140]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[141]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[142]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[143]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[76]
            , (com.telnedex.evmerel.databinding.LayoutLoadingIndicatorBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[144]
            , (android.widget.LinearLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[109]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[106]
            , (android.widget.RelativeLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[84]
            , (android.widget.RelativeLayout) bindings[145]
            , (android.widget.RelativeLayout) bindings[146]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[147]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[112]
            , (android.widget.LinearLayout) bindings[148]
            , (android.widget.RatingBar) bindings[149]
            , (android.widget.RatingBar) bindings[150]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[82]
            , (android.widget.RelativeLayout) bindings[151]
            , (android.widget.RelativeLayout) bindings[152]
            , (android.widget.RelativeLayout) bindings[153]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.view.View) bindings[36]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[154]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.view.View) bindings[53]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[155]
            , (android.widget.RelativeLayout) bindings[156]
            , (android.widget.RelativeLayout) bindings[93]
            , (android.widget.RelativeLayout) bindings[88]
            , (android.widget.RelativeLayout) bindings[157]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[158]
            , (android.widget.RelativeLayout) bindings[159]
            , (androidx.recyclerview.widget.RecyclerView) bindings[86]
            , (androidx.recyclerview.widget.RecyclerView) bindings[160]
            , (android.widget.RelativeLayout) bindings[161]
            , (androidx.recyclerview.widget.RecyclerView) bindings[162]
            , (androidx.recyclerview.widget.RecyclerView) bindings[163]
            , (androidx.recyclerview.widget.RecyclerView) bindings[164]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[165]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[166]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[167]
            , (android.widget.TextView) bindings[168]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[169]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[170]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[80]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[171]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[172]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[173]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[174]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[175]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[176]
            , (android.view.View) bindings[177]
            );
        // Registers the loading include as a binding contained in this one. This has to come after
        // super, because layoutLoadingBar is only assigned by the base constructor.
        setContainedBinding(this.layoutLoadingBar);
        // Views 0 and 1 have no id in sViewsWithIds, so mapBindings finds them by their tags. Each
        // tag is set to null once the reference is held.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the fast delivery include from slot 2 as a contained binding, the same way as
        // the loading include.
        setContainedBinding(this.fastDeliveryLayout);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to 0x8, a bit outside the two include flags 0x1 and 0x2, so
     * hasPendingBindings reports true. It then invalidates both includes and calls requestRebind,
     * which schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        // Every write to mDirtyFlags happens under the monitor of this binding, both here and in
        // the change handlers and executeBindings. The includes are invalidated after the lock is
        // released.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        fastDeliveryLayout.invalidateAll();
        layoutLoadingBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any flag of this binding is set, or if either include still has pending
     * bindings. The includes are checked only after the lock on this binding is released.
     */
    @Override
    public boolean hasPendingBindings() {
        // Example: after executeBindings has cleared the flags to 0, a change inside
        // fastDeliveryLayout alone still makes this method return true, through the check below.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fastDeliveryLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutLoadingBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for variable id 18, after storing the value through
     * setViewModelProductDetailNew. Any other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id of the viewModelProductDetailNew variable
        if (18 == variableId) {
            // The cast accepts null. Any non-null object that is not a ProductDetailNewActivity
            // throws ClassCastException here.
            setViewModelProductDetailNew((com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The layout's old viewModelProductDetailNew variable, which the base no longer declares.
    @Nullable
    private com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity mViewModelProductDetailNew;

    /**
     * Stores the reference without setting a dirty flag or calling requestRebind. executeBindings
     * never reads it.
     */
    public void setViewModelProductDetailNew(@Nullable com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity ViewModelProductDetailNew) {
        this.mViewModelProductDetailNew = ViewModelProductDetailNew;
    }

    /**
     * mViewModel is inherited from ActivityProductDetailNewBinding. The value is kept as given,
     * null included, with no flag and no rebind, and executeBindings does not read it.
     */
    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.ui.productDetail.ProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * mSelectedColor is also inherited and is stored exactly as passed, null included. Setting it
     * updates no view of this layout.
     */
    @Override
    public void setSelectedColor(@Nullable String SelectedColor) {
        this.mSelectedColor = SelectedColor;
    }

    @Override
    public void setProduct(@Nullable com.telnedex.evmerel.model.ProductDetailResult Product) {
        // Only stores the product; no view of this layout is bound to it.
        this.mProduct = Product;
    }

    /**
     * Gives both includes the same owner right after the base call, so the whole layout follows
     * one lifecycle. A null owner is forwarded to the includes as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fastDeliveryLayout.setLifecycleOwner(lifecycleOwner);
        layoutLoadingBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the loading include and 1 the fast delivery include, as in the flag mapping below.
        // Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoadingBar((com.telnedex.evmerel.databinding.LayoutLoadingIndicatorBinding) object, fieldId);
            case 1 :
                return onChangeFastDeliveryLayout((com.telnedex.evmerel.databinding.LayoutItemFastDeliveryBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Handles a change reported by the loading include. Only fieldId 0 sets flag 0x1 and returns
     * true, which makes the base request a rebind. Any other field id returns false and leaves the
     * flags unchanged.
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
     * Follows the same rule for the fast delivery include, using flag 0x2. Example: a fieldId 0
     * change after a full bind turns mDirtyFlags from 0 into 0x2, and hasPendingBindings returns
     * true until executeBindings runs.
     */
    private boolean onChangeFastDeliveryLayout(com.telnedex.evmerel.databinding.LayoutItemFastDeliveryBinding FastDeliveryLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Resets every flag, then runs pending bindings on the fast delivery include and then on the
     * loading include. The flag values are never inspected, since this method binds no view of
     * this layout directly.
     */
    @Override
    protected void executeBindings() {
        // Clearing the flags before running the includes means that a change arriving while they
        // run sets a fresh flag instead of being wiped. mDirtyFlags starts as all ones when the
        // field is initialized, and the constructor's invalidateAll replaces that with 0x8.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(fastDeliveryLayout);
        executeBindingsOn(layoutLoadingBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoadingBar
        flag 1 (0x2L): fastDeliveryLayout
    flag mapping end*/
}
