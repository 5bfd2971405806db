/*
 * Holds typed references to the views of the activity_product_detail_new layout, plus three
 * data-binding variables: a ProductDetailViewModel, a selected-colour string and a
 * ProductDetailResult. Callers get an instance from one of the static inflate or bind methods,
 * which pass this layout's id to ViewDataBinding and return the result under this abstract type.
 * The protected constructor receives the views and stores each one in a public final field, so
 * screen code reads views straight from those fields. Data goes in through the three abstract
 * setters, and the matching getters read back the protected fields behind them. Every field except
 * those three variables is final, so one binding always refers to the single view tree it was
 * built from.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.ProductDetailResult;
import com.telnedex.evmerel.ui.productDetail.ProductDetailViewModel;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Declared abstract because the three variable setters have no body here; any real instance is of
 * a subclass that supplies them, and the factory methods below hand it back typed as this class.
 */
public abstract class ActivityProductDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton appCompatButtonProductDetailAddToCart;

  /**
   * This field has no constructor parameter; the constructor fills it by searching the root view
   * for its id instead, so it refers to whichever view in the inflated tree carries that id.
   */
  @NonNull
  public final AppCompatButton appCompatButtonProductDetailTrend;

  @NonNull
  public final AppCompatButton appCompatButtonShowMoreLess;

  @NonNull
  public final AppCompatTextView appCompatTextViewIsQuickCargo;

  @NonNull
  public final AppCompatTextView appCompatTextViewPickSizeDropDownTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailCampaignPriceBox;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailInfoTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailLastStock;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailProductBrand;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailProductColorInfo;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailProductDescription;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailSizeTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailStrikeThroughPriceSticky;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailTotalPriceSticky;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductInformationTitle;

  @NonNull
  public final AppCompatTextView atvBaughtTogetherTitle;

  @NonNull
  public final AppCompatTextView atvCampaigns;

  @NonNull
  public final AppCompatTextView atvHowToWearTitle;

  @NonNull
  public final AppCompatTextView atvProductDeliveryAndReturnTitle;

  @NonNull
  public final AppCompatTextView atvProductDeliveryTermsTitle;

  /**
   * Typed as a plain View, so only the general View API (visibility, alpha, background, size) is
   * available without a cast.
   */
  @NonNull
  public final View blurViewDescription;

  /**
   * A CardView, so elevation and corner radius can be set through its own API as well as the usual
   * ViewGroup calls.
   */
  @NonNull
  public final CardView cardViewProductDetailAddToCartSticky;

  @NonNull
  public final AppCompatTextView complateMyCombineTV;

  /**
   * The divider fields from here on are plain View references; this class never casts them, so
   * callers get only what View itself offers.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider6;

  @NonNull
  public final View dividerBelowCombineSection;

  @NonNull
  public final View dividerBelowInfoSection;

  @NonNull
  public final View dividerBelowShareSection;

  @NonNull
  public final View dividerBoughtTogether;

  @NonNull
  public final View dividerBoughtTogetherStroke;

  @NonNull
  public final View dividerCampaignArea;

  @NonNull
  public final View dividerCampaignBottom;

  @NonNull
  public final View dividerColorStroke;

  @NonNull
  public final View dividerCombine;

  @NonNull
  public final View dividerCombineStroke;

  @NonNull
  public final View dividerDetail;

  @NonNull
  public final View dividerFastDeliveryLayoutStroke;

  @NonNull
  public final View dividerReturnDelivery;

  @NonNull
  public final View dividerStyleStroke;

  @NonNull
  public final View dividerSuggestion;

  @NonNull
  public final View dividerSuggestionStroke;

  @NonNull
  public final View dividerToolbar;

  @NonNull
  public final View dividerTopOtherLike;

  @NonNull
  public final View dividerWhichStore;

  @NonNull
  public final View dividerbunlariBegenebilirsinStroke;

  @NonNull
  public final FrameLayout evaluationFl;

  /**
   * Unlike the view fields, this holds an object of type LayoutItemFastDeliveryBinding rather than
   * a View, so the views inside that section are reached through that object's own fields and not
   * through this class.
   */
  @NonNull
  public final LayoutItemFastDeliveryBinding fastDeliveryLayout;

  @NonNull
  public final FrameLayout frameLayoutProductDetailImageContainer;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageView imageViewChangeAtStore;

  @NonNull
  public final ImageView imageViewProductDetailCanDeliver;

  @NonNull
  public final ImageView imageViewProductDetailCanDeliverQuestionMark;

  @NonNull
  public final ImageView imageViewProductDetailCanDeliverQuestionMarkSeaside;

  /**
   * Named like an image view but typed as LottieAnimationView, so Lottie animation calls can be
   * made on it directly; since that class descends from ImageView, code that treats it as an image
   * view still compiles.
   */
  @NonNull
  public final LottieAnimationView imageViewProductDetailFav;

  @NonNull
  public final ImageView imageViewProductDetailSeasideIcon;

  @NonNull
  public final ImageView imageViewReceivePackage;

  @NonNull
  public final ImageView ivAkordionDeliveryTerms;

  @NonNull
  public final ImageView ivAkordionReturnCondition;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCampaignIcon;

  @NonNull
  public final ImageView ivCampaignInfo;

  @NonNull
  public final ImageView ivCampaigns;

  @NonNull
  public final AppCompatImageView ivCloseProductDetail;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivProductDetailHopiBadge;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final RelativeLayout layoutBrandBanner;

  @NonNull
  public final RelativeLayout layoutCategoryBanner;

  @NonNull
  public final LinearLayout layoutCategoryBrandBanner;

  /**
   * Like fastDeliveryLayout, this is a LayoutLoadingIndicatorBinding object, not a View; to show,
   * hide or reach the loading views, go through its fields.
   */
  @NonNull
  public final LayoutLoadingIndicatorBinding layoutLoadingBar;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayoutDescriptionContainer;

  /**
   * Despite the linearLayout prefix the type is ConstraintLayout, so any layout parameters given
   * to its children must be ConstraintLayout.LayoutParams, not LinearLayout ones.
   */
  @NonNull
  public final ConstraintLayout linearLayoutProductDetailCampaignPriceBox;

  /**
   * Also a ConstraintLayout despite its linearLayout prefix; the same rule about child layout
   * parameters holds.
   */
  @NonNull
  public final ConstraintLayout linearLayoutProductDetailStickyPrice;

  /**
   * Typed as RelativeLayout even though the name starts with linearLayout; go by the declared type
   * when adding children or casting.
   */
  @NonNull
  public final RelativeLayout linearLayoutProductDetailVisilabsSuggestion;

  @NonNull
  public final LinearLayout linearLayoutSizeChartSection;

  @NonNull
  public final RelativeLayout llBaughtTogether;

  @NonNull
  public final RelativeLayout llCombine;

  @NonNull
  public final RelativeLayout llHowToWear;

  @NonNull
  public final RelativeLayout llProductDetailContainer;

  @NonNull
  public final RelativeLayout llSimilarProducts;

  /**
   * An AVLoadingIndicatorView from the com.wang.avi library; it is a separate view from the
   * add-to-cart button above, so showing one does not hide the other.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingAddToBasket;

  @NonNull
  public final LinearLayout lyEvaluating;

  @NonNull
  public final RatingBar ratingBarInSec;

  @NonNull
  public final RatingBar ratingBarProductDetail;

  /**
   * Like every RecyclerView field here, it displays nothing until a LayoutManager and an adapter
   * are set on it; this class sets neither.
   */
  @NonNull
  public final RecyclerView recyclerViewProductDetailColors;

  @NonNull
  public final RecyclerView recyclerViewProductDetailProductRecommendations;

  @NonNull
  public final RelativeLayout relAddToBasket;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayoutAllEvaluationSection;

  @NonNull
  public final RelativeLayout relativeLayoutDescriptionContainerReadMoreLess;

  @NonNull
  public final RelativeLayout relativeLayoutProductDetailCampaignSection;

  /**
   * Named as a relative layout but typed as a plain View, so it cannot hold children through this
   * reference.
   */
  @NonNull
  public final View relativeLayoutProductDetailCampaignSectionBottomView;

  @NonNull
  public final RelativeLayout relativeLayoutProductDetailCanDeliver;

  @NonNull
  public final RelativeLayout relativeLayoutProductDetailColorInformation;

  /**
   * Typed as LinearLayout although the name begins with relativeLayout; children are stacked in
   * one direction, not positioned by rules.
   */
  @NonNull
  public final LinearLayout relativeLayoutProductDetailColorInformationTitles;

  @NonNull
  public final RelativeLayout relativeLayoutProductDetailExpandableProductInformation;

  @NonNull
  public final RelativeLayout relativeLayoutProductDetailFastDelivery;

  @NonNull
  public final RelativeLayout relativeLayoutProductDetailFreeCargo;

  @NonNull
  public final RelativeLayout relativeLayoutProductDetailInfoButton;

  /**
   * Another field whose name suggests a layout but whose declared type is View.
   */
  @NonNull
  public final View relativeLayoutProductDetailIsQuickCargoBottomView;

  @NonNull
  public final RelativeLayout relativeLayoutProductDetailProductNameAndFav;

  @NonNull
  public final RelativeLayout relativeLayoutProductDetailSeaside;

  @NonNull
  public final RelativeLayout relativeLayoutProductDetailShareSection;

  @NonNull
  public final RelativeLayout relativeLayoutProductDetailSizesSection;

  @NonNull
  public final RelativeLayout relativeLayoutProductDetailWhichStoreSection;

  @NonNull
  public final RelativeLayout relativeLayoutSizesSection;

  @NonNull
  public final RelativeLayout rlCampaign;

  @NonNull
  public final RelativeLayout rlChangeAtStore;

  @NonNull
  public final RelativeLayout rlExpandableDeliveryTerms;

  @NonNull
  public final RelativeLayout rlExpandableReturnConditions;

  @NonNull
  public final RelativeLayout rlProductDetailToolbar;

  @NonNull
  public final RelativeLayout rlProductDetails;

  @NonNull
  public final RelativeLayout rlReceivePackage;

  @NonNull
  public final RelativeLayout rlTiklaGel;

  @NonNull
  public final RecyclerView rvBaughtTogether;

  @NonNull
  public final RecyclerView rvCombine;

  /**
   * Despite the rv prefix that the RecyclerView fields use, this one is a RelativeLayout, so no
   * adapter or LayoutManager applies to it.
   */
  @NonNull
  public final RelativeLayout rvHopiBadgeContainer;

  @NonNull
  public final RecyclerView rvHowToWear;

  @NonNull
  public final RecyclerView rvProductDetailPhoto;

  @NonNull
  public final RecyclerView rvSimilarProducts;

  @NonNull
  public final AppCompatTextView similarProductsTV;

  /**
   * Typed as NestedScrollView, so scroll position and scroll listeners are handled through its
   * API, for example scrollTo or setOnScrollChangeListener.
   */
  @NonNull
  public final NestedScrollView svPage;

  /**
   * The three fields from here are plain TextView rather than AppCompatTextView; both share the
   * TextView API, so text and visibility calls are the same for either.
   */
  @NonNull
  public final TextView textViewProductDetailSeasideOrderLimit;

  @NonNull
  public final TextView textViewProductDetailSeasideSizes;

  @NonNull
  public final TextView textViewProductDetailSeasideTimeLimit;

  @NonNull
  public final AppCompatTextView tvAllEvaluation;

  @NonNull
  public final AppCompatTextView tvCampaignCount;

  @NonNull
  public final TextView tvCampaignTitle;

  @NonNull
  public final AppCompatTextView tvDiscountAtBasket;

  @NonNull
  public final AppCompatTextView tvFavCount;

  @NonNull
  public final AppCompatTextView tvProductBrandList;

  @NonNull
  public final AppCompatTextView tvProductCategoryList;

  @NonNull
  public final AppCompatTextView tvProductDetailDiscountRate;

  @NonNull
  public final AppCompatTextView tvRatingInSec;

  @NonNull
  public final AppCompatTextView tvSelectedColor;

  @NonNull
  public final AppCompatTextView tvStrikePriceWithCampaign;

  @NonNull
  public final AppCompatTextView tvTiklagel;

  @NonNull
  public final AppCompatTextView tvTitleSuggesstion;

  @NonNull
  public final View viewDividerAllEv;

  @Bindable
  protected ProductDetailViewModel mViewModel;

  /**
   * Kept as its own variable next to mProduct, so the colour string can change through its own
   * setter without replacing the product object.
   */
  @Bindable
  protected String mSelectedColor;

  /**
   * The product model for the page; like the other two variables it starts null, since the
   * constructor never assigns it.
   */
  @Bindable
  protected ProductDetailResult mProduct;

  /**
   * Takes the binding component, the root view and the count of locally observed fields for
   * ViewDataBinding, then one argument per view field in the same order as the field declarations,
   * skipping only the trend button.
   */
  protected ActivityProductDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton appCompatButtonProductDetailAddToCart, AppCompatButton appCompatButtonShowMoreLess,
      AppCompatTextView appCompatTextViewIsQuickCargo,
      AppCompatTextView appCompatTextViewPickSizeDropDownTitle,
      AppCompatTextView appCompatTextViewProductDetailCampaignPriceBox,
      AppCompatTextView appCompatTextViewProductDetailInfoTitle,
      AppCompatTextView appCompatTextViewProductDetailLastStock,
      AppCompatTextView appCompatTextViewProductDetailProductBrand,
      AppCompatTextView appCompatTextViewProductDetailProductColorInfo,
      AppCompatTextView appCompatTextViewProductDetailProductDescription,
      AppCompatTextView appCompatTextViewProductDetailSizeTitle,
      AppCompatTextView appCompatTextViewProductDetailStrikeThroughPriceSticky,
      AppCompatTextView appCompatTextViewProductDetailTotalPriceSticky,
      AppCompatTextView appCompatTextViewProductInformationTitle, AppCompatTextView atvBaughtTogetherTitle,
      AppCompatTextView atvCampaigns, AppCompatTextView atvHowToWearTitle,
      AppCompatTextView atvProductDeliveryAndReturnTitle,
      AppCompatTextView atvProductDeliveryTermsTitle, View blurViewDescription,
      CardView cardViewProductDetailAddToCartSticky,
      AppCompatTextView complateMyCombineTV, View divider3, View divider4,
      View divider6, View dividerBelowCombineSection, View dividerBelowInfoSection,
      View dividerBelowShareSection, View dividerBoughtTogether,
      View dividerBoughtTogetherStroke, View dividerCampaignArea,
      View dividerCampaignBottom, View dividerColorStroke, View dividerCombine,
      View dividerCombineStroke, View dividerDetail,
      View dividerFastDeliveryLayoutStroke, View dividerReturnDelivery, View dividerStyleStroke,
      View dividerSuggestion, View dividerSuggestionStroke, View dividerToolbar,
      View dividerTopOtherLike, View dividerWhichStore,
      View dividerbunlariBegenebilirsinStroke, FrameLayout evaluationFl,
      LayoutItemFastDeliveryBinding fastDeliveryLayout,
      FrameLayout frameLayoutProductDetailImageContainer, ImageButton imageButton,
      ImageView imageViewChangeAtStore, ImageView imageViewProductDetailCanDeliver,
      ImageView imageViewProductDetailCanDeliverQuestionMark,
      ImageView imageViewProductDetailCanDeliverQuestionMarkSeaside,
      LottieAnimationView imageViewProductDetailFav, ImageView imageViewProductDetailSeasideIcon,
      ImageView imageViewReceivePackage, ImageView ivAkordionDeliveryTerms,
      ImageView ivAkordionReturnCondition, ImageView ivArrow, ImageView ivCampaignIcon,
      ImageView ivCampaignInfo, ImageView ivCampaigns, AppCompatImageView ivCloseProductDetail,
      ImageView ivProduct, ImageView ivProductDetailHopiBadge, AppCompatImageView ivShare,
      RelativeLayout layoutBrandBanner, RelativeLayout layoutCategoryBanner,
      LinearLayout layoutCategoryBrandBanner, LayoutLoadingIndicatorBinding layoutLoadingBar,
      LinearLayout linearLayout2, LinearLayout linearLayoutDescriptionContainer,
      ConstraintLayout linearLayoutProductDetailCampaignPriceBox,
      ConstraintLayout linearLayoutProductDetailStickyPrice,
      RelativeLayout linearLayoutProductDetailVisilabsSuggestion,
      LinearLayout linearLayoutSizeChartSection, RelativeLayout llBaughtTogether,
      RelativeLayout llCombine, RelativeLayout llHowToWear, RelativeLayout llProductDetailContainer,
      RelativeLayout llSimilarProducts, AVLoadingIndicatorView loadingAddToBasket,
      LinearLayout lyEvaluating, RatingBar ratingBarInSec, RatingBar ratingBarProductDetail,
      RecyclerView recyclerViewProductDetailColors,
      RecyclerView recyclerViewProductDetailProductRecommendations,
      RelativeLayout relAddToBasket, RelativeLayout relativeLayout,
      RelativeLayout relativeLayoutAllEvaluationSection,
      RelativeLayout relativeLayoutDescriptionContainerReadMoreLess,
      RelativeLayout relativeLayoutProductDetailCampaignSection,
      View relativeLayoutProductDetailCampaignSectionBottomView,
      RelativeLayout relativeLayoutProductDetailCanDeliver,
      RelativeLayout relativeLayoutProductDetailColorInformation,
      LinearLayout relativeLayoutProductDetailColorInformationTitles,
      RelativeLayout relativeLayoutProductDetailExpandableProductInformation,
      RelativeLayout relativeLayoutProductDetailFastDelivery,
      RelativeLayout relativeLayoutProductDetailFreeCargo,
      RelativeLayout relativeLayoutProductDetailInfoButton,
      View relativeLayoutProductDetailIsQuickCargoBottomView,
      RelativeLayout relativeLayoutProductDetailProductNameAndFav,
      RelativeLayout relativeLayoutProductDetailSeaside,
      RelativeLayout relativeLayoutProductDetailShareSection,
      RelativeLayout relativeLayoutProductDetailSizesSection,
      RelativeLayout relativeLayoutProductDetailWhichStoreSection,
      RelativeLayout relativeLayoutSizesSection, RelativeLayout rlCampaign,
      RelativeLayout rlChangeAtStore, RelativeLayout rlExpandableDeliveryTerms,
      RelativeLayout rlExpandableReturnConditions, RelativeLayout rlProductDetailToolbar,
      RelativeLayout rlProductDetails, RelativeLayout rlReceivePackage,
      RelativeLayout rlTiklaGel, RecyclerView rvBaughtTogether, RecyclerView rvCombine,
      RelativeLayout rvHopiBadgeContainer, RecyclerView rvHowToWear,
      RecyclerView rvProductDetailPhoto, RecyclerView rvSimilarProducts,
      AppCompatTextView similarProductsTV, NestedScrollView svPage,
      TextView textViewProductDetailSeasideOrderLimit,
      TextView textViewProductDetailSeasideSizes, TextView textViewProductDetailSeasideTimeLimit,
      AppCompatTextView tvAllEvaluation, AppCompatTextView tvCampaignCount, TextView tvCampaignTitle,
      AppCompatTextView tvDiscountAtBasket, AppCompatTextView tvFavCount,
      AppCompatTextView tvProductBrandList, AppCompatTextView tvProductCategoryList,
      AppCompatTextView tvProductDetailDiscountRate, AppCompatTextView tvRatingInSec,
      AppCompatTextView tvSelectedColor, AppCompatTextView tvStrikePriceWithCampaign,
      AppCompatTextView tvTiklagel, AppCompatTextView tvTitleSuggesstion, View viewDividerAllEv) {
    // Java requires the super call first; it hands the component, the root and the local field
    // count to ViewDataBinding before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatButtonProductDetailAddToCart = appCompatButtonProductDetailAddToCart;
    // Looked up under _root with findViewById, which searches _root and its descendants, so this
    // reference depends on the tree already built when the constructor runs.
    this.appCompatButtonProductDetailTrend = _root.findViewById(com.telnedex.evmerel.R.id.appCompatButtonProductDetailTrend);
    this.appCompatButtonShowMoreLess = appCompatButtonShowMoreLess;
    this.appCompatTextViewIsQuickCargo = appCompatTextViewIsQuickCargo;
    this.appCompatTextViewPickSizeDropDownTitle = appCompatTextViewPickSizeDropDownTitle;
    this.appCompatTextViewProductDetailCampaignPriceBox = appCompatTextViewProductDetailCampaignPriceBox;
    this.appCompatTextViewProductDetailInfoTitle = appCompatTextViewProductDetailInfoTitle;
    this.appCompatTextViewProductDetailLastStock = appCompatTextViewProductDetailLastStock;
    this.appCompatTextViewProductDetailProductBrand = appCompatTextViewProductDetailProductBrand;
    this.appCompatTextViewProductDetailProductColorInfo = appCompatTextViewProductDetailProductColorInfo;
    this.appCompatTextViewProductDetailProductDescription = appCompatTextViewProductDetailProductDescription;
    this.appCompatTextViewProductDetailSizeTitle = appCompatTextViewProductDetailSizeTitle;
    this.appCompatTextViewProductDetailStrikeThroughPriceSticky = appCompatTextViewProductDetailStrikeThroughPriceSticky;
    this.appCompatTextViewProductDetailTotalPriceSticky = appCompatTextViewProductDetailTotalPriceSticky;
    this.appCompatTextViewProductInformationTitle = appCompatTextViewProductInformationTitle;
    this.atvBaughtTogetherTitle = atvBaughtTogetherTitle;
    this.atvCampaigns = atvCampaigns;
    this.atvHowToWearTitle = atvHowToWearTitle;
    this.atvProductDeliveryAndReturnTitle = atvProductDeliveryAndReturnTitle;
    this.atvProductDeliveryTermsTitle = atvProductDeliveryTermsTitle;
    this.blurViewDescription = blurViewDescription;
    this.cardViewProductDetailAddToCartSticky = cardViewProductDetailAddToCartSticky;
    this.complateMyCombineTV = complateMyCombineTV;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider6 = divider6;
    this.dividerBelowCombineSection = dividerBelowCombineSection;
    this.dividerBelowInfoSection = dividerBelowInfoSection;
    this.dividerBelowShareSection = dividerBelowShareSection;
    this.dividerBoughtTogether = dividerBoughtTogether;
    this.dividerBoughtTogetherStroke = dividerBoughtTogetherStroke;
    this.dividerCampaignArea = dividerCampaignArea;
    this.dividerCampaignBottom = dividerCampaignBottom;
    this.dividerColorStroke = dividerColorStroke;
    this.dividerCombine = dividerCombine;
    this.dividerCombineStroke = dividerCombineStroke;
    this.dividerDetail = dividerDetail;
    this.dividerFastDeliveryLayoutStroke = dividerFastDeliveryLayoutStroke;
    this.dividerReturnDelivery = dividerReturnDelivery;
    this.dividerStyleStroke = dividerStyleStroke;
    this.dividerSuggestion = dividerSuggestion;
    this.dividerSuggestionStroke = dividerSuggestionStroke;
    this.dividerToolbar = dividerToolbar;
    this.dividerTopOtherLike = dividerTopOtherLike;
    this.dividerWhichStore = dividerWhichStore;
    this.dividerbunlariBegenebilirsinStroke = dividerbunlariBegenebilirsinStroke;
    this.evaluationFl = evaluationFl;
    this.fastDeliveryLayout = fastDeliveryLayout;
    this.frameLayoutProductDetailImageContainer = frameLayoutProductDetailImageContainer;
    this.imageButton = imageButton;
    this.imageViewChangeAtStore = imageViewChangeAtStore;
    this.imageViewProductDetailCanDeliver = imageViewProductDetailCanDeliver;
    this.imageViewProductDetailCanDeliverQuestionMark = imageViewProductDetailCanDeliverQuestionMark;
    this.imageViewProductDetailCanDeliverQuestionMarkSeaside = imageViewProductDetailCanDeliverQuestionMarkSeaside;
    this.imageViewProductDetailFav = imageViewProductDetailFav;
    this.imageViewProductDetailSeasideIcon = imageViewProductDetailSeasideIcon;
    this.imageViewReceivePackage = imageViewReceivePackage;
    this.ivAkordionDeliveryTerms = ivAkordionDeliveryTerms;
    this.ivAkordionReturnCondition = ivAkordionReturnCondition;
    this.ivArrow = ivArrow;
    this.ivCampaignIcon = ivCampaignIcon;
    this.ivCampaignInfo = ivCampaignInfo;
    this.ivCampaigns = ivCampaigns;
    this.ivCloseProductDetail = ivCloseProductDetail;
    this.ivProduct = ivProduct;
    this.ivProductDetailHopiBadge = ivProductDetailHopiBadge;
    this.ivShare = ivShare;
    this.layoutBrandBanner = layoutBrandBanner;
    this.layoutCategoryBanner = layoutCategoryBanner;
    this.layoutCategoryBrandBanner = layoutCategoryBrandBanner;
    // Stores the received loading-indicator binding object as it is; this class does not bind or
    // check it further.
    this.layoutLoadingBar = layoutLoadingBar;
    this.linearLayout2 = linearLayout2;
    this.linearLayoutDescriptionContainer = linearLayoutDescriptionContainer;
    this.linearLayoutProductDetailCampaignPriceBox = linearLayoutProductDetailCampaignPriceBox;
    this.linearLayoutProductDetailStickyPrice = linearLayoutProductDetailStickyPrice;
    this.linearLayoutProductDetailVisilabsSuggestion = linearLayoutProductDetailVisilabsSuggestion;
    this.linearLayoutSizeChartSection = linearLayoutSizeChartSection;
    this.llBaughtTogether = llBaughtTogether;
    this.llCombine = llCombine;
    this.llHowToWear = llHowToWear;
    this.llProductDetailContainer = llProductDetailContainer;
    this.llSimilarProducts = llSimilarProducts;
    this.loadingAddToBasket = loadingAddToBasket;
    this.lyEvaluating = lyEvaluating;
    this.ratingBarInSec = ratingBarInSec;
    this.ratingBarProductDetail = ratingBarProductDetail;
    this.recyclerViewProductDetailColors = recyclerViewProductDetailColors;
    this.recyclerViewProductDetailProductRecommendations = recyclerViewProductDetailProductRecommendations;
    this.relAddToBasket = relAddToBasket;
    this.relativeLayout = relativeLayout;
    this.relativeLayoutAllEvaluationSection = relativeLayoutAllEvaluationSection;
    this.relativeLayoutDescriptionContainerReadMoreLess = relativeLayoutDescriptionContainerReadMoreLess;
    this.relativeLayoutProductDetailCampaignSection = relativeLayoutProductDetailCampaignSection;
    this.relativeLayoutProductDetailCampaignSectionBottomView = relativeLayoutProductDetailCampaignSectionBottomView;
    this.relativeLayoutProductDetailCanDeliver = relativeLayoutProductDetailCanDeliver;
    this.relativeLayoutProductDetailColorInformation = relativeLayoutProductDetailColorInformation;
    this.relativeLayoutProductDetailColorInformationTitles = relativeLayoutProductDetailColorInformationTitles;
    this.relativeLayoutProductDetailExpandableProductInformation = relativeLayoutProductDetailExpandableProductInformation;
    this.relativeLayoutProductDetailFastDelivery = relativeLayoutProductDetailFastDelivery;
    this.relativeLayoutProductDetailFreeCargo = relativeLayoutProductDetailFreeCargo;
    this.relativeLayoutProductDetailInfoButton = relativeLayoutProductDetailInfoButton;
    this.relativeLayoutProductDetailIsQuickCargoBottomView = relativeLayoutProductDetailIsQuickCargoBottomView;
    this.relativeLayoutProductDetailProductNameAndFav = relativeLayoutProductDetailProductNameAndFav;
    this.relativeLayoutProductDetailSeaside = relativeLayoutProductDetailSeaside;
    this.relativeLayoutProductDetailShareSection = relativeLayoutProductDetailShareSection;
    this.relativeLayoutProductDetailSizesSection = relativeLayoutProductDetailSizesSection;
    this.relativeLayoutProductDetailWhichStoreSection = relativeLayoutProductDetailWhichStoreSection;
    this.relativeLayoutSizesSection = relativeLayoutSizesSection;
    this.rlCampaign = rlCampaign;
    this.rlChangeAtStore = rlChangeAtStore;
    this.rlExpandableDeliveryTerms = rlExpandableDeliveryTerms;
    this.rlExpandableReturnConditions = rlExpandableReturnConditions;
    this.rlProductDetailToolbar = rlProductDetailToolbar;
    this.rlProductDetails = rlProductDetails;
    this.rlReceivePackage = rlReceivePackage;
    this.rlTiklaGel = rlTiklaGel;
    this.rvBaughtTogether = rvBaughtTogether;
    this.rvCombine = rvCombine;
    this.rvHopiBadgeContainer = rvHopiBadgeContainer;
    this.rvHowToWear = rvHowToWear;
    this.rvProductDetailPhoto = rvProductDetailPhoto;
    this.rvSimilarProducts = rvSimilarProducts;
    this.similarProductsTV = similarProductsTV;
    this.svPage = svPage;
    this.textViewProductDetailSeasideOrderLimit = textViewProductDetailSeasideOrderLimit;
    this.textViewProductDetailSeasideSizes = textViewProductDetailSeasideSizes;
    this.textViewProductDetailSeasideTimeLimit = textViewProductDetailSeasideTimeLimit;
    this.tvAllEvaluation = tvAllEvaluation;
    this.tvCampaignCount = tvCampaignCount;
    this.tvCampaignTitle = tvCampaignTitle;
    this.tvDiscountAtBasket = tvDiscountAtBasket;
    this.tvFavCount = tvFavCount;
    this.tvProductBrandList = tvProductBrandList;
    this.tvProductCategoryList = tvProductCategoryList;
    this.tvProductDetailDiscountRate = tvProductDetailDiscountRate;
    this.tvRatingInSec = tvRatingInSec;
    this.tvSelectedColor = tvSelectedColor;
    this.tvStrikePriceWithCampaign = tvStrikePriceWithCampaign;
    this.tvTiklagel = tvTiklagel;
    this.tvTitleSuggesstion = tvTitleSuggesstion;
    // Every final field is now assigned; the three binding variables remain at their default null
    // because the constructor never touches them.
    this.viewDividerAllEv = viewDividerAllEv;
  }

  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  /**
   * Returns mViewModel as it is, with no copying or lazy creation; before any assignment the
   * result is null.
   */
  @Nullable
  public ProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSelectedColor(@Nullable String selectedColor);

  /**
   * Reads mSelectedColor directly; it holds whatever string was last stored there, or null before
   * any assignment.
   */
  @Nullable
  public String getSelectedColor() {
    return mSelectedColor;
  }

  /**
   * Abstract; the subclass receives the ProductDetailResult and decides how it is stored and
   * applied, and null is allowed by the annotation.
   */
  public abstract void setProduct(@Nullable ProductDetailResult product);

  /**
   * Returns the same ProductDetailResult reference held in mProduct, so changing that object
   * changes what this getter exposes.
   */
  @Nullable
  public ProductDetailResult getProduct() {
    return mProduct;
  }

  /**
   * Fills in the component with DataBindingUtil.getDefaultComponent() and delegates to the
   * four-argument overload; with attachToRoot true the new tree is added to root, with false root
   * only supplies layout parameters for the top view.
   */
  @NonNull
  public static ActivityProductDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates through the two-argument overload with the default component, so the layout is
   * inflated with no parent and not attached; the caller must attach the returned root view
   * itself, for example with setContentView.
   */
  @NonNull
  public static ActivityProductDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id, the caller's parent, the attach flag and the given component to
   * ViewDataBinding.inflateInternal; the generic type argument fixes the return type, so no cast
   * is needed here.
   */
  @Deprecated
  @NonNull
  public static ActivityProductDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailNewBinding>inflateInternal(inflater, R.layout.activity_product_detail_new, root, attachToRoot, component);
  }

  /**
   * Same path as the overload above but with a null parent and attachToRoot false, so the new tree
   * is not added to any ViewGroup.
   */
  @Deprecated
  @NonNull
  public static ActivityProductDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailNewBinding>inflateInternal(inflater, R.layout.activity_product_detail_new, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one, using the default
   * component; view must be the top view of a tree inflated from activity_product_detail_new.
   */
  public static ActivityProductDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls the static bind inherited from ViewDataBinding with the component, the view and this
   * layout's id, then casts the result down to this class.
   */
  @Deprecated
  public static ActivityProductDetailNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductDetailNewBinding)bind(component, view, R.layout.activity_product_detail_new);
  }
}
