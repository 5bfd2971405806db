/*
 * Gives typed access to the views of the item_home_visilabs_product layout and holds the
 * CmsProductModel that goes with it. The views include a product image, a LottieAnimationView,
 * price and strike-price text views in two containers, and a discount row. Callers inflate the
 * layout or bind an existing root, then pass a product to setProduct, which the concrete subclass
 * implements; getProduct reads the stored model back. Every inflate and bind overload ends in the
 * data binding library with this layout's resource id, and those without a component pass the
 * library's default one.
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

public abstract class ItemHomeVisilabsProductBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appCompatTextViewProductListDiscount;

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

  /**
   * Written by the subclass's setProduct; it stays null until then, and getProduct returns it
   * unchanged.
   */
  @Bindable
  protected CmsProductModel mProduct;

  /**
   * The twelve view arguments arrive in this order and are stored in final fields, so each
   * reference is fixed for the binding's life; the subclass must pass them in exactly this order
   * because several share a type and a swap would still compile.
   */
  protected ItemHomeVisilabsProductBinding(Object _bindingComponent, View _root,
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
   * Declared only here; the concrete subclass implements it, and this class just keeps the field
   * that getProduct reads.
   */
  public abstract void setProduct(@Nullable CmsProductModel product);

  @Nullable
  public CmsProductModel getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemHomeVisilabsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the given parent; when attachToRoot is true and root is non-null the item is
    // added to root at once, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeVisilabsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeVisilabsProductBinding>inflateInternal(inflater, R.layout.item_home_visilabs_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeVisilabsProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned view is detached and its root layout_ attributes
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeVisilabsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeVisilabsProductBinding>inflateInternal(inflater, R.layout.item_home_visilabs_product, null, false, component);
  }

  public static ItemHomeVisilabsProductBinding bind(@NonNull View view) {
    // The view must be the root of an already-inflated item_home_visilabs_product layout; the
    // library's result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeVisilabsProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomeVisilabsProductBinding)bind(component, view, R.layout.item_home_visilabs_product);
  }
}
