/*
 * Declares the binding type for the how_to_wear_detail layout. It holds one final field per view
 * with an id, two nested bindings for included layouts, and a bindable ProductDetailResult named
 * product. A subclass constructor resolves every view and passes them to the protected
 * constructor, which only stores them. The product is read through getProduct. setProduct is
 * abstract, so the subclass decides how a new value reaches the views. The static inflate and bind
 * methods build an instance from a LayoutInflater or from an existing view, and the shorter
 * overloads fill in DataBindingUtil's default component.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.airbnb.lottie.LottieAnimationView;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.ProductDetailResult;
import com.telnedex.evmerel.utils.ui.CircleIndicatorLoopPager;
import com.wang.avi.AVLoadingIndicatorView;

import me.relex.circleindicator.CircleIndicator;

/**
 * The view fields are public and final, so callers reach any view directly through the binding,
 * for example binding.svPage, without a findViewById lookup.
 */
public abstract class HowToWearDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton appCompatButtonProductDetailAddToCart;

  @NonNull
  public final AppCompatTextView appCompatTextViewIsQuickCargo;

  @NonNull
  public final AppCompatTextView appCompatTextViewPickSizeDropDownTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailCampaignPriceBox;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailDiscount;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailProductBrand;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailProductColorInfo;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailProductColorSize;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailSizeTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailStrikeThroughPriceSticky;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailTotalPriceSticky;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductInformationTitle;

  /**
   * This is a nested binding for an included layout rather than a view; the included layout's
   * views are reached through its own fields.
   */
  @NonNull
  public final HowToWearSizePickerBinding bottomSheetSizePickView;

  @NonNull
  public final CardView cardViewProductDetailAddToCartSticky;

  @NonNull
  public final CircleIndicator circlePageIndicatorProductDetail;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout frameLayoutProductDetailImageContainer;

  @NonNull
  public final TextView goToDetailBtn;

  @NonNull
  public final LottieAnimationView imageViewProductDetailFav;

  @NonNull
  public final ImageView ivProduct;

  /**
   * This is also a nested binding for an included layout, and it is accessed the same way as
   * bottomSheetSizePickView.
   */
  @NonNull
  public final LayoutLoadingIndicatorBinding layoutLoadingBar;

  @NonNull
  public final LinearLayout linearLayoutProductDetailCampaignPriceBox;

  @NonNull
  public final LinearLayout linearLayoutProductDetailStickyPrice;

  @NonNull
  public final LinearLayout linearLayoutSizeChartSection;

  @NonNull
  public final LinearLayout llDiscountRateContainer;

  @NonNull
  public final RelativeLayout llProductDetailContainer;

  @NonNull
  public final AVLoadingIndicatorView loadingAddToBasket;

  @NonNull
  public final CircleIndicatorLoopPager loopViewPagerProductImages;

  @NonNull
  public final RecyclerView productsImageRV;

  @NonNull
  public final RecyclerView recyclerViewProductDetailColors;

  @NonNull
  public final RelativeLayout relativeLayoutProductDetailColorInformation;

  @NonNull
  public final LinearLayout relativeLayoutProductDetailColorInformationTitles;

  @NonNull
  public final RelativeLayout relativeLayoutProductDetailDiscount;

  @NonNull
  public final RelativeLayout relativeLayoutProductDetailExpandableProductInformation;

  @NonNull
  public final RelativeLayout relativeLayoutProductDetailFreeCargo;

  @NonNull
  public final RelativeLayout relativeLayoutProductDetailIsQuickCargo;

  @NonNull
  public final RelativeLayout relativeLayoutProductDetailProductNameAndFav;

  @NonNull
  public final RelativeLayout relativeLayoutProductDetailSizesSection;

  @NonNull
  public final RelativeLayout relativeLayoutSizesSection;

  @NonNull
  public final ConstraintLayout rlProductDetails;

  @NonNull
  public final NestedScrollView svPage;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvDiscountRateSticky;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewProductDetailBlurLayer;

  /**
   * Protected so that a subclass's setProduct can write it; the field starts as null, and
   * getProduct returns whatever it currently holds.
   */
  @Bindable
  protected ProductDetailResult mProduct;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields this binding can
   * watch. The remaining arguments are positional, so the subclass must pass each view in the
   * order of the parameter list, and each one lands in the field of the same name.
   */
  protected HowToWearDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton appCompatButtonProductDetailAddToCart,
      AppCompatTextView appCompatTextViewIsQuickCargo,
      AppCompatTextView appCompatTextViewPickSizeDropDownTitle,
      AppCompatTextView appCompatTextViewProductDetailCampaignPriceBox,
      AppCompatTextView appCompatTextViewProductDetailDiscount,
      AppCompatTextView appCompatTextViewProductDetailProductBrand,
      AppCompatTextView appCompatTextViewProductDetailProductColorInfo,
      AppCompatTextView appCompatTextViewProductDetailProductColorSize,
      AppCompatTextView appCompatTextViewProductDetailSizeTitle,
      AppCompatTextView appCompatTextViewProductDetailStrikeThroughPriceSticky,
      AppCompatTextView appCompatTextViewProductDetailTotalPriceSticky,
      AppCompatTextView appCompatTextViewProductInformationTitle,
      HowToWearSizePickerBinding bottomSheetSizePickView,
      CardView cardViewProductDetailAddToCartSticky, CircleIndicator circlePageIndicatorProductDetail,
      ImageView closeButton, FrameLayout frameLayoutProductDetailImageContainer,
      TextView goToDetailBtn, LottieAnimationView imageViewProductDetailFav, ImageView ivProduct,
      LayoutLoadingIndicatorBinding layoutLoadingBar,
      LinearLayout linearLayoutProductDetailCampaignPriceBox,
      LinearLayout linearLayoutProductDetailStickyPrice,
      LinearLayout linearLayoutSizeChartSection, LinearLayout llDiscountRateContainer,
      RelativeLayout llProductDetailContainer, AVLoadingIndicatorView loadingAddToBasket,
      CircleIndicatorLoopPager loopViewPagerProductImages, RecyclerView productsImageRV,
      RecyclerView recyclerViewProductDetailColors,
      RelativeLayout relativeLayoutProductDetailColorInformation,
      LinearLayout relativeLayoutProductDetailColorInformationTitles,
      RelativeLayout relativeLayoutProductDetailDiscount,
      RelativeLayout relativeLayoutProductDetailExpandableProductInformation,
      RelativeLayout relativeLayoutProductDetailFreeCargo,
      RelativeLayout relativeLayoutProductDetailIsQuickCargo,
      RelativeLayout relativeLayoutProductDetailProductNameAndFav,
      RelativeLayout relativeLayoutProductDetailSizesSection,
      RelativeLayout relativeLayoutSizesSection, ConstraintLayout rlProductDetails,
      NestedScrollView svPage, ConstraintLayout toolbar, TextView tvDiscountRateSticky,
      View viewProductDetailBlurLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final and is assigned exactly once in this constructor, so the views cannot
    // be replaced after construction.
    this.appCompatButtonProductDetailAddToCart = appCompatButtonProductDetailAddToCart;
    this.appCompatTextViewIsQuickCargo = appCompatTextViewIsQuickCargo;
    this.appCompatTextViewPickSizeDropDownTitle = appCompatTextViewPickSizeDropDownTitle;
    this.appCompatTextViewProductDetailCampaignPriceBox = appCompatTextViewProductDetailCampaignPriceBox;
    this.appCompatTextViewProductDetailDiscount = appCompatTextViewProductDetailDiscount;
    this.appCompatTextViewProductDetailProductBrand = appCompatTextViewProductDetailProductBrand;
    this.appCompatTextViewProductDetailProductColorInfo = appCompatTextViewProductDetailProductColorInfo;
    this.appCompatTextViewProductDetailProductColorSize = appCompatTextViewProductDetailProductColorSize;
    this.appCompatTextViewProductDetailSizeTitle = appCompatTextViewProductDetailSizeTitle;
    this.appCompatTextViewProductDetailStrikeThroughPriceSticky = appCompatTextViewProductDetailStrikeThroughPriceSticky;
    this.appCompatTextViewProductDetailTotalPriceSticky = appCompatTextViewProductDetailTotalPriceSticky;
    this.appCompatTextViewProductInformationTitle = appCompatTextViewProductInformationTitle;
    // The nested binding is stored the same way as the views; this constructor does no further
    // setup on it.
    this.bottomSheetSizePickView = bottomSheetSizePickView;
    this.cardViewProductDetailAddToCartSticky = cardViewProductDetailAddToCartSticky;
    this.circlePageIndicatorProductDetail = circlePageIndicatorProductDetail;
    this.closeButton = closeButton;
    this.frameLayoutProductDetailImageContainer = frameLayoutProductDetailImageContainer;
    this.goToDetailBtn = goToDetailBtn;
    this.imageViewProductDetailFav = imageViewProductDetailFav;
    this.ivProduct = ivProduct;
    this.layoutLoadingBar = layoutLoadingBar;
    this.linearLayoutProductDetailCampaignPriceBox = linearLayoutProductDetailCampaignPriceBox;
    this.linearLayoutProductDetailStickyPrice = linearLayoutProductDetailStickyPrice;
    this.linearLayoutSizeChartSection = linearLayoutSizeChartSection;
    this.llDiscountRateContainer = llDiscountRateContainer;
    this.llProductDetailContainer = llProductDetailContainer;
    this.loadingAddToBasket = loadingAddToBasket;
    this.loopViewPagerProductImages = loopViewPagerProductImages;
    this.productsImageRV = productsImageRV;
    this.recyclerViewProductDetailColors = recyclerViewProductDetailColors;
    this.relativeLayoutProductDetailColorInformation = relativeLayoutProductDetailColorInformation;
    this.relativeLayoutProductDetailColorInformationTitles = relativeLayoutProductDetailColorInformationTitles;
    this.relativeLayoutProductDetailDiscount = relativeLayoutProductDetailDiscount;
    this.relativeLayoutProductDetailExpandableProductInformation = relativeLayoutProductDetailExpandableProductInformation;
    this.relativeLayoutProductDetailFreeCargo = relativeLayoutProductDetailFreeCargo;
    this.relativeLayoutProductDetailIsQuickCargo = relativeLayoutProductDetailIsQuickCargo;
    this.relativeLayoutProductDetailProductNameAndFav = relativeLayoutProductDetailProductNameAndFav;
    this.relativeLayoutProductDetailSizesSection = relativeLayoutProductDetailSizesSection;
    this.relativeLayoutSizesSection = relativeLayoutSizesSection;
    this.rlProductDetails = rlProductDetails;
    this.svPage = svPage;
    this.toolbar = toolbar;
    this.tvDiscountRateSticky = tvDiscountRateSticky;
    this.viewProductDetailBlurLayer = viewProductDetailBlurLayer;
  }

  /**
   * Abstract, so each concrete binding decides how a new product, including null, is stored in
   * mProduct and applied to the views.
   */
  public abstract void setProduct(@Nullable ProductDetailResult product);

  @Nullable
  public ProductDetailResult getProduct() {
    // Reads mProduct directly; the result is null when no product has been stored or when null was
    // passed to setProduct.
    return mProduct;
  }

  @NonNull
  public static HowToWearDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root supplies the layout parameters, and when attachToRoot
    // is true the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HowToWearDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument, so it inflates with a null root and attachToRoot false by way of the
    // two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HowToWearDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from how_to_wear_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HowToWearDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.how_to_wear_detail and returns the binding created for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<HowToWearDetailBinding>inflateInternal(inflater, R.layout.how_to_wear_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HowToWearDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the returned root view has no parent until
    // the caller adds it to one.
    return ViewDataBinding.<HowToWearDetailBinding>inflateInternal(inflater, R.layout.how_to_wear_detail, null, false, component);
  }

  @Deprecated
  public static HowToWearDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build for view; the cast to this type holds only if
    // view came from how_to_wear_detail.
    return (HowToWearDetailBinding)bind(component, view, R.layout.how_to_wear_detail);
  }
}
