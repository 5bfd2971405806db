/*
 * Declares the binding contract for the item_now_trend_product_list layout: twenty final view
 * references and one bindable Product. The protected constructor takes the views in a fixed
 * parameter order and stores each in its field of the same name, so they stay fixed for the life
 * of the binding. A subclass implements setItem to store mItem and update the views, and getItem
 * returns what was stored. The static inflate and bind overloads all resolve to the library's
 * inflateInternal or bind with this layout resource, and the two-argument forms fall back to
 * DataBindingUtil's default component.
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

public abstract class ItemNowTrendProductListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextViewProductListDiscount;

  /**
   * The favourite view is a Lottie animation view, not a plain image, so code that drives it uses
   * the animation API.
   */
  @NonNull
  public final LottieAnimationView ivFav;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final CardView layoutCountColor;

  /**
   * This layout and the one after it are separate containers: the first is a LinearLayout and the
   * second a ConstraintLayout.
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
   * tvPrice and tvStrikePrice form one price pair, and tvPriceWithCampaign with
   * tvStrikePriceWithCampaign form the other.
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
   * The subclass must pass the views in exactly this order, since adjacent parameters of the same
   * type, such as the several AppCompatTextView arguments, would compile if swapped but point to
   * the wrong views.
   */
  protected ItemNowTrendProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextViewProductListDiscount,
      LottieAnimationView ivFav, ImageView ivProduct, CardView layoutCountColor,
      LinearLayout layoutExistCampaignPrice, ConstraintLayout layoutNoExistCampaignPrice,
      RelativeLayout llListOptionContainer, LinearLayout relativeLayoutProductListDiscount,
      ConstraintLayout rvProductListHopiBadgeContainer, AppCompatTextView tvColorCount,
      TextView tvFreeCargo, AppCompatTextView tvPrice, AppCompatTextView tvPriceWithCampaign,
      AppCompatTextView tvProductBrand, TextView tvProductItemLeftBadge,
      AppCompatTextView tvProductName, TextView tvQuickCargo, TextView tvScrollingBadge,
      AppCompatTextView tvStrikePrice, AppCompatTextView tvStrikePriceWithCampaign) {
    // The superclass receives the root and the local field count before any view field is
    // assigned.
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
   * Subclasses decide how the product's fields map onto the views; this class only keeps the
   * reference read by getItem.
   */
  public abstract void setItem(@Nullable Product item);

  @Nullable
  public Product getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNowTrendProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the parent and attach flag behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNowTrendProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNowTrendProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNowTrendProductListBinding>inflateInternal(inflater, R.layout.item_now_trend_product_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNowTrendProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view.
    return ViewDataBinding.<ItemNowTrendProductListBinding>inflateInternal(inflater, R.layout.item_now_trend_product_list, null, false, component);
  }

  public static ItemNowTrendProductListBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNowTrendProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_now_trend_product_list, since the layout id passed
    // here selects which binding class the library creates.
    return (ItemNowTrendProductListBinding)bind(component, view, R.layout.item_now_trend_product_list);
  }
}
