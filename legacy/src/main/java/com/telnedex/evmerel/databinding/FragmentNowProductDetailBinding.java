/*
 * Gives typed access to each view with an id in the fragment_now_product_detail layout, and to
 * five bindable variables that the layout's expressions read. Code gets an instance through
 * inflate, which builds a new view tree from that layout, or through bind, which wraps a tree
 * already built from it. Both paths go through ViewDataBinding, which passes the found views to
 * the constructor. The constructor stores each view in a final field, so those references stay
 * fixed for the life of the binding. The variables are written only through abstract setters that
 * a concrete subclass implements, and the getters read back the protected fields those setters
 * fill.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.ProductDetailResult;
import com.telnedex.evmerel.now.ui.productDetail.NowProductDetailViewModel;
import com.telnedex.evmerel.utils.RemoteConfigUtil;
import com.telnedex.evmerel.utils.ui.CircleIndicatorLoopPager;
import com.wang.avi.AVLoadingIndicatorView;

import me.relex.circleindicator.CircleIndicator;

/**
 * Abstract because the setters, and the work of pushing variable values into views, belong to a
 * concrete subclass; this class only declares the view fields, the variable fields and the factory
 * methods. The view fields appear in alphabetical order of name, and the constructor takes its
 * parameters in that same order.
 */
