/*
 * Declares typed references to the views of the bottom_sheet_now_product_detail_sizes layout and
 * one bindable product variable. The views include buttons, text views, images, a scroll view, a
 * RecyclerView, and ConstraintLayout helpers such as a Group and a Barrier. Instances come from
 * the inflate overloads, which build the tree from the layout, or from bind, which wraps an
 * existing tree; both go through ViewDataBinding, which picks the concrete subclass that finds the
 * views. The view fields are final and set once, while the product is written through the abstract
 * setProduct and read back with getProduct.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.ProductDetailResult;
import com.telnedex.evmerel.utils.ui.MaxHeightScrollView;

public abstract class BottomSheetNowProductDetailSizesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addToCartBtn;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailCampaignPriceBox;

  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailTotalPriceSticky;

  @NonNull
  public final AppCompatTextView bottomSheetProductDetailLastStock;

  @NonNull
  public final AppCompatTextView bottomSheetProductInformationTitle;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatTextView descriptionTxt;

  @NonNull
  public final FrameLayout flBottomSheetRoot;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ConstraintLayout linearLayoutProductDetailBottomSheetPriceBox;

  @NonNull
  public final LinearLayout linearLayoutProductDetailCampaignPriceBox;

  @NonNull
  public final ConstraintLayout linearLayoutProductDetailStickyPrice;

  /**
   * Typed as the project's MaxHeightScrollView, so the layout must declare that class for this
   * view.
   */
  @NonNull
  public final MaxHeightScrollView nestedScrollViewBottomSheet;

  @NonNull
  public final AppCompatTextView outOfStockTxt;

  @NonNull
  public final ConstraintLayout parentStockOut;

  /**
   * A ConstraintLayout Group passes its visibility and elevation to every view it references, so
   * changing this one view shows or hides that whole set.
   */
  @NonNull
  public final Group priceVisibleGroup;

  @NonNull
  public final ImageView productImg;

  /**
   * A RecyclerView shows no items until an adapter and a layout manager are set on it.
   */
  @NonNull
  public final RecyclerView recyclerViewSize;

  @NonNull
  public final ConstraintLayout sizePickLayout;

  @NonNull
  public final AppCompatTextView sizeTxt;

  /**
   * A Barrier is never drawn; it sits at the outer edge of the views it references, so views
   * constrained to it move as those views resize.
   */
  @NonNull
  public final Barrier stockWarningBarrier;

  @NonNull
  public final ConstraintLayout summaryLayoutInfo;

  @NonNull
  public final View summaryShadow;

  @NonNull
  public final AppCompatTextView titleTxt;

  @NonNull
  public final FrameLayout tryOtherSizeBtn;

  @NonNull
  public final AppCompatTextView tvBottomSheetProductDetailStrikeThroughPriceSticky;

  @NonNull
  public final AppCompatTextView tvProductDetailDiscountRate;

  @NonNull
  public final View view5;

  @NonNull
  public final ImageView warningIconImg;

  @NonNull
  public final ImageView warningImg;

  @Bindable
  protected ProductDetailResult mProduct;

  /**
   * Stores each view exactly as passed. The order must match the subclass's call: several
   * parameters share a type, so a swap would still compile and wire the wrong view.
   */
  protected BottomSheetNowProductDetailSizesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton addToCartBtn,
      AppCompatTextView appCompatTextViewProductDetailCampaignPriceBox,
      AppCompatTextView appCompatTextViewProductDetailTotalPriceSticky,
      AppCompatTextView bottomSheetProductDetailLastStock,
      AppCompatTextView bottomSheetProductInformationTitle, ImageView closeBtn,
      AppCompatTextView descriptionTxt, FrameLayout flBottomSheetRoot, ImageView imageButton,
      LinearLayout linearLayout3,
      ConstraintLayout linearLayoutProductDetailBottomSheetPriceBox,
      LinearLayout linearLayoutProductDetailCampaignPriceBox,
      ConstraintLayout linearLayoutProductDetailStickyPrice,
      MaxHeightScrollView nestedScrollViewBottomSheet, AppCompatTextView outOfStockTxt,
      ConstraintLayout parentStockOut, Group priceVisibleGroup, ImageView productImg,
      RecyclerView recyclerViewSize, ConstraintLayout sizePickLayout, AppCompatTextView sizeTxt,
      Barrier stockWarningBarrier, ConstraintLayout summaryLayoutInfo, View summaryShadow,
      AppCompatTextView titleTxt, FrameLayout tryOtherSizeBtn,
      AppCompatTextView tvBottomSheetProductDetailStrikeThroughPriceSticky,
      AppCompatTextView tvProductDetailDiscountRate, View view5, ImageView warningIconImg,
      ImageView warningImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartBtn = addToCartBtn;
    this.appCompatTextViewProductDetailCampaignPriceBox = appCompatTextViewProductDetailCampaignPriceBox;
    this.appCompatTextViewProductDetailTotalPriceSticky = appCompatTextViewProductDetailTotalPriceSticky;
    this.bottomSheetProductDetailLastStock = bottomSheetProductDetailLastStock;
    this.bottomSheetProductInformationTitle = bottomSheetProductInformationTitle;
    this.closeBtn = closeBtn;
    this.descriptionTxt = descriptionTxt;
    this.flBottomSheetRoot = flBottomSheetRoot;
    this.imageButton = imageButton;
    this.linearLayout3 = linearLayout3;
    this.linearLayoutProductDetailBottomSheetPriceBox = linearLayoutProductDetailBottomSheetPriceBox;
    this.linearLayoutProductDetailCampaignPriceBox = linearLayoutProductDetailCampaignPriceBox;
    this.linearLayoutProductDetailStickyPrice = linearLayoutProductDetailStickyPrice;
    this.nestedScrollViewBottomSheet = nestedScrollViewBottomSheet;
    this.outOfStockTxt = outOfStockTxt;
    this.parentStockOut = parentStockOut;
    this.priceVisibleGroup = priceVisibleGroup;
    this.productImg = productImg;
    this.recyclerViewSize = recyclerViewSize;
    this.sizePickLayout = sizePickLayout;
    this.sizeTxt = sizeTxt;
    this.stockWarningBarrier = stockWarningBarrier;
    this.summaryLayoutInfo = summaryLayoutInfo;
    this.summaryShadow = summaryShadow;
    this.titleTxt = titleTxt;
    this.tryOtherSizeBtn = tryOtherSizeBtn;
    this.tvBottomSheetProductDetailStrikeThroughPriceSticky = tvBottomSheetProductDetailStrikeThroughPriceSticky;
    this.tvProductDetailDiscountRate = tvProductDetailDiscountRate;
    this.view5 = view5;
    this.warningIconImg = warningIconImg;
    this.warningImg = warningImg;
  }

  /**
   * Left abstract, so each concrete binding of this layout supplies the body; code holding this
   * type calls it to change the product.
   */
  public abstract void setProduct(@Nullable ProductDetailResult product);

  @Nullable
  public ProductDetailResult getProduct() {
    return mProduct;
  }

  @NonNull
  public static BottomSheetNowProductDetailSizesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, which stays null unless the app set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetNowProductDetailSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetNowProductDetailSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id with the given component and returns the binding as
    // this type.
    return ViewDataBinding.<BottomSheetNowProductDetailSizesBinding>inflateInternal(inflater, R.layout.bottom_sheet_now_product_detail_sizes, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetNowProductDetailSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<BottomSheetNowProductDetailSizesBinding>inflateInternal(inflater, R.layout.bottom_sheet_now_product_detail_sizes, null, false, component);
  }

  public static BottomSheetNowProductDetailSizesBinding bind(@NonNull View view) {
    // Wraps an already inflated tree, so view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetNowProductDetailSizesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base class result to this type.
    return (BottomSheetNowProductDetailSizesBinding)bind(component, view, R.layout.bottom_sheet_now_product_detail_sizes);
  }
}
