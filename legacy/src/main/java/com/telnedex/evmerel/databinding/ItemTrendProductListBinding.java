/*
 * Declares the typed binding for the R.layout.item_trend_product_list card. It holds twenty
 * non-null view references for the image, favourite animation, brand, name, prices, badges, colour
 * count and cargo labels, plus the bindable Product in mItem. Nothing in this type writes to those
 * views. setItem is abstract, so a subclass decides what mItem fills in, and callers can also
 * reach each view directly through its public field. All static factories end in
 * ViewDataBinding.inflateInternal or bind with that single layout id, and the shorter forms supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Product;

public abstract class ItemTrendProductListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextViewProductListDiscount;

  /**
   * Typed as LottieAnimationView, so callers can drive its animation directly through this field.
   */
  @NonNull
  public final LottieAnimationView ivFav;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final CardView layoutCountColor;

  /**
   * References to both price layouts are held at once, and this type switches neither of them, so
   * showing one and hiding the other is left to code using these fields.
   */
  @NonNull
  public final LinearLayout layoutExistCampaignPrice;

  @NonNull
  public final ConstraintLayout layoutNoExistCampaignPrice;

  @NonNull
  public final RelativeLayout llListOptionContainer;

  @NonNull
  public final LinearLayout relativeLayoutProductListDiscount;

  @NonNull
  public final ConstraintLayout rvProductListHopiBadgeContainer;

  @NonNull
  public final AppCompatTextView tvColorCount;

  @NonNull
  public final TextView tvFreeCargo;

  /**
   * The plain and campaign prices each have a strike-price partner, giving four price texts, and
   * this type sets the value of none of them.
   */
  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceWithCampaign;

  @NonNull
  public final AppCompatTextView tvProductBrand;

  @NonNull
  public final TextView tvProductItemLeftBadge;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final TextView tvQuickCargo;

  @NonNull
  public final TextView tvScrollingBadge;

  @NonNull
  public final AppCompatTextView tvStrikePrice;

  @NonNull
  public final AppCompatTextView tvStrikePriceWithCampaign;

  @Bindable
  protected Product mItem;

  /**
   * Parameters follow the field order, which is alphabetical by name. The subclass must pass views
   * in exactly this order, because several share a type and a swap would compile but store the
   * wrong view.
   */
  protected ItemTrendProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextViewProductListDiscount, LottieAnimationView ivFav,
      ImageView ivProduct, CardView layoutCountColor, LinearLayout layoutExistCampaignPrice,
      ConstraintLayout layoutNoExistCampaignPrice, RelativeLayout llListOptionContainer,
      LinearLayout relativeLayoutProductListDiscount,
      ConstraintLayout rvProductListHopiBadgeContainer, AppCompatTextView tvColorCount,
      TextView tvFreeCargo, AppCompatTextView tvPrice, AppCompatTextView tvPriceWithCampaign,
      AppCompatTextView tvProductBrand, TextView tvProductItemLeftBadge,
      AppCompatTextView tvProductName, TextView tvQuickCargo, TextView tvScrollingBadge,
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
    this.rvProductListHopiBadgeContainer = rvProductListHopiBadgeContainer;
    this.tvColorCount = tvColorCount;
    this.tvFreeCargo = tvFreeCargo;
    this.tvPrice = tvPrice;
    this.tvPriceWithCampaign = tvPriceWithCampaign;
    this.tvProductBrand = tvProductBrand;
    this.tvProductItemLeftBadge = tvProductItemLeftBadge;
    this.tvProductName = tvProductName;
    this.tvQuickCargo = tvQuickCargo;
    this.tvScrollingBadge = tvScrollingBadge;
    this.tvStrikePrice = tvStrikePrice;
    this.tvStrikePriceWithCampaign = tvStrikePriceWithCampaign;
  }

  /**
   * Abstract; getItem returns the last Product stored, or null until one is set.
   */
  public abstract void setItem(@Nullable Product item);

  @Nullable
  public Product getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTrendProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrendProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrendProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the card only borrows root's layout parameters and is not added to
    // it.
    return ViewDataBinding.<ItemTrendProductListBinding>inflateInternal(inflater, R.layout.item_trend_product_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTrendProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the card's root gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<ItemTrendProductListBinding>inflateInternal(inflater, R.layout.item_trend_product_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemTrendProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_trend_product_list layout. The unqualified
    // three-argument bind resolves to ViewDataBinding's method, not to this type's overloads.
    return (ItemTrendProductListBinding)bind(component, view, R.layout.item_trend_product_list);
  }
}