public abstract class FragmentNowProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton appCompatButtonProductDetailAddToCart;

  @NonNull
  public final AppCompatButton appCompatButtonShowMoreLess;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextViewInMinuteDeliveryText;

  @NonNull
  public final AppCompatTextView appCompatTextViewPickSizeDropDownTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailCampaignPriceBox;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailInfoTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailProductBrand;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailProductColor;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailProductColorInfo;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailSizeTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailStrikeThroughPriceSticky;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailTotalPriceSticky;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductInformationTitle;

  @NonNull
  public final AppCompatTextView atvProductDeliveryAndReturnTitle;

  @NonNull
  public final AppCompatTextView atvProductDeliveryTermsTitle;

  /**
   * Plain View type, so only generic View operations such as visibility or background apply
   * through this field.
   */
  @NonNull
  public final View blurViewDescription;

  /**
   * Holds the binding of an included layout rather than a single view; the views inside that
   * included layout are reached through this object's own fields, and it arrives already built.
   */
  @NonNull
  public final BottomSheetNowProductDetailSizesBinding bottomSheetSizePickView;

  @NonNull
  public final CardView cardViewProductDetailAddToCartSticky;

  /**
   * Typed as ConstraintLayout, so CardView-specific methods are not available through this field
   * despite its name.
   */
  @NonNull
  public final ConstraintLayout cardViewProductDetailTryFirstPayLaterButton;

  @NonNull
  public final CircleIndicator circlePageIndicatorProductDetail;

  /**
   * The divider fields are plain View references; showing or hiding them is done through View
   * visibility.
   */
  @NonNull
  public final View divider4;

  @NonNull
  public final View dividerBelowInfoSection;

  @NonNull
  public final View dividerBelowShareSection;

  @NonNull
  public final View dividerBetweenNewShoppingBadgeAndProductInfo;

  @NonNull
  public final View dividerCampaignBottomSp;

  @NonNull
  public final View dividerReturnDelivery;

  @NonNull
  public final View dividerTopCampaign;

  @NonNull
  public final FrameLayout evaluationFl;

  @NonNull
  public final LinearLayout evaluationParent;

  @NonNull
  public final FrameLayout frameLayoutProductDetailImageContainer;

  @NonNull
  public final ImageButton imageBtn;

  @NonNull
  public final ImageView ivAkordionDeliveryTerms;

  @NonNull
  public final ImageView ivAkordionReturnCondition;

  @NonNull
  public final ImageView ivCampaignIcon;

  @NonNull
  public final ImageView ivCampaignInfo;

  @NonNull
  public final ImageView ivProduct;

  /**
   * Declared as an AppCompatTextView, not an ImageView, so text setters are what apply to this
   * field.
   */
  @NonNull
  public final AppCompatTextView ivWarningTxt;

  @NonNull
  public final RelativeLayout layoutBrandBanner;

  @NonNull
  public final RelativeLayout layoutCategoryBanner;

  @NonNull
  public final LinearLayout layoutCategoryBrandBanner;

  @NonNull
  public final ConstraintLayout layoutEvaluation;

  /**
   * Another included-layout binding; the loading views it contains are reached through its fields,
   * not directly from this class.
   */
  @NonNull
  public final LayoutLoadingIndicatorBinding layoutLoadingBar;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayoutDescriptionContainer;

  @NonNull
  public final ConstraintLayout linearLayoutProductDetailCampaignPriceBox;

  @NonNull
  public final ConstraintLayout linearLayoutProductDetailStickyPrice;

  @NonNull
  public final LinearLayout linearLayoutSizeChartSection;

  @NonNull
  public final RelativeLayout llProductDetailContainer;

  @NonNull
  public final AVLoadingIndicatorView loadingAddToBasket;

  @NonNull
  public final CircleIndicatorLoopPager loopViewPagerProductImages;

  @NonNull
  public final LinearLayout lyDeliveryInfoBadge;

  @NonNull
  public final LinearLayout lyEvaluating;

  /**
   * The toolbar comes from an included layout and is reached through this nested binding's fields.
   */
  @NonNull
  public final NowToolbarbaseBinding productDetailToolbar;

  @NonNull
  public final RatingBar ratingBarProductDetail;

  @NonNull
  public final RecyclerView recyclerViewProductDetailColors;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayoutDescriptionContainerReadMoreLess;

  @NonNull
  public final RelativeLayout relativeLayoutProductDetailCampaignSection;

  @NonNull
  public final View relativeLayoutProductDetailCampaignSectionBottomView;

  @NonNull
  public final RelativeLayout relativeLayoutProductDetailColorInformation;

  @NonNull
  public final LinearLayout relativeLayoutProductDetailColorInformationTitles;

  @NonNull
  public final RelativeLayout relativeLayoutProductDetailExpandableProductInformation;

  @NonNull
  public final LinearLayout relativeLayoutProductDetailFreeCargo;

  @NonNull
  public final RelativeLayout relativeLayoutProductDetailInfoButton;

  @NonNull
  public final RelativeLayout relativeLayoutProductDetailShareSection;

  @NonNull
  public final RelativeLayout relativeLayoutProductDetailSizesSection;

  @NonNull
  public final RelativeLayout relativeLayoutSizesSection;

  @NonNull
  public final RelativeLayout rlExpandableDeliveryTerms;

  @NonNull
  public final RelativeLayout rlExpandableReturnConditions;

  @NonNull
  public final ConstraintLayout rlProductDetails;

  @NonNull
  public final NestedScrollView svPage;

  @NonNull
  public final TextView tvCampaignTitle;

  @NonNull
  public final AppCompatTextView tvDiscountAtBasket;

  @NonNull
  public final AppCompatTextView tvEvaluating;

  @NonNull
  public final AppCompatTextView tvProductBrandList;

  @NonNull
  public final AppCompatTextView tvProductCategoryList;

  @NonNull
  public final AppCompatTextView tvProductDesc;

  @NonNull
  public final AppCompatTextView tvProductDetailDiscountRate;

  @NonNull
  public final AppCompatTextView tvStrikePriceWithCampaign;

  /**
   * Plain View like the other blur field, so only View-level operations apply.
   */
  @NonNull
  public final View viewProductDetailBlurLayer;

  @NonNull
  public final View viewToolbarShadow;

  @NonNull
  public final ImageView warningImg;

  /**
   * Each bindable variable holds the last value given to its setter and stays null until that
   * setter runs. They are protected so the concrete subclass can write them and read them when
   * binding expressions are evaluated.
   */
  @Bindable
  protected ProductDetailResult mProduct;

  @Bindable
  protected NowProductDetailViewModel mProductDetailViewModel;

  @Bindable
  protected RemoteConfigUtil mRemoteConfig;

  /**
   * Kept as the raw string passed in; null is the starting state and is allowed by the setter's
   * annotation.
   */
  @Bindable
  protected String mSelectedColor;

  @Bindable
  protected String mTextScheduledDelivery;

  /**
   * Receives the binding component, the root view and the count of observable locals the subclass
   * tracks, then every view in field order. Only the subclass can call it, and it locates these
   * views in the inflated tree before the call.
   */
  protected FragmentNowProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton appCompatButtonProductDetailAddToCart,
      AppCompatButton appCompatButtonShowMoreLess, AppCompatTextView appCompatTextView4,
      AppCompatTextView appCompatTextViewInMinuteDeliveryText,
      AppCompatTextView appCompatTextViewPickSizeDropDownTitle,
      AppCompatTextView appCompatTextViewProductDetailCampaignPriceBox,
      AppCompatTextView appCompatTextViewProductDetailInfoTitle,
      AppCompatTextView appCompatTextViewProductDetailProductBrand,
      AppCompatTextView appCompatTextViewProductDetailProductColor,
      AppCompatTextView appCompatTextViewProductDetailProductColorInfo,
      AppCompatTextView appCompatTextViewProductDetailSizeTitle,
      AppCompatTextView appCompatTextViewProductDetailStrikeThroughPriceSticky,
      AppCompatTextView appCompatTextViewProductDetailTotalPriceSticky,
      AppCompatTextView appCompatTextViewProductInformationTitle,
      AppCompatTextView atvProductDeliveryAndReturnTitle,
      AppCompatTextView atvProductDeliveryTermsTitle, View blurViewDescription,
      BottomSheetNowProductDetailSizesBinding bottomSheetSizePickView,
      CardView cardViewProductDetailAddToCartSticky,
      ConstraintLayout cardViewProductDetailTryFirstPayLaterButton,
      CircleIndicator circlePageIndicatorProductDetail, View divider4, View dividerBelowInfoSection,
      View dividerBelowShareSection, View dividerBetweenNewShoppingBadgeAndProductInfo,
      View dividerCampaignBottomSp, View dividerReturnDelivery, View dividerTopCampaign,
      FrameLayout evaluationFl, LinearLayout evaluationParent,
      FrameLayout frameLayoutProductDetailImageContainer, ImageButton imageBtn,
      ImageView ivAkordionDeliveryTerms, ImageView ivAkordionReturnCondition,
      ImageView ivCampaignIcon, ImageView ivCampaignInfo, ImageView ivProduct,
      AppCompatTextView ivWarningTxt, RelativeLayout layoutBrandBanner,
      RelativeLayout layoutCategoryBanner, LinearLayout layoutCategoryBrandBanner,
      ConstraintLayout layoutEvaluation, LayoutLoadingIndicatorBinding layoutLoadingBar,
      LinearLayout linearLayout4, LinearLayout linearLayoutDescriptionContainer,
      ConstraintLayout linearLayoutProductDetailCampaignPriceBox,
      ConstraintLayout linearLayoutProductDetailStickyPrice,
      LinearLayout linearLayoutSizeChartSection, RelativeLayout llProductDetailContainer,
      AVLoadingIndicatorView loadingAddToBasket, CircleIndicatorLoopPager loopViewPagerProductImages,
      LinearLayout lyDeliveryInfoBadge, LinearLayout lyEvaluating,
      NowToolbarbaseBinding productDetailToolbar, RatingBar ratingBarProductDetail,
      RecyclerView recyclerViewProductDetailColors, RelativeLayout relativeLayout,
      RelativeLayout relativeLayoutDescriptionContainerReadMoreLess,
      RelativeLayout relativeLayoutProductDetailCampaignSection,
      View relativeLayoutProductDetailCampaignSectionBottomView,
      RelativeLayout relativeLayoutProductDetailColorInformation,
      LinearLayout relativeLayoutProductDetailColorInformationTitles,
      RelativeLayout relativeLayoutProductDetailExpandableProductInformation,
      LinearLayout relativeLayoutProductDetailFreeCargo,
      RelativeLayout relativeLayoutProductDetailInfoButton,
      RelativeLayout relativeLayoutProductDetailShareSection,
      RelativeLayout relativeLayoutProductDetailSizesSection,
      RelativeLayout relativeLayoutSizesSection, RelativeLayout rlExpandableDeliveryTerms,
      RelativeLayout rlExpandableReturnConditions, ConstraintLayout rlProductDetails,
      NestedScrollView svPage, TextView tvCampaignTitle,
      AppCompatTextView tvDiscountAtBasket, AppCompatTextView tvEvaluating,
      AppCompatTextView tvProductBrandList, AppCompatTextView tvProductCategoryList,
      AppCompatTextView tvProductDesc, AppCompatTextView tvProductDetailDiscountRate,
      AppCompatTextView tvStrikePriceWithCampaign, View viewProductDetailBlurLayer,
      View viewToolbarShadow, ImageView warningImg) {
    // Java requires the superclass call first. It records the root view and the component, and
    // sets up tracking for _localFieldCount observable fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment fills a final field, so this constructor is the only place these references
    // can be set. If two parameters of the same type were swapped, for example two
    // AppCompatTextView arguments, each view would land in the wrong field with no compile error.
    this.appCompatButtonProductDetailAddToCart = appCompatButtonProductDetailAddToCart;
    this.appCompatButtonShowMoreLess = appCompatButtonShowMoreLess;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextViewInMinuteDeliveryText = appCompatTextViewInMinuteDeliveryText;
    this.appCompatTextViewPickSizeDropDownTitle = appCompatTextViewPickSizeDropDownTitle;
    this.appCompatTextViewProductDetailCampaignPriceBox = appCompatTextViewProductDetailCampaignPriceBox;
    this.appCompatTextViewProductDetailInfoTitle = appCompatTextViewProductDetailInfoTitle;
    this.appCompatTextViewProductDetailProductBrand = appCompatTextViewProductDetailProductBrand;
    this.appCompatTextViewProductDetailProductColor = appCompatTextViewProductDetailProductColor;
    this.appCompatTextViewProductDetailProductColorInfo = appCompatTextViewProductDetailProductColorInfo;
    this.appCompatTextViewProductDetailSizeTitle = appCompatTextViewProductDetailSizeTitle;
    this.appCompatTextViewProductDetailStrikeThroughPriceSticky = appCompatTextViewProductDetailStrikeThroughPriceSticky;
    this.appCompatTextViewProductDetailTotalPriceSticky = appCompatTextViewProductDetailTotalPriceSticky;
    this.appCompatTextViewProductInformationTitle = appCompatTextViewProductInformationTitle;
    this.atvProductDeliveryAndReturnTitle = atvProductDeliveryAndReturnTitle;
    this.atvProductDeliveryTermsTitle = atvProductDeliveryTermsTitle;
    this.blurViewDescription = blurViewDescription;
    this.bottomSheetSizePickView = bottomSheetSizePickView;
    this.cardViewProductDetailAddToCartSticky = cardViewProductDetailAddToCartSticky;
    this.cardViewProductDetailTryFirstPayLaterButton = cardViewProductDetailTryFirstPayLaterButton;
    this.circlePageIndicatorProductDetail = circlePageIndicatorProductDetail;
    this.divider4 = divider4;
    this.dividerBelowInfoSection = dividerBelowInfoSection;
    this.dividerBelowShareSection = dividerBelowShareSection;
    this.dividerBetweenNewShoppingBadgeAndProductInfo = dividerBetweenNewShoppingBadgeAndProductInfo;
    this.dividerCampaignBottomSp = dividerCampaignBottomSp;
    this.dividerReturnDelivery = dividerReturnDelivery;
    this.dividerTopCampaign = dividerTopCampaign;
    this.evaluationFl = evaluationFl;
    this.evaluationParent = evaluationParent;
    this.frameLayoutProductDetailImageContainer = frameLayoutProductDetailImageContainer;
    this.imageBtn = imageBtn;
    this.ivAkordionDeliveryTerms = ivAkordionDeliveryTerms;
    this.ivAkordionReturnCondition = ivAkordionReturnCondition;
    this.ivCampaignIcon = ivCampaignIcon;
    this.ivCampaignInfo = ivCampaignInfo;
    this.ivProduct = ivProduct;
    this.ivWarningTxt = ivWarningTxt;
    this.layoutBrandBanner = layoutBrandBanner;
    this.layoutCategoryBanner = layoutCategoryBanner;
    this.layoutCategoryBrandBanner = layoutCategoryBrandBanner;
    this.layoutEvaluation = layoutEvaluation;
    this.layoutLoadingBar = layoutLoadingBar;
    this.linearLayout4 = linearLayout4;
    this.linearLayoutDescriptionContainer = linearLayoutDescriptionContainer;
    this.linearLayoutProductDetailCampaignPriceBox = linearLayoutProductDetailCampaignPriceBox;
    this.linearLayoutProductDetailStickyPrice = linearLayoutProductDetailStickyPrice;
    this.linearLayoutSizeChartSection = linearLayoutSizeChartSection;
    this.llProductDetailContainer = llProductDetailContainer;
    this.loadingAddToBasket = loadingAddToBasket;
    this.loopViewPagerProductImages = loopViewPagerProductImages;
    this.lyDeliveryInfoBadge = lyDeliveryInfoBadge;
    this.lyEvaluating = lyEvaluating;
    this.productDetailToolbar = productDetailToolbar;
    this.ratingBarProductDetail = ratingBarProductDetail;
    this.recyclerViewProductDetailColors = recyclerViewProductDetailColors;
    this.relativeLayout = relativeLayout;
    this.relativeLayoutDescriptionContainerReadMoreLess = relativeLayoutDescriptionContainerReadMoreLess;
    this.relativeLayoutProductDetailCampaignSection = relativeLayoutProductDetailCampaignSection;
    this.relativeLayoutProductDetailCampaignSectionBottomView = relativeLayoutProductDetailCampaignSectionBottomView;
    this.relativeLayoutProductDetailColorInformation = relativeLayoutProductDetailColorInformation;
    this.relativeLayoutProductDetailColorInformationTitles = relativeLayoutProductDetailColorInformationTitles;
    this.relativeLayoutProductDetailExpandableProductInformation = relativeLayoutProductDetailExpandableProductInformation;
    this.relativeLayoutProductDetailFreeCargo = relativeLayoutProductDetailFreeCargo;
    this.relativeLayoutProductDetailInfoButton = relativeLayoutProductDetailInfoButton;
    this.relativeLayoutProductDetailShareSection = relativeLayoutProductDetailShareSection;
    this.relativeLayoutProductDetailSizesSection = relativeLayoutProductDetailSizesSection;
    this.relativeLayoutSizesSection = relativeLayoutSizesSection;
    this.rlExpandableDeliveryTerms = rlExpandableDeliveryTerms;
    this.rlExpandableReturnConditions = rlExpandableReturnConditions;
    this.rlProductDetails = rlProductDetails;
    this.svPage = svPage;
    this.tvCampaignTitle = tvCampaignTitle;
    this.tvDiscountAtBasket = tvDiscountAtBasket;
    this.tvEvaluating = tvEvaluating;
    this.tvProductBrandList = tvProductBrandList;
    this.tvProductCategoryList = tvProductCategoryList;
    this.tvProductDesc = tvProductDesc;
    this.tvProductDetailDiscountRate = tvProductDetailDiscountRate;
    this.tvStrikePriceWithCampaign = tvStrikePriceWithCampaign;
    this.viewProductDetailBlurLayer = viewProductDetailBlurLayer;
    this.viewToolbarShadow = viewToolbarShadow;
    this.warningImg = warningImg;
  }

  /**
   * Abstract: the concrete binding decides how the product is stored in mProduct and applied to
   * the views. getProduct only reads that field back, so it returns null until this has been
   * called.
   */
  public abstract void setProduct(@Nullable ProductDetailResult product);

  /**
   * Returns the last product passed to setProduct, or null before the first call.
   */
  @Nullable
  public ProductDetailResult getProduct() {
    return mProduct;
  }

  /**
   * Same pattern as setProduct, for the view model variable held in mProductDetailViewModel.
   */
  public abstract void setProductDetailViewModel(@Nullable NowProductDetailViewModel productDetailViewModel);

  @Nullable
  public NowProductDetailViewModel getProductDetailViewModel() {
    return mProductDetailViewModel;
  }

  /**
   * The RemoteConfigUtil instance is passed in as a variable so layout expressions can read it;
   * storing it is left to the subclass.
   */
  public abstract void setRemoteConfig(@Nullable RemoteConfigUtil remoteConfig);

  @Nullable
  public RemoteConfigUtil getRemoteConfig() {
    return mRemoteConfig;
  }

  /**
   * The selected color is a plain string stored as given; null is accepted according to the
   * annotation.
   */
  public abstract void setSelectedColor(@Nullable String selectedColor);

  @Nullable
  public String getSelectedColor() {
    return mSelectedColor;
  }

  /**
   * Takes ready-made text for the scheduled-delivery variable; this class performs no formatting.
   */
  public abstract void setTextScheduledDelivery(@Nullable String textScheduledDelivery);

  @Nullable
  public String getTextScheduledDelivery() {
    return mTextScheduledDelivery;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one has been set, and
   * forwards to the deprecated four-argument overload. With attachToRoot false, root only supplies
   * layout parameters; with true, the new tree is added to root.
   */
  @NonNull
  public static FragmentNowProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the tree is built detached and without parent layout parameters; the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentNowProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNowProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the non-deprecated overloads call this with the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentNowProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the matching binding; the explicit type
    // argument fixes the result type without a cast.
    return ViewDataBinding.<FragmentNowProductDetailBinding>inflateInternal(inflater, R.layout.fragment_now_product_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNowProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the overload above with parent set to null and attachToRoot set to false.
    return ViewDataBinding.<FragmentNowProductDetailBinding>inflateInternal(inflater, R.layout.fragment_now_product_detail, null, false, component);
  }

  @Deprecated
  public static FragmentNowProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding by layout id and returns the base type, hence the
    // cast to this class.
    return (FragmentNowProductDetailBinding)bind(component, view, R.layout.fragment_now_product_detail);
  }
}
