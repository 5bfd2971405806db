/*
 * Declares the view fields and the product property for a product card layout, and offers static
 * ways to get a binding for it. inflate builds R.layout.layout_item_cms_collection_product_widget,
 * and bind attaches to an existing view; both return a concrete binding that supplies setProduct.
 * Each overload without a binding component passes DataBindingUtil's default one to the deprecated
 * overload that takes it.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.cms.CmsProductModel;

/**
 * Every view field is final and set once by the constructor from views the subclass has already
 * found in the inflated tree.
 */
public abstract class LayoutItemCmsCollectionProductWidgetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextViewProductListDiscount;

  @NonNull
  public final LottieAnimationView ivFav;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout layoutExistCampaignPrice;

  @NonNull
  public final RelativeLayout layoutNoExistCampaignPrice;

  @NonNull
  public final LinearLayout relativeLayoutProductListDiscount;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceWithCampaign;

  @NonNull
  public final AppCompatTextView tvStrikePrice;

  @NonNull
  public final AppCompatTextView tvStrikePriceWithCampaign;

  @Bindable
  protected CmsProductModel mProduct;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the campaign product
   * binding passes 0.
   */
  protected LayoutItemCmsCollectionProductWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextViewProductListDiscount,
      LottieAnimationView ivFav, ImageView ivProduct, LinearLayout layoutExistCampaignPrice,
      RelativeLayout layoutNoExistCampaignPrice, LinearLayout relativeLayoutProductListDiscount,
      TextView textView34, TextView textView35, AppCompatTextView tvPrice,
      AppCompatTextView tvPriceWithCampaign, AppCompatTextView tvStrikePrice,
      AppCompatTextView tvStrikePriceWithCampaign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextViewProductListDiscount = appCompatTextViewProductListDiscount;
    this.ivFav = ivFav;
    this.ivProduct = ivProduct;
    this.layoutExistCampaignPrice = layoutExistCampaignPrice;
    this.layoutNoExistCampaignPrice = layoutNoExistCampaignPrice;
    this.relativeLayoutProductListDiscount = relativeLayoutProductListDiscount;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.tvPrice = tvPrice;
    this.tvPriceWithCampaign = tvPriceWithCampaign;
    this.tvStrikePrice = tvStrikePrice;
    this.tvStrikePriceWithCampaign = tvStrikePriceWithCampaign;
  }

  /**
   * Must be supplied by the concrete binding; getProduct only returns whatever that method last
   * stored in mProduct.
   */
  public abstract void setProduct(@Nullable CmsProductModel product);

  @Nullable
  public CmsProductModel getProduct() {
    return mProduct;
  }

  @NonNull
  public static LayoutItemCmsCollectionProductWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemCmsCollectionProductWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent and does not attach, so the caller must add the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCmsCollectionProductWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent, layout params of any future parent are not applied while inflating.
    return (LayoutItemCmsCollectionProductWidgetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cms_collection_product_widget, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutItemCmsCollectionProductWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Casts the result of inflateInternal for this layout id, so this layout must map to a
    // subclass of this type.
    return (LayoutItemCmsCollectionProductWidgetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cms_collection_product_widget, root, attachToRoot, bindingComponent);
  }

  /**
   * The view passed in is expected to be the root of this same layout, since the layout id is
   * passed along with it.
   */
  public static LayoutItemCmsCollectionProductWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCmsCollectionProductWidgetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutItemCmsCollectionProductWidgetBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_cms_collection_product_widget);
  }
}
