/*
 * Declares typed references to the seventeen views of the item_product_list_tmp layout, which mix
 * image views, text views and several container layouts. It also declares two bindable values, a
 * Product and a nullable Integer position. Both setters are abstract, so how new values reach the
 * views is left to the concrete binding. As in the other row bindings, inflate creates the views
 * and bind wraps existing ones. Every overload resolves to the library with this layout id and
 * either the default or a supplied component.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Product;

public abstract class ItemProductListTmpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextViewProductListDiscount;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final CardView layoutCountColor;

  @NonNull
  public final LinearLayout layoutExistCampaignPrice;

  @NonNull
  public final RelativeLayout layoutNoExistCampaignPrice;

  @NonNull
  public final LinearLayout llListOptionContainer;

  @NonNull
  public final RelativeLayout relativeLayoutProductListDiscount;

  @NonNull
  public final AppCompatTextView tvColorCount;

  @NonNull
  public final TextView tvFreeCargo;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceWithCampaign;

  @NonNull
  public final AppCompatTextView tvProductBrand;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final TextView tvQuickCargo;

  @NonNull
  public final AppCompatTextView tvStrikePrice;

  @NonNull
  public final AppCompatTextView tvStrikePriceWithCampaign;

  /**
   * getItem returns this as stored, and it is null until setItem is first called.
   */
  @Bindable
  protected Product mItem;

  /**
   * Boxed so it can be null. getPos returns null before setPos is called, and unboxing that result
   * to int would throw NullPointerException.
   */
  @Bindable
  protected Integer mPos;

  /**
   * Each view argument is stored in the matching final field in the declared order, and
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemProductListTmpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextViewProductListDiscount, ImageView ivFav, ImageView ivProduct,
      CardView layoutCountColor, LinearLayout layoutExistCampaignPrice,
      RelativeLayout layoutNoExistCampaignPrice, LinearLayout llListOptionContainer,
      RelativeLayout relativeLayoutProductListDiscount, AppCompatTextView tvColorCount,
      TextView tvFreeCargo, AppCompatTextView tvPrice, AppCompatTextView tvPriceWithCampaign,
      AppCompatTextView tvProductBrand, AppCompatTextView tvProductName, TextView tvQuickCargo,
      AppCompatTextView tvStrikePrice, AppCompatTextView tvStrikePriceWithCampaign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextViewProductListDiscount = appCompatTextViewProductListDiscount;
    this.ivFav = ivFav;
    this.ivProduct = ivProduct;
    this.layoutCountColor = layoutCountColor;
    this.layoutExistCampaignPrice = layoutExistCampaignPrice;
    this.layoutNoExistCampaignPrice = layoutNoExistCampaignPrice;
    this.llListOptionContainer = llListOptionContainer;
    this.relativeLayoutProductListDiscount = relativeLayoutProductListDiscount;
    this.tvColorCount = tvColorCount;
    this.tvFreeCargo = tvFreeCargo;
    this.tvPrice = tvPrice;
    this.tvPriceWithCampaign = tvPriceWithCampaign;
    this.tvProductBrand = tvProductBrand;
    this.tvProductName = tvProductName;
    this.tvQuickCargo = tvQuickCargo;
    this.tvStrikePrice = tvStrikePrice;
    this.tvStrikePriceWithCampaign = tvStrikePriceWithCampaign;
  }

  public abstract void setItem(@Nullable Product item);

  @Nullable
  public Product getItem() {
    return mItem;
  }

  /**
   * Abstract like setItem, so the concrete binding decides whether a new position marks anything
   * for rebinding.
   */
  public abstract void setPos(@Nullable Integer pos);

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  @NonNull
  public static ItemProductListTmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductListTmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductListTmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // view is returned detached.
    return ViewDataBinding.<ItemProductListTmpBinding>inflateInternal(inflater, R.layout.item_product_list_tmp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemProductListTmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back with no parent.
    return ViewDataBinding.<ItemProductListTmpBinding>inflateInternal(inflater, R.layout.item_product_list_tmp, null, false, component);
  }

  public static ItemProductListTmpBinding bind(@NonNull View view) {
    // Uses the default component; the cast happens in the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductListTmpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view was inflated from item_product_list_tmp.
    return (ItemProductListTmpBinding)bind(component, view, R.layout.item_product_list_tmp);
  }
}
