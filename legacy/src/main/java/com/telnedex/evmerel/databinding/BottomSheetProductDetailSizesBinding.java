/*
 * Declares the typed handle for the bottom_sheet_product_detail_sizes layout, with one public
 * final field for each view that callers reach directly and three bindable variables: a product
 * result, an image URL and a view model. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which returns the binding instance for that layout. That instance hands the
 * views it located to the protected constructor. Callers then set the variables through the
 * abstract setters, whose implementations store into the protected m-fields that the getters read
 * back.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.ProductDetailResult;
import com.telnedex.evmerel.ui.productDetail.ProductDetailViewModel;
import com.telnedex.evmerel.utils.ui.MaxHeightScrollView;

/**
 * Abstract because the setters and the rebinding logic belong to the implementing subclass. This
 * class only holds view references and variable values.
 */
public abstract class BottomSheetProductDetailSizesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton appCompatButtonBottomSheetProductDetailAddToCart;

  @NonNull
  public final AppCompatTextView appCompatTextViewBottomSheetProductDesc;

  @NonNull
  public final AppCompatTextView appCompatTextViewBottomSheetProductDetailIsQuickCargo;

  @NonNull
  public final AppCompatTextView appCompatTextViewBottomSheetProductDetailLastStock;

  @NonNull
  public final AppCompatTextView appCompatTextViewBottomSheetProductSizeText;

  @NonNull
  public final AppCompatTextView appCompatTextViewBottomSheetProductTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailCampaignPriceBox;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailTotalPriceSticky;

  @NonNull
  public final AppCompatTextView bottomSheetProductInformationTitle;

  /**
   * Reference to the view with this id, passed in by the subclass. No expression in this binding
   * writes to it.
   */
  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageView imageViewBottomSheetProductClose;

  @NonNull
  public final ImageView imageViewBottomSheetProductImage;

  @NonNull
  public final ConstraintLayout linearLayoutProductDetailBottomSheetPriceBox;

  @NonNull
  public final LinearLayout linearLayoutProductDetailCampaignPriceBox;

  @NonNull
  public final ConstraintLayout linearLayoutProductDetailStickyPrice;

  @NonNull
  public final LinearLayout llSizeChart;

  @NonNull
  public final MaxHeightScrollView nestedScrollViewBottomSheet;

  @NonNull
  public final RecyclerView recyclerViewBottomSheetProductSizes;

  @NonNull
  public final AppCompatTextView tvBottomSheetProductDetailStrikeThroughPriceSticky;

  @NonNull
  public final AppCompatTextView tvProductDetailDiscountRate;

  /**
   * Held here only so callers can reach the view with this id.
   */
  @NonNull
  public final View view5;

  /**
   * Written only by the subclass setter and returned unchanged by getProductDetailResult. It stays
   * null until a caller sets it.
   */
  @Bindable
  protected ProductDetailResult mProductDetailResult;

  /**
   * Holds the image address that the subclass passes to the product image view whenever it
   * rebinds.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * The subclass reads only its almost-no-stock state, to show or hide the last-stock label.
   */
  @Bindable
  protected ProductDetailViewModel mViewModel;

  /**
   * Parameters arrive in field-declaration order, so the subclass must cast its located views in
   * exactly this order. Swapping two views of the same type would compile but bind the wrong view.
   */
  protected BottomSheetProductDetailSizesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton appCompatButtonBottomSheetProductDetailAddToCart,
      AppCompatTextView appCompatTextViewBottomSheetProductDesc,
      AppCompatTextView appCompatTextViewBottomSheetProductDetailIsQuickCargo,
      AppCompatTextView appCompatTextViewBottomSheetProductDetailLastStock,
      AppCompatTextView appCompatTextViewBottomSheetProductSizeText,
      AppCompatTextView appCompatTextViewBottomSheetProductTitle,
      AppCompatTextView appCompatTextViewProductDetailCampaignPriceBox,
      AppCompatTextView appCompatTextViewProductDetailTotalPriceSticky,
      AppCompatTextView bottomSheetProductInformationTitle, ImageButton imageButton,
      ImageView imageViewBottomSheetProductClose, ImageView imageViewBottomSheetProductImage,
      ConstraintLayout linearLayoutProductDetailBottomSheetPriceBox,
      LinearLayout linearLayoutProductDetailCampaignPriceBox,
      ConstraintLayout linearLayoutProductDetailStickyPrice, LinearLayout llSizeChart,
      MaxHeightScrollView nestedScrollViewBottomSheet,
      RecyclerView recyclerViewBottomSheetProductSizes,
      AppCompatTextView tvBottomSheetProductDetailStrikeThroughPriceSticky,
      AppCompatTextView tvProductDetailDiscountRate, View view5) {
    // _localFieldCount is the number of observable fields the subclass tracks. The subclass passes
    // 0, so no field-level change listeners are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatButtonBottomSheetProductDetailAddToCart = appCompatButtonBottomSheetProductDetailAddToCart;
    this.appCompatTextViewBottomSheetProductDesc = appCompatTextViewBottomSheetProductDesc;
    this.appCompatTextViewBottomSheetProductDetailIsQuickCargo = appCompatTextViewBottomSheetProductDetailIsQuickCargo;
    this.appCompatTextViewBottomSheetProductDetailLastStock = appCompatTextViewBottomSheetProductDetailLastStock;
    this.appCompatTextViewBottomSheetProductSizeText = appCompatTextViewBottomSheetProductSizeText;
    this.appCompatTextViewBottomSheetProductTitle = appCompatTextViewBottomSheetProductTitle;
    this.appCompatTextViewProductDetailCampaignPriceBox = appCompatTextViewProductDetailCampaignPriceBox;
    this.appCompatTextViewProductDetailTotalPriceSticky = appCompatTextViewProductDetailTotalPriceSticky;
    this.bottomSheetProductInformationTitle = bottomSheetProductInformationTitle;
    this.imageButton = imageButton;
    this.imageViewBottomSheetProductClose = imageViewBottomSheetProductClose;
    this.imageViewBottomSheetProductImage = imageViewBottomSheetProductImage;
    this.linearLayoutProductDetailBottomSheetPriceBox = linearLayoutProductDetailBottomSheetPriceBox;
    this.linearLayoutProductDetailCampaignPriceBox = linearLayoutProductDetailCampaignPriceBox;
    this.linearLayoutProductDetailStickyPrice = linearLayoutProductDetailStickyPrice;
    this.llSizeChart = llSizeChart;
    this.nestedScrollViewBottomSheet = nestedScrollViewBottomSheet;
    this.recyclerViewBottomSheetProductSizes = recyclerViewBottomSheetProductSizes;
    this.tvBottomSheetProductDetailStrikeThroughPriceSticky = tvBottomSheetProductDetailStrikeThroughPriceSticky;
    this.tvProductDetailDiscountRate = tvProductDetailDiscountRate;
    this.view5 = view5;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views update on a
   * later pass rather than during this call.
   */
  public abstract void setProductDetailResult(@Nullable ProductDetailResult productDetailResult);

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  /**
   * Returns whatever was last set, without any copy or rebinding. It is null before the first set.
   */
  @Nullable
  public ProductDetailResult getProductDetailResult() {
    return mProductDetailResult;
  }

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @Nullable
  public ProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and no parent, so the returned root is not attached
   * anywhere and must be added by the caller.
   */
  @NonNull
  public static BottomSheetProductDetailSizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent set to false, parent is still used to size the root, but the caller must
   * add the root itself.
   */
  @NonNull
  public static BottomSheetProductDetailSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end in this call or the one below. The layout id fixes which binding
   * class ViewDataBinding builds.
   */
  @Deprecated
  @NonNull
  public static BottomSheetProductDetailSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetProductDetailSizesBinding>inflateInternal(inflater, R.layout.bottom_sheet_product_detail_sizes, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetProductDetailSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with parent null and attachToParent false.
    return ViewDataBinding.<BottomSheetProductDetailSizesBinding>inflateInternal(inflater, R.layout.bottom_sheet_product_detail_sizes, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated elsewhere. The view must be the root of this same layout
   * for the cast in the overload below to succeed.
   */
  public static BottomSheetProductDetailSizesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetProductDetailSizesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed to bind producing an instance of this class.
    return (BottomSheetProductDetailSizesBinding)bind(component, view, R.layout.bottom_sheet_product_detail_sizes);
  }
}
